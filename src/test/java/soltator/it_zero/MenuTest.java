/*
 * Drives the title, the menu, the story and the password screens through their buttons and the
 * back key. Each step is checked through the intent recorded on the sending screen's shadow, and
 * where it matters, by whether the sender is finishing. Share-link handling is tested both with a
 * viewer app present and with none.
 */
package soltator.it_zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 3, 13, 14, 15: the title, the menu, the story and the password. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends Screens {

    @Test
    public void titleShowsPrologueThenStartOpensMenu() {
        // A null intent, as at launch.
        Act_top top = start(Act_top.class, null);
        String prologue = text(top, R.id.prologue_tv);
        assertTrue(prologue.contains("とある青年レイ") && prologue.contains("恋人ミク"));
        // The start button stays hidden until the prologue is tapped away.
        assertFalse(visible(top, R.id.go_btn));

        // The back key is swallowed on the title screen: it shows a toast and the screen does not
        // finish.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("バックボタンを無効化しています", ShadowToast.getTextOfLatestToast());
        assertFalse(top.isFinishing());

        top.findViewById(R.id.prologue_touch).performClick();
        // Dismissing the prologue removes its text view from the layout instead of just hiding it.
        assertNull(top.findViewById(R.id.prologue_tv));
        assertTrue(visible(top, R.id.title1));
        assertEquals("start", text(top, R.id.go_btn));
        top.findViewById(R.id.go_btn).performClick();
        assertTrue(next(top, Act_home.class).hasExtra("FLG_SHOW_TIPS"));
        // The title finishes once it opens the menu, so it is not left below the menu.
        assertTrue(top.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        Act_home home = menu();
        // Parallel arrays: the button at index i must open the screen at index i; btn2 is left out
        // because it opens a share link, tested below.
        int[] buttons = {R.id.btn1, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7};
        Class<?>[] screens = {Act_pwd.class, Act_prologue.class, Act_player_list.class, Act_stage_list.class,
                Act_aruaru_list.class, Act_aruaru_list.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertFalse(button.getText().toString().isEmpty());
            button.performClick();
            // Popping each intent here means the next pass sees only the intent sent by its own
            // button.
            Intent sent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), sent.getComponent().getClassName());
            assertTrue(sent.hasExtra("FLG_SHOW_TIPS"));
            // Both aruaru buttons open the same screen and differ only in the boss flag.
            if (buttons[i] == R.id.btn6 || buttons[i] == R.id.btn7) {
                assertEquals(buttons[i] == R.id.btn7, sent.getExtras().getBoolean("FLG_BOSS_SCREEN"));
            }
        }
    }

    @Test
    public void storyShowsThePartyAndGoesBack() {
        Act_prologue story = follow(menu(), R.id.btn3, Act_prologue.class);
        assertTrue(text(story, R.id.tv1).contains("レイはミクの意識を取り戻すため"));
        story.findViewById(R.id.backbutton).performClick();
        next(story, Act_home.class);
        assertTrue(story.isFinishing());
    }

    @Test
    public void passwordSwitchesDebugModes() {
        Act_pwd pwd = follow(menu(), R.id.btn1, Act_pwd.class);
        // Parallel to the answers below: the empty and wrong inputs are refused, and the last two
        // each switch on a debug mode.
        String[] typed = {"", "wrong", "lepra", "lepralv"};
        String[] answers = {"パスワードが違います", "パスワードが違います", "フルデバッグモード", "フルレベルのデバッグモード"};
        for (int i = 0; i < typed.length; i++) {
            ((EditText) pwd.findViewById(R.id.edittext)).setText(typed[i]);
            pwd.findViewById(R.id.gobutton).performClick();
            idle(10);
            assertTrue(text(pwd, R.id.stage_info).contains(answers[i]));
            // The flags are static on Act_stage_list and stay set across passes, so after the
            // third input debug stays on; host resets them before each test.
            assertEquals(i >= 2, Act_stage_list.getFlg_debug());
            assertEquals(i >= 3, Act_stage_list.getFlg_debug_lv());
        }
        pwd.findViewById(R.id.backbutton).performClick();
        next(pwd, Act_home.class);
    }

    @Test
    public void shareOpensTheShareAddressAndBackReturnsToTitle() {
        Act_home home = menu();
        home.findViewById(R.id.btn2).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        Uri address = share.getData();
        assertEquals("twitter.com", address.getHost());
        assertTrue(address.getQueryParameter("text").startsWith("ITあるあるを集めるターン制バトル"));
        assertFalse(home.isFinishing());
        // With no app that views links, the tap does nothing and the menu stays.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.btn2).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // Turned back off, so later starts are recorded again without needing a matching activity.
        shadowOf(home.getApplication()).checkActivities(false);

        home.findViewById(R.id.backbutton).performClick();
        // Back from the menu returns to the title with the tips flag and finishes the menu.
        assertTrue(next(home, Act_top.class).hasExtra("FLG_SHOW_TIPS"));
        assertTrue(home.isFinishing());
    }
}
