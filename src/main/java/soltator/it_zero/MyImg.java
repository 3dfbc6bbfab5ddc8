/*
 * Swaps and clears the images of character and action views on the battle screen. setWaitImg picks
 * a character's stand or walk image through MyView. The link methods look up resources by name in
 * Act_battle.mainActivity and decode the drawable of that name when no bitmap is given. The clear
 * methods free bitmaps and empty views.
 */
package soltator.it_zero;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

//画像管理のクラス
public class MyImg {
    private static Resources resM;
    private static ImageView iv;
    private static ImageView iv_each_p;
    private static Bitmap bm;
    /**
     * Resource ids from the latest name lookup, shared by both link methods and overwritten on
     * each call.
     */
    private static int Rid;
    private static int Rdr;
    //このMyImgクラスで管理処理をするImageViewのコンテンツを変更できるようにする

    static void getId_img(){
    }

    //待機時の画像変更
    static void setWaitImg(ImageView iv,Character pc){
        // The stand image shows only when the character neither does a technique nor holds a
        // reserved guard; either flag switches to the walk image.
        if(!pc.getFlg_do_technique() && !pc.getFlg_reserve_guard()){
            MyView.setImgRes(pc.getName_img_stand(),iv,Act_top.getIsVersionChange());
        }else{
            MyView.setImgRes(pc.getName_img_walk(),iv,Act_top.getIsVersionChange());
        }
    }

    //待機時以外に画像変更
    //アクションに応じた画像セット
    static void link_wgt_img1(String resName,ImageView iv,Bitmap bm,Resources res){
        // resName is resolved as a view id in Act_battle.mainActivity, so it must match a view in
        // that screen. A null bm falls back to the drawable of the same name.
        Rid  = Act_battle.mainActivity.getResources().getIdentifier(resName,"id",Act_battle.mainActivity.getPackageName());
        Rdr  = Act_battle.mainActivity.getResources().getIdentifier(resName,"drawable",Act_battle.mainActivity.getPackageName());
        ((ImageView)Act_battle.mainActivity.findViewById(Rid)).setImageBitmap(bm==null ? BitmapFactory.decodeResource(res,Rdr):bm);
    }

    //イニシャライズ
    static void link_wgt_img2(String resName,ImageView iv,Bitmap bm,Resources res){
        Rdr  = Act_battle.mainActivity.getResources().getIdentifier(resName,"drawable",Act_battle.mainActivity.getPackageName());

        bm = bm==null ? BitmapFactory.decodeResource(res,Rdr):bm;

        // The bitmap always goes to Act_battle's jump attack view.
        Act_battle.getIv_p_jump_atk().setImageBitmap(bm);
    }

    //bitmapのクリア
    static void clear_bm(Bitmap bm){
        //ImageViewは別処理
        if(bm != null){
            // A null bitmap is ignored, and one already recycled is left alone.
            if(!bm.isRecycled()){
                bm.recycle();
            }
        }
    }

    //ImageViewのクリア
    static void clear_iv(ImageView iv){
        if(iv != null){
            // Both the drawable and the bitmap are set to null so the view shows nothing.
            iv.setImageDrawable(null);
            iv.setImageBitmap(null);
        }
    }

    //ImageViewのクリア2
    static void clear_iv2(ImageView iv){
        if(iv != null){
            iv.setImageDrawable(null);
        }
    }
}
