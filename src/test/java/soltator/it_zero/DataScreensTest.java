/*
 * Drives the stage list, the stage briefing, the party screens and both aruaru lists under
 * Robolectric on the shipped data. Each screen is reached through the menu by the Screens helpers,
 * the same way the program reaches it. The assertions expect a save with no progress. Each tap is
 * judged by the intent that the sending screen's shadow recorded: a refused tap leaves no intent,
 * and an allowed tap sends one carrying the chosen number or flag. Ads are checked by refocusing a
 * detail screen and then leaving it, because start() destroys finished screens before it builds
 * the next one.
 */
package soltator.it_zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 4, 5, 11, 12: the stage list and briefing, the party, the IT-aruaru lists, on the shipped data. */
@RunWith(RobolectricTestRunner.class)
public class DataScreensTest extends Screens {

    /**
     * Passes a null view with the row as both position and id, which is enough for the list's item
     * click listener to get the row; the short idle lets a posted toast or sound run before the
     * caller asserts.
     */
    static void tapRow(android.app.Activity screen, int list, int row) {
        ((ListView) screen.findViewById(list)).performItemClick(null, row, row);
        // In idle, 10 ms is less than one 16 ms slice, so the looper moves forward once, by 10 ms.
        idle(10);
    }

    static boolean played(int sound) {
        // Reads the private static pool by reflection, so this depends on MySe keeping a field
        // with exactly this name.
        SoundPool pool = ReflectionHelpers.getStaticField(MySe.class, "soundPool");
        return shadowOf(pool).wasResourcePlayed(sound);
    }

