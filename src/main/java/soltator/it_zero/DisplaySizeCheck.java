package soltator.it_zero;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

public class DisplaySizeCheck {

    /**
     * The screen size in pixels (x = width, y = height). It reads the display metrics, the same
     * source as MyResize, so it may be called from a worker thread before the window is attached.
     */
    public static Point getDisplaySize(Activity activity){
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The view's laid-out size in pixels.
     */
    public static Point getViewSize(View view){
        return new Point(view.getWidth(), view.getHeight());
    }
}
