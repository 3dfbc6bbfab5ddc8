package soltator.it_zero;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.widget.ImageView;

public class MyColor {

    /**
     * true lights up the sprite of a strong attack or an IT-aruaru attack, false puts it back.
     * The filter sits on the ImageView, so it holds through later image changes and is cleared
     * even when the view has no drawable.
     */
    public static void changeBright(ImageView iv, boolean bright){
        if(iv == null){return;}
        if(bright){
            iv.setColorFilter(new LightingColorFilter(Color.rgb(255, 255, 255), Color.rgb(100, 100, 100)));
        }else{
            iv.clearColorFilter();
        }
    }
}