    @Test
    public void stageListShowsProgressAndOpensOnlyTheNextStage() {
        Act_home home = menu();
        // A one-element array, so the anonymous callback can count into a variable captured from
        // this method.
        int[] resumed = {0};
        // Registered after menu() returns, so only resumes from the follow below are counted.
        home.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity screen) { if (screen instanceof Act_stage_list) resumed[0]++; }
            public void onActivityCreated(Activity screen, Bundle state) {}
            public void onActivityStarted(Activity screen) {}
            public void onActivityPaused(Activity screen) {}
            public void onActivityStopped(Activity screen) {}
            public void onActivitySaveInstanceState(Activity screen, Bundle state) {}
            public void onActivityDestroyed(Activity screen) {}
        });
        Act_stage_list stages = follow(home, R.id.btn5, Act_stage_list.class);
        // The stage list is resumed exactly once by being started and focused; a second resume
        // would show up here.
        assertEquals(1, resumed[0]);
        String progress = text(stages, R.id.tv_progress);
        // With no progress the header shows level 1 and 0 of 100 TP; the 24 and 20 totals on the
        // next line match the row counts of the two aruaru lists.
        assertTrue(progress, progress.startsWith("レイ  LV:1  TP:0/100  肩書:新人"));
        assertTrue(progress, progress.contains("ｽﾃｰｼﾞ:0/100  ｻﾞｺある:0/24  ﾎﾞｽある:0/20"));
        ListView rows = stages.findViewById(R.id.stageList);
        assertEquals(100, rows.getCount());
        // Only stage 1 is playable before any stage is cleared, so it alone shows the uncleared
        // label and every later row shows the locked label.
        assertEquals("ステージ1 未ｸﾘｱ", rows.getItemAtPosition(0));
        for (int row = 1; row < 100; row++) {
            assertTrue((String) rows.getItemAtPosition(row), ((String) rows.getItemAtPosition(row)).contains(" 未開"));
        }

        // Row 1 is stage 2, which is locked: the tap plays the cancel sound, shows the refusal
        // toast and starts nothing.
        tapRow(stages, R.id.stageList, 1);
        assertTrue(played(R.raw.se_cancel));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("条件を満たしていない為"));
        assertEquals(null, shadowOf(stages).getNextStartedActivity());

        tapRow(stages, R.id.stageList, 0);
        // Row 0 maps to stage 1, so the number sent is row + 1; the default of 0 makes a missing
        // extra fail here.
        assertEquals(1, next(stages, Act_stage_detail.class).getIntExtra("SELECTED_STAGE", 0));

        stages.findViewById(R.id.back_btn).performClick();
        next(stages, Act_home.class);
    }

    @Test
    public void briefingNamesTheStagesEnemiesAndStartsItsBattle() {
        Act_home home = menu();
        // Opened straight from an intent, because stage 3 cannot be reached through the list with
        // no progress.
        Intent normal = new Intent(home, Act_stage_detail.class).putExtra("SELECTED_STAGE", 3);
        Act_stage_detail briefing = start(Act_stage_detail.class, normal);
        assertEquals("ステージ3　SES第3階層。敵性プログラムがうろついている。\n\n現れる敵\nバグ1号\nバグ2号\nバグ3号",
                text(briefing, R.id.stage_info));
        briefing.findViewById(R.id.gobutton).performClick();
        assertEquals(3, next(briefing, Act_battle.class).getIntExtra("SELECTED_STAGE", 0));
        // The go intent was already popped by next, so the intent sent by the back button is the
        // only one left to check.
        briefing.findViewById(R.id.backbutton).performClick();
        next(briefing, Act_stage_list.class);

        Intent boss = new Intent(home, Act_stage_detail.class).putExtra("SELECTED_STAGE", 10);
        // Stage 10 names a single boss as its only enemy.
        assertTrue(text(start(Act_stage_detail.class, boss), R.id.stage_info).endsWith("現れる敵\n大バグ2号"));
    }

    @Test
    public void partyListOpensOnlyJoinedPlayersDetail() {
        Act_player_list party = follow(menu(), R.id.btn4, Act_player_list.class);
        ListView rows = party.findViewById(R.id.lv1);
        // Only the first member has joined; the other three rows show the not-joined label.
        assertEquals("レイ", rows.getItemAtPosition(0));
        for (int row = 1; row < 4; row++) {
            assertEquals("未加入", rows.getItemAtPosition(row));
        }
        // Tapping an unjoined member shows the same refusal toast as a locked stage and opens
        // nothing.
        tapRow(party, R.id.lv1, 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("条件を満たしていない為"));
        assertEquals(null, shadowOf(party).getNextStartedActivity());

        tapRow(party, R.id.lv1, 0);
        Act_player_detail detail = start(Act_player_detail.class, next(party, Act_player_detail.class));
        String stats = text(detail, R.id.tv1);
        // Shows the first member's starting stats at level 1, checked only as a prefix.
        assertTrue(stats, stats.startsWith("名前:レイ\n------------\nLV:1 / 99\nHP:30\nATK:6\nAGI:13\nTP:0 / 100\n増加TP:10\nEX:0 / 10\n肩書:新人"));
        assertEquals(R.drawable.player1_stand_dot,
                shadowOf(((ImageView) detail.findViewById(R.id.chara)).getDrawable()).getCreatedFromResId());
        // The ad is rebuilt in place of the old one, and goes with the screen.
        refocused(detail);
        // Two children means the screen's layout plus exactly one ad container, so the refocus
        // replaced the ad rather than adding one.
        assertEquals(2, content(detail).getChildCount());
        WebView ad = (WebView) ((ViewGroup) content(detail).getChildAt(1)).getChildAt(0);
        detail.findViewById(R.id.backbutton).performClick();
        // Starting the list takes down the finished detail screen, and that teardown is what must
        // destroy the ad captured above.
        start(Act_player_list.class, next(detail, Act_player_list.class));
        assertTrue(shadowOf(ad).wasDestroyCalled());
    }

    @Test
    public void aruaruListsOpenOnlyObtainedEntries() {
        Act_home home = menu();
        // The same body runs for the normal list behind btn6 with 24 entries, then for the boss
        // list behind btn7 with 20.
        for (boolean boss : new boolean[] {false, true}) {
            Act_aruaru_list list = follow(home, boss ? R.id.btn7 : R.id.btn6, Act_aruaru_list.class);
            ListView rows = list.findViewById(R.id.lv1);
            assertEquals(boss ? 20 : 24, rows.getCount());
            for (int row = 0; row < rows.getCount(); row++) {
                assertEquals("未入手", rows.getItemAtPosition(row));
            }
            // An entry that has not been obtained opens nothing, and no toast is checked.
            tapRow(list, R.id.lv1, 1);
            assertEquals(null, shadowOf(list).getNextStartedActivity());

            // The program's own save marks the second entry obtained, as a battle does.
            ArrayList<DataType_tran_it_tech> entries = Load.loadItTechData(list, boss);
            // Index 1 is the second entry, matching row 1 tapped before and after.
            entries.get(1).setFlg_get("TRUE");
            Save.save_itTechData(list, entries, boss);

            // Opened again, so the new list reads the save that was just written.
            list = follow(home, boss ? R.id.btn7 : R.id.btn6, Act_aruaru_list.class);
            rows = list.findViewById(R.id.lv1);
            // Obtained entries are labelled with their number, row + 1, and their name.
            assertEquals(boss ? "2. デスマーチ2" : "2. 仕様です2", rows.getItemAtPosition(1));
            tapRow(list, R.id.lv1, 1);
            Act_aruaru_detail detail = start(Act_aruaru_detail.class, next(list, Act_aruaru_detail.class));
            assertEquals(boss ? "IT" + "あるある名:\nデスマーチ2☆\nｺﾒﾝﾄ:\n修羅場度2☆\n\n----------------------------------\n持ってたｴﾈﾐｰ:\n大バグ2号\nHP:140\nATK:13\nAGI:16\nEX:60\n説明:SES第10階層を守る敵性プログラム。\n"
                    : "IT" + "あるある名:\n仕様です2☆\nｺﾒﾝﾄ:\nあるある度2☆\n\n----------------------------------\n持ってたｴﾈﾐｰ:\nバグ2号\nHP:30\nATK:4\nAGI:9\nEX:10\n説明:SES第2層あたりに湧く敵性プログラム。\n",
                    text(detail, R.id.tv1));
            refocused(detail);
            assertEquals(2, content(detail).getChildCount());
            WebView ad = (WebView) ((ViewGroup) content(detail).getChildAt(1)).getChildAt(0);
            detail.findViewById(R.id.backbutton).performClick();
            Intent back = next(detail, Act_aruaru_list.class);
            // The back intent carries the boss flag, so the list reopens as the same kind it was
            // left as.
            assertEquals(boss, back.getExtras().getBoolean("FLG_BOSS_SCREEN"));
            start(Act_aruaru_list.class, back);
            assertTrue(shadowOf(ad).wasDestroyCalled());
        }
    }
}
