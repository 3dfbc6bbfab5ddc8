package soltator.it_zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helper: the host's part, and screens started as the program starts them. */
public abstract class Screens {

    @Before
    public void host() {
        screens.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Frames come with the clock, as on a device, not all at once. Tracks last ten minutes:
        // Robolectric's player doubles its events on every loop of a short looping track.
        ShadowChoreographer.setPaused(true);
        Act_stage_list.setFlg_debug(false);
        Act_stage_list.setFlg_debug_lv(false);
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Starts an activity with the intent it was sent, brings it to resumed with window focus. As
     * the system does, screens that finished before are taken down first.
     */
    static <T extends Activity> T start(Class<T> screen, Intent sent) {
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> old = it.next();
            if (old.get().isFinishing()) {
                old.pause().stop().destroy();
                it.remove();
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, sent).setup();
        screens.add(controller);
        T activity = controller.get();
        // The first frame lays the window out; focus comes after it, as on a device.
        idle(16);
        activity.onWindowFocusChanged(true);
        idle(100);
        return activity;
    }

    /** A dialog over the screen: it pauses and resumes without being stopped. */
    static void covered(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    /** The title first, as at the program's start, then the menu through its start button. */
    static Act_home menu() {
        Act_top top = start(Act_top.class, null);
        top.findViewById(R.id.prologue_touch).performClick();
        top.findViewById(R.id.go_btn).performClick();
        return start(Act_home.class, next(top, Act_home.class));
    }

    /** The intent that the screen sent last, checked to aim at the given screen. */
    static Intent next(Activity from, Class<? extends Activity> to) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), sent);
        assertEquals(to.getName(), sent.getComponent().getClassName());
        return sent;
    }

    /** Clicks the view and follows to the screen it starts. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> to) {
        from.findViewById(id).performClick();
        idle(100);
        return start(to, next(from, to));
    }

    /** Lets the main looper run for the given time, a frame at a time, as on a device. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
        }
    }

    /** The screen's content: its layout, then the layout of the ad that it shows. */
    static android.view.ViewGroup content(Activity screen) {
        return screen.findViewById(android.R.id.content);
    }

    /** Focus goes and comes back, as when a dialog or the notification shade shows. */
    static void refocused(Activity screen) {
        screen.onWindowFocusChanged(false);
        screen.onWindowFocusChanged(true);
        idle(100);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static java.io.File saved(String name) {
        return RuntimeEnvironment.getApplication().getFileStreamPath(name);
    }
}
