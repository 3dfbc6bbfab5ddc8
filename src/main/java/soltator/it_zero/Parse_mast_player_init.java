package soltator.it_zero;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * プレイヤー初期データ
 */

public class Parse_mast_player_init {

    /**
     * Static and overwritten by every constructor call, so all instances read from the most
     * recently supplied context.
     */
    private static Context context = null;                                  // コンテキスト
    private static AssetManager assetManager = null;                        // アセット

    /**
     * Holders for the 15 columns. Every line sets all of them, with "" for the cells it lacks.
     */
    private String list = "";
    private String no = "";
    private String name = "";
    private String lv = "";
    private String ex = "";
    private String get_flg = "";
    private String tp = "";
    private String some2 = "";
    private String some3 = "";
    private String some4 = "";
    private String some5 = "";
    private String some6 = "";
    private String some7 = "";
    private String some8 = "";
    private String some9 = "";

    private static final String BR = System.getProperty("line.separator");

    private String file = null;                                             // 読み込むファイル

    /**
     * Static; parse() assigns a new list to it on each call and returns that list.
     */
    private static ArrayList<DataType_tran_player> playerList;
    private static DataType_tran_player data;

    /**
     * コンストラクタ
     * @param context
     * @param file
     */
    public Parse_mast_player_init(Context context, String file){
        this.file = file;
        this.context = context;
    }

    /**
     * データパース
     *
     * @return  レコードのArrayList
     */
    public ArrayList<DataType_tran_player> parse() {
        playerList = new ArrayList<>();
        BufferedReader bufReader = null;
        //	ファイル読み込み
        try {
            assetManager = context.getResources().getAssets();  //	アセットの取得
            // Unlike the file name logged by the other parsers, this message is fixed text, so the
            // log does not show which file is read.
            Log.d("dbg", "Load " + "initData player" + " @ " + Parse_mast_player_init.class.getSimpleName()); //	ログ出力
            // A missing asset throws IOException from open, which ends up wrapped below.
            InputStream is = assetManager.open("documents/" + file);    //	テキストファイルの取得
            InputStreamReader inputStreamReader = new InputStreamReader(is);    //	InputStreamReader取得
            bufReader = new BufferedReader(inputStreamReader);   //	BufferedReader取得

            //	読み出し
            String line;        //	ファイル読み込み用
            while ((line = bufReader.readLine()) != null) {  //	終端まで行う(EOF)
                // Blank lines are dropped before tokenizing, so they never count as the header.
                if (line.isEmpty()) continue;
                // An empty field between commas keeps its column.
                StringTokenizer st = new CsvTokenizer(line, 15); //	区切り

                //	データの読み込み
                int cnt = 1;
                // The tokenizer hands out exactly 15 cells, so the loop ends after column 15.
                while (st.hasMoreTokens()) {
                    // One branch matches per pass: pass 6 puts its token in get_flg.
                    if (cnt == 1) list = st.nextToken();
                    if (cnt == 2) no = st.nextToken();
                    if (cnt == 3) name = st.nextToken();
                    if (cnt == 4) lv = st.nextToken();
                    if (cnt == 5) ex = st.nextToken();
                    if (cnt == 6) get_flg = st.nextToken();
                    if (cnt == 7) tp = st.nextToken();
                    if (cnt == 8) some2 = st.nextToken();
                    if (cnt == 9) some3 = st.nextToken();
                    if (cnt == 10) some4 = st.nextToken();
                    if (cnt == 11) some5 = st.nextToken();
                    if (cnt == 12) some6 = st.nextToken();
                    if (cnt == 13) some7 = st.nextToken();
                    if (cnt == 14) some8 = st.nextToken();
                    if (cnt == 15) some9 = st.nextToken();
                    cnt++;
                }

                //	1データ分の作成
                DataType_tran_player data1 = new DataType_tran_player(
                        list, no, name, lv, ex, get_flg, tp, some2, some3, some4, some5, some6, some7, some8, some9
                );
                // Appended in read order; once the header is removed, index 0 is the second
                // non-blank line.
                playerList.add(data1);
            }
        } catch (IOException e) {   //	IO Exception
            // A read error is passed on, so a part of the file is not taken for the whole.
            e.printStackTrace();
            // RuntimeException is unchecked, so parse() declares no throws; the finally block
            // still closes the reader first.
            throw new RuntimeException(e);
        } finally {
            if (bufReader != null) {
                try { bufReader.close(); } catch (IOException e) { e.printStackTrace(); }  //	終了
            }
        }
        //	リポジトリの初期ヘッダを1行分消す
        if (!playerList.isEmpty()) {
            // Guarded because remove(0) on an empty list throws IndexOutOfBoundsException; a
            // header-only file gives an empty list.
            playerList.remove(0);
        }
        // The caller receives the same list object the static playerList field holds.
        return playerList;
    }

}
