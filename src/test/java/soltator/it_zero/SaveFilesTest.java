/*
 * Writes hand-made comma-separated saves into the app's private storage, then reads them through
 * Load. The checks show that a cell is taken by its position in the row: a missing cell reads as
 * an empty string, and extra cells are ignored. Blank lines yield no entries, and an empty file
 * yields an empty list.
 */
package soltator.it_zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saves as Load reads them: each cell in its column, whatever the row's length. */
@RunWith(RobolectricTestRunner.class)
public class SaveFilesTest {

    static void write(String name, String text) throws Exception {
        // MODE_PRIVATE replaces any earlier contents, so each write leaves only the given text.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void emptyShortAndLongRowsKeepEachCellInItsColumn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A header line, then one progress row whose third cell is the highest stage reached.
        StringBuilder progress = new StringBuilder("list,no\nprogress,1,3,FALSE");
        // Pads the row to 174 cells: 4 written above plus 170 zeros, for i from 5 to 174.
        for (int i = 5; i <= 174; i++) progress.append(",0");
        // The two trailing newlines leave blank lines, which the size check below shows are not
        // read as rows.
        write(Load.getSaveProgressFileName(), progress + "\n\n");
        // Row 1 has an empty level, row 2 stops after the level, and row 3 has one cell more than
        // the rest.
        write(Load.getSaveCharaFileName(), "list,no,name,lv,ex,get_flg,tp\n"
                + "chara,1,レイ,,40,TRUE,100,0,0,0,0,0,0,0,0\n"
                + "chara,2,ミク,3\n"
                + "chara,3,ケン,1,0,FALSE,0,0,0,0,0,0,0,0,0,extra\n");
        // The second row holds only the list name and number, so all its flags read as empty.
        write(Load.getTran_itTech_enemyFileName(), "list,no,flg_get,flg_noticed,flg_new,some\n"
                + "it_tech,1,TRUE,,TRUE,0,extra\nit_tech,2\n");

        ArrayList<DataType_tran_progress> saved = Load.loadProgressData(context);
        assertEquals(1, saved.size());
        assertEquals("3", saved.get(0).getMax_stage());

        ArrayList<DataType_tran_player> party = Load.loadPlayerData(context);
        assertEquals(3, party.size());
        assertEquals("", party.get(0).getLv());
        assertEquals("40", party.get(0).getEx());
        assertEquals("TRUE", party.get(0).getGet_flg());
        assertEquals("", party.get(1).getGet_flg());
        assertEquals("FALSE", party.get(2).getGet_flg());

        ArrayList<DataType_tran_it_tech> techs = Load.loadItTechData(context, false);
        assertEquals("", techs.get(0).getFlg_noticed());
        assertEquals("TRUE", techs.get(0).getFlg_new());
        assertEquals("", techs.get(1).getFlg_get());

        write(Load.getSaveCharaFileName(), "");
        // An empty file, with not even a header, yields an empty list.
        assertTrue(Load.loadPlayerData(context).isEmpty());
    }
}
