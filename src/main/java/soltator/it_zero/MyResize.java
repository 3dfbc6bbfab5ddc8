/*
 * Converts the screen size to density-independent pixels by dividing each pixel count by the
 * display density.
 */
package soltator.it_zero;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class MyResize {
    private static Context context;

    MyResize(Context context){
        this.context = context;
    }

    /**
     * For example, 1080 pixels wide at density 3.0 gives 360 dp.
     */
    public float dp_width(){
        Resources r = context.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();

        // 幅サイズをdp単位で取得する
        return dm.widthPixels / dm.density;
    }

    public float dp_height(){
        Resources r = context.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();

        // 高さサイズをdp単位で取得する
        return dm.heightPixels / dm.density;
    }
}
