/*
 * Drives whole battles under Robolectric and checks what the player sees and what gets saved.
 * battle opens a stage's briefing and follows its go button into the battle. until polls the
 * message view in steps of idle(100) and logs each new message, and toEnd runs until the result
 * button shows. The tests then check messages, drawables, TP text, the intent to the result screen
 * and the saved files. savedTp writes player 1's TP through the program's own Load and Save, and
 * the tests that need a set TP call it before opening the battle.
 */
package soltator.it_zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 to 10: the battle runs by itself, guard, strong attack, IT-aruaru, and the result. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest extends Screens {

    /** The battle of a stage, started from its briefing's go button. */
    static Act_battle battle(int stage) {
        // The briefing screen gets the stage number from the SELECTED_STAGE extra; the intent is
        // built on the screen menu() returns.
        Intent brief = new Intent(menu(), Act_stage_detail.class).putExtra("SELECTED_STAGE", stage);
        return follow(start(Act_stage_detail.class, brief), R.id.gobutton, Act_battle.class);
    }

    /** Runs the battle until the condition holds or the result button shows; returns each message seen. */
    static List<String> until(Act_battle battle, Predicate<String> condition) {
        List<String> log = new ArrayList<>();
        // Polls at most 3000 times (300,000 counted in steps of 100) and stops as soon as the
        // result button is visible, so a battle that never ends cannot hold the test forever.
        for (int t = 0; t < 300_000 && !visible(battle, R.id.btn_result); t += 100) {
            idle(100);
            String message = text(battle, R.id.msg);
            // A message is logged, and the condition tested, only when it differs from the last
            // logged one, so a text that stays up over many polls counts once. If the result
            // button already shows before the first poll, the returned log is empty.
            if (log.isEmpty() || !log.get(log.size() - 1).equals(message)) {
                log.add(message);
                if (condition.test(message)) {
                    break;
                }
            }
        }
        return log;
    }

    /** Runs the battle to its end; the last message is the end's own, which is posted after the button shows. */
    static List<String> toEnd(Act_battle battle) {
        // A condition that is never true makes until run until the result button shows or the poll
        // limit is reached.
        List<String> log = until(battle, message -> false);
        // One more step lets the final message appear; it is appended even if it equals the
        // previous entry.
        idle(100);
        log.add(text(battle, R.id.msg));
        return log;
    }

    static int drawn(Activity screen, int id) {
        // Uses the resource id that Robolectric's shadow recorded for the ImageView's current
        // drawable, so tests can compare it with R.drawable values.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int techniqueButton(Activity battle) {
        // Same idea for the background of player 1's technique button, which reads technique_on
        // when the button is lit.
        return shadowOf(battle.findViewById(R.id.btn_p1_tech).getBackground()).getCreatedFromResId();
    }

    static String playerTp(Activity battle) {
        // The text has the form "TP 70"; the guard test strips "TP " to parse the number.
        return ((android.widget.TextView) battle.findViewById(R.id.hp_tp_bar1).findViewById(R.id.tp_num_progress)).getText().toString();
    }

    /** Saves player 1's TP through the program's own save, as after earlier battles. */
    static void savedTp(Activity screen, int tp) {
        // Loads the party first, so only player 1's TP changes and every other saved value is
        // written back as loaded.
        ArrayList<DataType_tran_player> party = Load.loadPlayerData(screen);
        party.get(0).setTp(String.valueOf(tp));
        Save.save_playerData(screen, party);
        // The progress file is rewritten with exactly what loadProgressData returned.
        Save.save_progressData(screen, Load.loadProgressData(screen));
    }

    @Test
    public void battleRunsByAgilityAgainstTheLowestHpAndStageOneIsWon() {
        // Stage 3: the message before the first damage names レイ's attack, and the damage line
        // gives 6, or 12 as a doubled critical.
        Act_battle three = battle(3);
        List<String> opening = until(three, message -> message.contains("ダメージ"));
        assertTrue(opening.get(opening.size() - 2).trim().matches("レイの(攻撃|クリティカル)！"));
        assertTrue(opening.get(opening.size() - 1).matches("(?s)レイの(攻撃|クリティカル)！\\s+バグ1号に(6|2倍の12)ダメージ！\\s*"));
        // The first enemy message after that must come from バグ3号.
        List<String> next = until(three, message -> message.startsWith("バグ"));
        assertTrue(next.get(next.size() - 1).startsWith("バグ3号の"));

        Act_battle one = battle(1);
        List<String> log = until(one, message -> message.contains("ダメージ"));
        // A dialog over the battle pauses it; the battle goes on when it is gone.
        covered(one);
        log.addAll(toEnd(one));
        // The defeated enemy's sprite becomes rip, the last message is the win text, and the
        // technique button is off.
        assertTrue(log.stream().anyMatch(message -> message.contains("バグ1号 は倒れた！")));
        assertEquals(R.drawable.rip, drawn(one, R.id.enemy1));
        assertEquals("ステージ1で勝利した", log.get(log.size() - 1));
        assertFalse(one.findViewById(R.id.btn_p1_tech).isEnabled());

        // The result button's intent carries flg_win, SELECTED_STAGE and resultArr, and the first
        // entry of resultArr is the last battle message.
        one.findViewById(R.id.btn_result).performClick();
        Intent result = next(one, Act_result.class);
        assertTrue(result.getExtras().getBoolean("flg_win"));
        assertEquals(1, result.getIntExtra("SELECTED_STAGE", 0));
        assertEquals("ステージ1で勝利した", result.getStringArrayExtra("resultArr")[0]);
        // The win saves max_stage "1" and leaves the hero with EX "5" and some TP.
        assertEquals("1", Load.loadProgressData(one).get(0).getMax_stage());
        DataType_tran_player hero = Load.loadPlayerData(one).get(0);
        assertEquals("5", hero.getEx());
        assertTrue(Integer.parseInt(hero.getTp()) > 0);
    }

    @Test
    public void tooStrongAStageIsLostAndOnlyThePartyIsSaved() {
        // Stage 100 is lost; afterwards there must be no progress file, but the party file must
        // exist.
        Act_battle last = battle(100);
        List<String> log = toEnd(last);
        assertEquals("レイは退場した・・・", log.get(log.size() - 1));
        assertFalse(last.findViewById(R.id.btn_p1_tech).isEnabled());
        last.findViewById(R.id.btn_result).performClick();
        assertFalse(next(last, Act_result.class).getExtras().getBoolean("flg_win"));
        assertFalse(saved("SaveData_progress.csv").exists());
        assertTrue(saved("SaveData_chara.csv").exists());
    }

    @Test
    public void endOfBattleTurnsALitTechniqueButtonOff() {
        // Full TP lights the technique button before the battle ends; 300 more after the end must
        // still find it disabled.
        savedTp(menu(), 100);
        Act_battle one = battle(1);
        toEnd(one);
        idle(300);
        assertFalse(one.findViewById(R.id.btn_p1_tech).isEnabled());
    }

    @Test
    public void guardShieldsThePlayerFillsItsTpToFullAndCutsTheHitToAThird() {
        // TP 70 is saved before the battle, and pressing guard disables the guard button.
        savedTp(menu(), 70);
        Act_battle five = battle(5);
        idle(1000);
        five.findViewById(R.id.btn_p1_guard).performClick();
        assertFalse(five.findViewById(R.id.btn_p1_guard).isEnabled());

        until(five, message -> message.startsWith("レイは防御している！"));
        assertEquals(R.drawable.shield, drawn(five, R.id.shield_p1));
        int before = Integer.parseInt(playerTp(five).replace("TP ", ""));
        until(five, message -> message.contains("4倍のTPが溜まった！"));
        // Guard adds 30 TP, capped at 100. With before at 60 the bar must read TP 90; at 80 it
        // reads TP 100, not 110.
        assertEquals("TP " + Math.min(before + 30, 100), playerTp(five));

        // The boss's attack of 5, cut to a third, rounds to 2.
        List<String> log = until(five, message -> message.contains("防御中のレイ"));
        assertTrue(log.get(log.size() - 1), log.get(log.size() - 1).contains("大バグ1号の") && log.get(log.size() - 1).contains("防御中のレイに1/3倍の2ダメージ！"));
    }

    @Test
    public void strongAttackDealsThreefoldAndEmptiesTp() {
        // With 100 TP the strong attack hits for 3倍の18, a base of 6 tripled, and TP drops to 0.
        savedTp(menu(), 100);
        Act_battle two = battle(2);
        // The button is offered at the end of player 1's first turn, during the enemies' turns.
        until(two, message -> message.startsWith("バグ"));
        assertEquals(R.drawable.technique_on, techniqueButton(two));
        assertTrue(two.findViewById(R.id.btn_p1_tech).isEnabled());
        two.findViewById(R.id.btn_p1_tech).performClick();
        List<String> log = until(two, message -> message.startsWith("レイの強攻撃！") && message.contains("ダメージ"));
        assertTrue(log.toString(), log.get(log.size() - 1).matches("(?s)レイの強攻撃！\\s+バグ\\d号に3倍の18ダメージ！\\s*"));
        assertEquals("TP 0", playerTp(two));
    }

    @Test
    public void enemysFirstItAruaruIsCollected() {
        Act_battle four = battle(4);
        // Up to 30 runs of stage 4, because an enemy's IT-aruaru may not happen in any one battle.
        for (int tries = 0; tries < 30; tries++) {
            List<String> log = until(four, message -> message.contains("のITあるある！") && message.contains("ダメージ"));
            String last = log.get(log.size() - 1);
            if (last.contains("のITあるある！")) {
                assertEquals(R.drawable.get_ittech, drawn(four, R.id.getItTech));
                // Keeps the single digit after バグ, e.g. バグ2号のITあるある gives 2. That number names the
                // item, and no - 1 indexes both its saved flag and its list row.
                int no = Integer.parseInt(last.replaceAll("(?s).*バグ(\\d)号のITあるある.*", "$1"));
                toEnd(four);
                four.findViewById(R.id.btn_result).performClick();
                Act_result result = start(Act_result.class, next(four, Act_result.class));
                assertTrue(text(result, R.id.info).contains("「仕様です" + no + "！」を入手！！"));
                assertEquals("TRUE", Load.loadItTechData(result, false).get(no - 1).getFlg_get());
                Act_home home = follow(result, R.id.btn_home, Act_home.class);
                Act_aruaru_list list = follow(home, R.id.btn6, Act_aruaru_list.class);
                assertEquals(no + ". 仕様です" + no, ((ListView) list.findViewById(R.id.lv1)).getItemAtPosition(no - 1));
                return;
            }
            // No IT-aruaru this time: the result screen's retry starts the same stage again.
            four.findViewById(R.id.btn_result).performClick();
            // The result screen's retry opens a new battle of the same stage, which replaces four
            // for the next try.
            four = follow(start(Act_result.class, next(four, Act_result.class)), R.id.btn_re_or_next, Act_battle.class);
        }
        throw new AssertionError("no IT-aruaru in 30 battles");
    }

    @Test
    public void resultLeadsOnAfterAWinAndRetriesAfterALoss() {
        Act_battle one = battle(1);
        toEnd(one);
        one.findViewById(R.id.btn_result).performClick();
        Intent won = next(one, Act_result.class);
        Act_result result = start(Act_result.class, won);
        // After a win the info starts with the win text, the screen has two children, and the
        // button offers the next stage, 2.
        assertTrue(text(result, R.id.info).startsWith("ステージ1で勝利した\n次のステージへ行けます"));
        refocused(result);
        assertEquals(2, content(result).getChildCount());
        assertEquals("次の\nステージ", text(result, R.id.btn_re_or_next));
        result.findViewById(R.id.btn_re_or_next).performClick();
        assertEquals(2, next(result, Act_stage_detail.class).getIntExtra("SELECTED_STAGE", 0));
        follow(start(Act_result.class, won), R.id.btn_home, Act_home.class);
        // Each result opens again from the same intent; the stage list then shows stage 1 cleared
        // and stage 2 not.
        Act_stage_list stages = follow(start(Act_result.class, won), R.id.btn_list, Act_stage_list.class);
        ListView rows = stages.findViewById(R.id.stageList);
        assertEquals("ステージ1 ｸﾘｱ済", rows.getItemAtPosition(0));
        assertEquals("ステージ2 未ｸﾘｱ", rows.getItemAtPosition(1));

        Act_battle last = battle(100);
        toEnd(last);
        last.findViewById(R.id.btn_result).performClick();
        Act_result lost = start(Act_result.class, next(last, Act_result.class));
        assertTrue(text(lost, R.id.info).startsWith("レイは退場した・・・"));
        // After the loss the button reads 再挑戦 and restarts stage 100 itself.
        assertEquals("再挑戦", text(lost, R.id.btn_re_or_next));
        lost.findViewById(R.id.btn_re_or_next).performClick();
        assertEquals(100, next(lost, Act_battle.class).getIntExtra("SELECTED_STAGE", 0));
    }
}
