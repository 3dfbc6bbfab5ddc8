/*
 * Plays the battle and title screen effects: fades, shakes, bounces, jumps, hit flashes and
 * wobbles on views handed in or looked up by name through Act_battle.mainActivity. Property
 * animators (ObjectAnimator) change real view properties, and view animations (Animation) only
 * change how a view is drawn. Multi-stage effects chain by starting the next stage from the
 * previous stage's end callback. Nearly all working state lives in static fields that each call
 * overwrites, so concurrent calls share the same views, anchor coordinates and effect bitmaps. The
 * hit methods look up an anchor view by resource name, re-parent a shared effect view over its
 * on-screen position, and recycle the decoded bitmap when the swell ends.
 */
package soltator.it_zero;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyAnimation {
    
    private static Animator                 alpha;
    private static RotateAnimation          rotate2;
    private static AnimationSet             anim_set2;
    private static ScaleAnimation           scale, scale1 ;
    private static AlphaAnimation           alpha2, alpha6;
    private static TranslateAnimation       trans2, trans6, trans1;
    private static AnimatorSet              anim_set4;
    private static AnimationSet             anim_set1, anim_set41, anim_set3, anim_set5, anim_set5_2nd;
    private static RotateAnimation          rotate6, rotate7;
    private static ObjectAnimator           anim_gong;
    private static ScaleAnimation           scale4, scale5;
    private static LinearLayout             ll_plaza_jump_atk;
    private static Animation                anim;
    private static Animation                anim1;
    private static Animation                anim3;
    private static String                   name_img_share2 = "";
    private static String                   name_img_share = "";
    /**
     * Screen coordinates {x, y} of the most recent anchor view, filled by getLocationOnScreen;
     * each positioning method replaces it with a new array.
     */
    private static int[]                    anchorPos;
    private static ImageView                iv_player_share, iv_enemy_share;
    private static ImageView                iv_effect_attacked, iv_deco;
    private static ImageView                iv_player1_attack;
    private static int                      Rdrawable, Rid;
    private static RelativeLayout           rl_plaza_effect, plaza_deco;
    private static String                   name_img_stand_tmp1 ="";
    /**
     * Effect bitmaps decoded lazily. A call reuses one that is still non-null, and the scale end
     * listeners recycle it and set the field to null, so the next hit decodes again.
     */
    private static Bitmap                   bm_attack, bm_technique;
    /**
     * Shared by both blink methods. Reassigning it does not stop an animator started earlier,
     * which keeps running until its repeats finish.
     */
    private static ObjectAnimator           objectAnimator;
    private static ObjectAnimator           anim_bounce;
    /**
     * Random factors for the click bounce: ranX and ranY are drawn from [0, 0.2), and X = 1 - ranX
     * is the horizontal squash target.
     */
    private static float                    ranX, ranY, X;
    private static PropertyValuesHolder     HolderAlpha;
    private static PropertyValuesHolder     holderY, scaleX, scaleY;
    private static Context                  context;
    private static Resources                resM;
    private static String                   ivName;
    private static CustomArray              ca;
    /**
     * Durations in milliseconds of the hit-effect swell: 200 for a normal hit and 320 for a
     * technique hit.
     */
    private static final int                dur_effect_damaged = 200;
    private static final int                dur_effect_tech = 320;
    private static final float              flo_CIP_damaged = 0.5f;
    private static final float              flo_CIP_tech = 1f;
    /**
     * Peak scale of the hit-effect swell: 1.0 for a normal hit and 1.4 for a technique hit.
     */
    private static float                    swell_effect_damaged = 1f;
    private static float                    swell_effect_tech = 1.4f;
    private static int                      count;
    /**
     * Per-pass duration and peak alpha worked out by animation_ground_blink just before building
     * its animator.
     */
    private static int                      blinkTimes;
    private static float                    toLight;
    private static int                      proba;
    
    /**
     * Only stores the context in the static field, so every new instance overwrites the value for
     * all callers. The static methods use their own arguments or Act_battle.mainActivity instead.
     */
    public MyAnimation(Context context){
        MyAnimation.context = context;
    }

    public static AnimatorSet getAnim_set4() {
        return anim_set4;
    }
    
    /*  Alpha (透過処理)  */
    public static void animateAlpha(final ImageView target) {
        // Fades from alphaFrom to alphaTo over LightOnBase plus a random extra in [0,
        // LightOnStroke) ms, truncated to an int; for example, a base of 500 and a stroke of 300
        // give 500 to 799 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", Act_top.globals.alphaFrom, Act_top.globals.alphaTo);
        animator.setDuration(Act_top.globals.LightOnBase + (int) (Math.random() * Act_top.globals.LightOnStroke));
        // When the fade-in ends, one fade back to alphaFrom runs with its own random extra from
        // LightOffStroke. That second animator has no listener, so the effect runs once and does
        // not loop.
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator a) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", Act_top.globals.alphaTo, Act_top.globals.alphaFrom);
                animator.setDuration(Act_top.globals.LightOnBase + (int) (Math.random() * Act_top.globals.LightOffStroke));
                animator.start();
            }
        });
        animator.start();
    }

    /*  銅鑼の処理  */
    public static void gong(View iv) {
        // With a single value, ofFloat takes the current scaleY as the start. One reverse repeat
        // stretches to 3x over 400 ms and returns over another 400 ms, 800 ms in total.
        anim_gong = ObjectAnimator.ofFloat(iv, "scaleY", 3.0f);
        anim_gong.setDuration(400);
        anim_gong.setRepeatCount(1);
        anim_gong.setRepeatMode(ValueAnimator.REVERSE);
        anim_gong.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
        
            @Override
            public void onAnimationEnd(Animator animation) {
                // The battle flow resumes only after the gong finishes: the stop flag is cleared,
                // then updateMsg is posted to the handler with no delay.
                Act_battle.setFlg_battleStop(false);
                Act_battle.mHandler.postDelayed(Act_battle.updateMsg, 0);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
        
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim_gong.start();
    }
    
    /*  プロローグのアニメーション  */
    public static void translateProloge(TextView target, float y, float h) {
        // Scrolls the text from y to h over 20 seconds.
        ObjectAnimator ani = ObjectAnimator.ofFloat(target, "translationY", y, h);
        ani.setDuration( 20000 );
        ani.start();
        // The view is made visible right after the animator starts, so it appears already on its
        // scroll path.
        target.setVisibility(View.VISIBLE);
    }
    
    
    
    /*  デコの処理  */
    public static void anim_deco(RelativeLayout rl, ImageView iv, Activity act) {
        
        /*  端末の画面サイズを取得しPointへ  */
        Point pointScreen = DisplaySizeCheck.getDisplaySize(act);
        
        // The iv and rl arguments are not read here. The deco view and its container are looked up
        // by id on Act_battle.mainActivity, and the container is emptied first so the view can be
        // added back; addView throws if the view still has another parent.
        ImageView iv_deco = Act_battle.mainActivity.findViewById(R.id.id3);
        iv_deco.setImageResource(R.drawable.window_msg);
        RelativeLayout rl_plaza_deco = Act_battle.mainActivity.findViewById(R.id.plaza_deco);
        rl_plaza_deco.removeAllViews();
        // The deco is a square one twentieth of the screen width; on a 1080-pixel-wide screen that
        // is 54 by 54.
        int wSize = pointScreen.x / 20;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wSize, wSize);
        params.leftMargin = 0;
        // Random vertical position: Math.random() is below 1, so the truncated margin runs from 0
        // to height minus 2, for example 0 to 1918 on a 1920-pixel-tall screen.
        params.topMargin = (int)(Math.random() * (pointScreen.y-1));
        rl_plaza_deco.addView(iv_deco, params);
        rl_plaza_deco.requestLayout();
        // Moves from the right screen edge to minus its own width, so the deco crosses the screen
        // and leaves fully past the left edge in 5 seconds.
        ObjectAnimator ani = ObjectAnimator.ofFloat(iv_deco, "translationX", pointScreen.x, -wSize);
        ani.setDuration( 5000 );
        ani.start();
    }
    
    /*  テキストの横移動アニメーション  */
    public static void animateTranslationX(TextView target) {
        // Slides the text in from 200 px right of its layout position back to 0 over 3 seconds.
        ObjectAnimator ani = ObjectAnimator.ofFloat(target, "translationX", 200, 0);
        ani.setDuration( 3000 );
        ani.start();
    }

    /*  シール(レイヤー)を激しく震わせる  */
    public static void shake_line(final FrameLayout target) {
        // First of five chained rotation shakes that get smaller. A repeat count of n gives n + 1
        // passes: ±4° 6×25 ms, ±3° 6×30 ms, ±2° 4×20 ms, ±1° 4×25 ms, then 0→1→0 in 2×15 ms, about
        // 540 ms in all.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", -4,4);
        anim.setDuration(25);
        anim.setRepeatCount(5);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.start();
        // The listener is attached after start(). The end callback still fires because the
        // animator finishes on later frames, and each end callback builds and starts the next,
        // weaker stage.
        anim.addListener( new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation){
                    
                }
            
                @Override
                public void onAnimationEnd(Animator animation){
                
                    ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", -3,3);
                    anim.setDuration( 30 );
                    anim.setRepeatCount(5);
                    anim.setRepeatMode(ValueAnimator.REVERSE);
                    anim.start();
                    anim.addListener( new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation){
                            
                            }
                    
                            @Override
                            public void onAnimationEnd(Animator animation){
                                
                                ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", -2,2);
                                anim.setDuration( 20 );
                                anim.setRepeatCount(3);
                                anim.setRepeatMode(ValueAnimator.REVERSE);
                                anim.start();
                                anim.addListener( new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation){
                                        
                                        }
                                
                                        @Override
                                        public void onAnimationEnd(Animator animation){
                                            
                                            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", -1,1);
                                            anim.setDuration( 25 );
                                            anim.setRepeatCount(3);
                                            anim.setRepeatMode(ValueAnimator.REVERSE);
                                            anim.start();
                                            anim.addListener( new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation){
                                                    
                                                    }
                                            
                                                    @Override
                                                    public void onAnimationEnd(Animator animation){
                                                        
                                                        // Last stage: one reverse repeat ends back at the
                                                        // start value, so the layer comes to rest at
                                                        // rotation 0. Earlier stages with an even number of
                                                        // passes end at their negative bound before the next
                                                        // stage begins.
                                                        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", 0,1);
                                                        anim.setDuration( 15 );
                                                        anim.setRepeatCount(1);
                                                        anim.setRepeatMode(ValueAnimator.REVERSE);
                                                        anim.start();
                                            
                                                    }
                                                    @Override
                                                    public void onAnimationCancel(Animator animation){}
                                                    
                                                    @Override
                                                    public void onAnimationRepeat(Animator animation){}
                                            });
                                        }
                                        
                                        @Override
                                        public void onAnimationCancel(Animator animation){}
                                        
                                        @Override
                                        public void onAnimationRepeat(Animator animation){}
                                });
                            }
                            
                            @Override
                            public void onAnimationCancel(Animator animation){}
                            
                            @Override
                            public void onAnimationRepeat(Animator animation){}
                    });
                }
                
                @Override
                public void onAnimationCancel(Animator animation){}
                
                @Override
                public void onAnimationRepeat(Animator animation){}
        });
    }
    
    
    
    /*  背景を震わせる  */
    public static void shake_bg(ImageView iv) {
        
        // The pivot is the view centre so the pulse grows evenly on all sides. If the view has not
        // been laid out yet, the width and height are 0 and the pivot falls at the top-left
        // corner.
        iv.setPivotX(iv.getWidth() / 2);
        iv.setPivotY(iv.getHeight() / 2);
 
        // Strong pulse first: scale 1→1.2, 30 ms per pass, 6 passes. An even number of reverse
        // passes leaves the scale back at 1 before the second stage.
        scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.2f);
        scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.2f);
        anim_bounce = ObjectAnimator.ofPropertyValuesHolder(iv, scaleX, scaleY);
        anim_bounce.setDuration(30);
        anim_bounce.setRepeatCount(5);
        anim_bounce.setRepeatMode(ValueAnimator.REVERSE);
        anim_bounce.start();
        anim_bounce.addListener( new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation){}
        
            @Override
            public void onAnimationEnd(Animator animation){
        
                // A weaker, slower after-pulse (1→1.1, 45 ms, 6 passes) chained from the first
                // one's end; the two stages take about 450 ms together. It overwrites the same
                // static holders and animator.
                scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.1f);
                scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.1f);
                anim_bounce = ObjectAnimator.ofPropertyValuesHolder(iv, scaleX, scaleY);
                anim_bounce.setDuration(45);
                anim_bounce.setRepeatCount(5);
                anim_bounce.setRepeatMode(ValueAnimator.REVERSE);
                anim_bounce.start();
            
            }
            @Override
            public void onAnimationCancel(Animator animation){}
        
            @Override
            public void onAnimationRepeat(Animator animation){}
        });
    }
    
    
    /* ObjectAnimator (バウンス処理)  */
    public static void anim_bounce(Context context, ImageView iv, MySe se) {
        // Does not animate now. It installs a click listener, so each tap of the view plays a new
        // random squash-and-stretch.
        iv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {

                  // Example: ranX 0.1 and ranY 0.05 give scaleX 0.9 and scaleY 1.15. Width always
                  // shrinks to within (0.8, 1] and height grows to within [1.1, 1.3).
                  ranX = (float) Math.random()*0.2f;
                  X = 1f-ranX;
                  ranY = (float) Math.random()*0.2f;
                  // The pivot sits at bottom centre, so the view stretches upward from its base
                  // instead of around its middle.
                  iv.setPivotX(iv.getWidth() / 2);
                  iv.setPivotY(iv.getHeight());
                  scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, X);
                  scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, ranY + 1.1f);
                  anim_bounce = ObjectAnimator.ofPropertyValuesHolder(iv, scaleX, scaleY);
                  anim_bounce.setDuration(250);
                  anim_bounce.setRepeatCount(1);
                  // OvershootInterpolator pushes slightly past each target. One reverse repeat
                  // plays 250 ms out and 250 ms back, so the view ends at scale 1.
                  anim_bounce.setInterpolator(new OvershootInterpolator());
                  anim_bounce.setRepeatMode(ValueAnimator.REVERSE);
                  anim_bounce.start();
    
                  se.se_atk_motion();
              }
        });
    }
    
    /*  出現時の回転(スタート時)  */
    public static void animation_vortex_player(Context context, ImageView iv) {
        // The pivot is given in pixels relative to the view: half its current width and height.
        rotate7 = new RotateAnimation(0, 360, iv.getWidth() / 2, iv.getHeight() / 2);
        rotate7.setDuration(3000);
        // CycleInterpolator(5) turns the 0→360 range into a sine that swings between -360° and
        // +360° five times in 3 seconds and ends at 0°, a spin back and forth rather than one
        // turn.
        rotate7.setInterpolator(new CycleInterpolator(5.0f));
        iv.startAnimation(rotate7);
    
    }
    
    /*  テキスト演出用  */
    public static void animation_txt_blink(TextView txt) {
        // Fades in from transparent over 50 ms. Fill-after is not set, so the text falls back to
        // its own alpha when the animation ends.
        AlphaAnimation anim = new AlphaAnimation(0f,1f);
        anim.setDuration(50);
    
        txt.startAnimation(anim);
    }
    
    /*  敵演出用   */
    public static void animation_enemy_blink(ImageView iv, float animA, float animB, float pos, long times) {
        // Alpha animA→animB and a vertical shift 0→pos run together on one animator.
        HolderAlpha = PropertyValuesHolder.ofFloat("alpha",animA , animB);
        holderY = PropertyValuesHolder.ofFloat("translationY", 0 ,pos );
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(iv, HolderAlpha, holderY);
        // 120 reverse repeats give 121 passes, so the animation ends on the forward pass at animB
        // and pos; with times = 500 it runs about 60.5 seconds.
        objectAnimator.setRepeatCount(120);
        objectAnimator.setDuration( times );
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
        
    }
    
    /*  地面のブルブル  */
    public static void animation_ground_blink(int times, ImageView iv, Boolean flg) {
        // With flg set, each pass is 800 ms shorter and reaches a brighter 0.99 instead of 0.84;
        // for example, times 1000 gives 200 ms passes. Precondition: with flg, times must be at
        // least 800, because setDuration throws on a negative value.
        blinkTimes = (flg)? (times - 800) : times;
        toLight = (flg)? 0.990f : 0.840f;
        HolderAlpha = PropertyValuesHolder.ofFloat("alpha",0.015f , toLight);
        holderY = PropertyValuesHolder.ofFloat("translationY", 0 ,-5 );
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(iv, HolderAlpha, holderY);
        objectAnimator.setDuration( blinkTimes );
        objectAnimator.setRepeatCount(120);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
        
    }
    
    /*  バンザイのアニメーション  【 res/anim/anim_set_banzai.xml 】 */
    public static void animation_player_banzai(Act_battle act, Character[] player, ImageView p1,ImageView p2,ImageView p3,ImageView p4) {
        // Only non-null, living player characters are animated; enemies, dead characters and empty
        // slots are skipped.
        for(Character chara: player) {
            if (chara != null && chara.getIsPlayer() && chara.getIsLive()) {
                String name_img_banzai = chara.getName_img_banzai();
                // A fresh Animation is loaded for each character so the four views never share one
                // instance and its timing.
                anim = AnimationUtils.loadAnimation(Act_battle.mainActivity, R.anim.anim_set_banzai);
                // getNo() 1 to 4 selects the matching view; any other number loads the banzai
                // image nowhere and leaves every view untouched.
                if (chara.getNo() == 1) {
                    MyView.setImgRes_allPlayer(name_img_banzai, p1, Act_top.getIsVersionChange());
                    p1.startAnimation(anim);
                } else if (chara.getNo() == 2) {
                    MyView.setImgRes_allPlayer(name_img_banzai, p2, Act_top.getIsVersionChange());
                    p2.startAnimation(anim);
                } else if (chara.getNo() == 3) {
                    MyView.setImgRes_allPlayer(name_img_banzai, p3, Act_top.getIsVersionChange());
                    p3.startAnimation(anim);
                } else if (chara.getNo() == 4) {
                    MyView.setImgRes_allPlayer(name_img_banzai, p4, Act_top.getIsVersionChange());
                    p4.startAnimation(anim);
                }
            }
        }
    }
    
    
    /*  敵の被攻撃アニメーション(攻撃効果画像＆苦悩)
        rl_plaza_effect を空にしてエフェクト画像を敵の位置に置き、
        アニメーション終了時に画像リソースを解放する  */
    public static void animation_enemy_damaged(Act_battle act, Character[] enemy, Character[] charaIsLiveOnly,Character[] orientedArray, ImageView iv, boolean flg_technique) {
        resM = Act_battle.mainActivity.getResources();
    
        // Only the first element is read, so enemy must hold at least one character. Its stand
        // image is written onto the enemy view before the effect starts.
        name_img_stand_tmp1 = enemy[0].getName_img_stand();
        ivName = "";
    
        // A boss battle always uses the single view named iv_boss; otherwise MyView builds the
        // view name from the two arrays.
        if(Act_battle.getFlg_boss_battle() == true) {
            ivName = "iv_boss";
        }else {
            /*  ゲットしたエネミーNOからImageViewのID名生成  */
            ivName = MyView.make_IvWidgetName_enemyDamaged(orientedArray,enemy);
        }

        // Resolves the view by resource name. getIdentifier returns 0 for an unknown name, so the
        // name must match an existing id for the calls below to find a view.
        Rid = Act_battle.mainActivity.getResources().getIdentifier(ivName, "id", Act_battle.mainActivity.getPackageName());
        iv_enemy_share = Act_battle.mainActivity.findViewById(Rid);

        Rdrawable = Act_battle.mainActivity.getResources().getIdentifier(name_img_stand_tmp1, "drawable", Act_battle.mainActivity.getPackageName());
        iv_enemy_share.setImageResource(Rdrawable);
    
        iv_effect_attacked = Act_battle.mainActivity.findViewById(R.id.id1);
    
        rl_plaza_effect = Act_battle.mainActivity.findViewById(R.id.rl_plaza_effect);
    
        // Emptying the container first lets the shared effect view be added again on each hit;
        // addView would throw while it still had a parent.
        rl_plaza_effect.removeAllViews();
    
        anchorPos = new int[2];
        // The enemy's absolute screen position and its size place the effect over it; for example,
        // an anchor at (300, 500) sized 200×240 puts the scale pivot at (400, 620).
        iv_enemy_share.getLocationOnScreen(anchorPos);
    
        int	wSize = iv_enemy_share.getWidth();
        int	hSize = iv_enemy_share.getHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wSize, hSize);
    
        // The effect is positioned by translation, not by layout margins, and takes the enemy's
        // width and height through the layout params.
        iv_effect_attacked.setTranslationX(anchorPos[0]);
        iv_effect_attacked.setTranslationY(anchorPos[1]);
        rl_plaza_effect.addView(iv_effect_attacked, params);
        rl_plaza_effect.requestLayout();
    
        MyImg.clear_iv2(iv_effect_attacked);
        if(flg_technique == false) {
            // Decodes the normal or technique effect only if no bitmap is cached, then shows it on
            // the effect view.
            bm_attack = (bm_attack == null) ? BitmapFactory.decodeResource(resM, R.drawable.effect_attacked): bm_attack;
            iv_effect_attacked.setImageBitmap(bm_attack);
        }else {
            bm_technique = (bm_technique == null) ? BitmapFactory.decodeResource(resM, R.drawable.effect_attacked_tech): bm_technique;
            iv_effect_attacked.setImageBitmap(bm_technique);
        }
    
        if(flg_technique == false) {
            // The pivot is in absolute pixels: the anchor position plus half the enemy's size.
            scale4 = new ScaleAnimation(0f, swell_effect_damaged, 0f, swell_effect_damaged, anchorPos[0]+wSize/2, anchorPos[1] +hSize /2);
            // CycleInterpolator(0.5) follows sin(πt), so the effect grows from 0 to 1.0 at
            // mid-time and shrinks back to 0 by 200 ms.
            scale4.setInterpolator(new CycleInterpolator(0.5f));
            scale4.setDuration(dur_effect_damaged);
        }else {
            // With one full cycle, sin(2πt) grows to 1.4, shrinks through 0 to -1.4, drawn
            // mirrored, and returns to 0 by 320 ms.
            scale4 = new ScaleAnimation(0f, swell_effect_tech, 0f, swell_effect_tech, anchorPos[0]+wSize/2, anchorPos[1] +hSize /2);
            scale4.setInterpolator(new CycleInterpolator(1f));
            scale4.setDuration(dur_effect_tech);
        }
    
        /*  いったんエフェクト消去  */
        scale4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }
        
            @Override
            public void onAnimationEnd(Animation anim) {
    
                // When the swell ends, both cached bitmaps are recycled and set to null and the
                // view is cleared, so the next hit decodes from resources again.
                if(bm_technique != null){
                    bm_technique.recycle();
                    bm_technique = null;
                }
                if(bm_attack != null){
                    bm_attack.recycle();
                    bm_attack = null;
                }
                if(iv_effect_attacked != null){
                    iv_effect_attacked.setImageDrawable(null);
                    iv_effect_attacked.setImageBitmap(null);
                }
            }
        
            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
       
        /*  エフェクトセット  */
        iv_effect_attacked.startAnimation(scale4);
    
        // Passing true shares one interpolator across the set. The enemy's shake, fade and tilt
        // therefore stay in step: CycleInterpolator(5) swings each child to ±8 px, ±10° and alpha
        // 0.3∓0.5 five times.
        anim_set3 = new AnimationSet(true);
        alpha6 = new AlphaAnimation(0.3f,0.8f);
        anim_set3.addAnimation(alpha6);
        trans6 = new TranslateAnimation(0f, 8f, 0f, 0f);
        anim_set3.addAnimation(trans6);
        rotate6 = new RotateAnimation(0 ,  10 , iv_enemy_share.getWidth() / 2, iv_enemy_share.getHeight() / 4);
        anim_set3.addAnimation(rotate6);
        // Delayed 100 ms, so the enemy starts to wobble just after the effect appears. The set's
        // 400 ms duration applies to every child, giving 80 ms per swing.
        anim_set3.setInterpolator(new CycleInterpolator(5f));
        anim_set3.setStartOffset(100);
        anim_set3.setDuration(400);
    
    
        /*  敵苦しむ処理 */
        iv_enemy_share.startAnimation(anim_set3);
    }
    

    /* Jump処理　[ 【 res/anim/anim_set_jump_attack1 ,2,3 】 ] */
    public static void animation_player_attack(Player_super chara, ImageView iv) {
        // The character's stand image name also serves as the id name of its on-screen view, found
        // with getIdentifier.
        name_img_share = chara.getName_img_stand();
        
         Rid = Act_battle.mainActivity.getResources().getIdentifier(name_img_share, "id", Act_battle.mainActivity.getPackageName());
        
         iv_player_share = Act_battle.mainActivity.findViewById(Rid);
        
         anchorPos = new int[2];
         iv_player_share.getLocationOnScreen(anchorPos);
        
         ll_plaza_jump_atk = Act_battle.mainActivity.findViewById(R.id.ll_plaza_jump_atk);
        
         int	wSize = iv_player_share.getWidth();
         int	hSize = iv_player_share.getHeight();
         // The jump view, taken from Act_battle.getIv_p_jump_atk(), is given the player's exact
         // size. iv is then re-added to ll_plaza_jump_atk with margins equal to the player's
         // screen position.
         Act_battle.getIv_p_jump_atk().getLayoutParams().width = wSize;
         Act_battle.getIv_p_jump_atk().getLayoutParams().height = hSize;
         iv.requestLayout();
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wSize, hSize);
        
         params.leftMargin = anchorPos[0];
         params.topMargin = anchorPos[1];
        
         // Removing iv before adding it lets it be placed again with new params; addView throws if
         // the view already has a parent.
         ll_plaza_jump_atk.removeView(iv);
         ll_plaza_jump_atk.addView(iv, params);
        
         MyView.setImgRes(name_img_share, Act_battle.getIv_p_jump_atk(), Act_top.getIsVersionChange());
        
         // The real player view is blanked for the whole jump, so only the jump view is seen
         // moving.
         iv_player_share.setImageDrawable(null);
         // Three stages chain through end listeners: stand image with jump_attack1,
         // jump-or-damaged image with jump_attack2, then walk image with jump_attack3. Each stage
         // loads a new Animation into anim1 and sets its listener before starting it.
         anim1 = AnimationUtils.loadAnimation(Act_battle.mainActivity, R.anim.anim_set_jump_attack1);
         
         anim1.setAnimationListener(new Animation.AnimationListener() {
             @Override
             public void onAnimationStart(Animation a) {
             
             }
         
             @Override
             public void onAnimationEnd(Animation a) {
                
                 Act_battle.getIv_p_jump_atk().setImageDrawable(null);
                 // Second stage: the jump view switches to the jump-or-damaged image before
                 // jump_attack2 plays.
                 name_img_share = chara.getName_img_jump_or_damaged();
                 MyView.setImgRes(name_img_share, Act_battle.getIv_p_jump_atk(), Act_top.getIsVersionChange());
                
                 anim1 = AnimationUtils.loadAnimation(Act_battle.mainActivity, R.anim.anim_set_jump_attack2);
                 anim1.setAnimationListener(new Animation.AnimationListener() {
                     @Override
                     public void onAnimationStart(Animation a) {
                     }
                     @Override
                     public void onAnimationEnd(Animation a) {
                        
                        
                         Act_battle.getIv_p_jump_atk().setImageDrawable(null);
                         // Third stage: the walk image plays with jump_attack3.
                         name_img_share = chara.getName_img_walk();
                         MyView.setImgRes(name_img_share, Act_battle.getIv_p_jump_atk(), Act_top.getIsVersionChange());
                         anim1 = AnimationUtils.loadAnimation(Act_battle.mainActivity, R.anim.anim_set_jump_attack3);
                        
                         anim1.setAnimationListener(new Animation.AnimationListener() {
                             @Override
                             public void onAnimationStart(Animation a) {}
                             @Override
                             public void onAnimationEnd(Animation a) {
                                
                                 Act_battle.getIv_p_jump_atk().setImageDrawable(null);
                                
                                 // After the last stage the image goes back onto the real player
                                 // view: the walk pose while a guard is reserved or a technique is
                                 // pending, otherwise the stand pose.
                                 if (chara.getFlg_reserve_guard() || chara.getFlg_do_technique()) {
                                     name_img_share = chara.getName_img_walk();
                                 } else {
                                     name_img_share = chara.getName_img_stand();
                                 }
                                 MyView.setImgRes(name_img_share, iv_player_share, Act_top.getIsVersionChange());
                                
                                 Act_battle.getIv_p_jump_atk().setImageDrawable(null);
                             }
                        
                             @Override
                             public void onAnimationRepeat(Animation a) {
                             }
                         });
                         Act_battle.getIv_p_jump_atk().startAnimation(anim1);
                     }
                    
                     @Override
                     public void onAnimationRepeat(Animation a) {
                     }
                 });
                 Act_battle.getIv_p_jump_atk().startAnimation(anim1);
             }
         
             @Override
             public void onAnimationRepeat(Animation a) {
             }
         });
         Act_battle.getIv_p_jump_atk().startAnimation(anim1);
         Act_battle.getIv_p_jump_atk().requestLayout();
    }
    

    
    /*   敵の攻撃Animation  */
    public static void animation_enemy_attack(Act_battle act, Character[] enemy, Character[] orientedArray, String chara_name, String drawable_name, boolean is_bright) {

        /*  ゲットしたエネミーNOからImageViewのID名生成  */
        ivName = "";
        // The boss always attacks from iv_boss; otherwise the view name is built from chara_name
        // and the oriented array with the "enemy" kind.
        if(Act_battle.getFlg_boss_battle() == true) {
            ivName = "iv_boss";
        }else {
            ivName = MyView.make_IvWidgetName(orientedArray, chara_name, "enemy");
        }

        // Both the view id and the attack image are resolved by name, so chara_name and
        // drawable_name must match existing resources.
        Rid = Act_battle.mainActivity.getResources().getIdentifier(ivName, "id", Act_battle.mainActivity.getPackageName());
        iv_enemy_share = Act_battle.mainActivity.findViewById(Rid);

        Rdrawable = Act_battle.mainActivity.getResources().getIdentifier(drawable_name, "drawable", Act_battle.mainActivity.getPackageName());
        iv_enemy_share.setImageResource(Rdrawable);

        // Brightening is applied only when requested, and the reset listener below is attached in
        // the same case only, so an unbrightened attack sets no listener.
        if(is_bright == true){
             MyColor.changeBright(iv_enemy_share,true);
        }


        anim_set1 = new AnimationSet(true);
        // Scales 1→1.08 wide and 1→1.04 tall around a point 20% across and 95% down the view
        // itself, near its lower left, plus a 1 px nudge.
        scale1 = new ScaleAnimation(1f, 1.08f, 1f, 1.04f, Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.95f);
        anim_set1.addAnimation(scale1);
        trans1 = new TranslateAnimation(0f, 1f, 0f, 0f);
        anim_set1.addAnimation(trans1);
        // CycleInterpolator(1.5) follows sin(3πt) over 350 ms: the enemy swells, shrinks below
        // normal, swells again, and ends at normal size because sin(3π) is 0.
        anim_set1.setInterpolator(new CycleInterpolator(1.5f));
        anim_set1.setDuration(350);
        iv_enemy_share.startAnimation(anim_set1);

        if(is_bright == true){
            // Attaching the listener after startAnimation still works, because a view animation
            // only begins on the next draw; on end it restores normal brightness.
            anim_set1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {}

                @Override
                public void onAnimationEnd(Animation a) {
                    MyColor.changeBright(iv_enemy_share,false);
                }
                @Override
                public void onAnimationRepeat(Animation a) {}
            });
        }
    }
    
   
    /*  プレイヤーの被攻撃アニメーション(攻撃効果画像＆苦悩)  */
    public static void animation_player_damaged(Act_battle act, String attacker_img_stand, Character[] damaged, boolean flg_technique) {
        
        resM = Act_battle.mainActivity.getResources();
        // Only the first damaged character is read. Its stand image name doubles as its view's id
        // name, and it shows the hurt image only when it is not guarding.
        name_img_share2 = damaged[0].getName_img_stand();
        Rid = Act_battle.mainActivity.getResources().getIdentifier(name_img_share2, "id", Act_battle.mainActivity.getPackageName());
        iv_player_share = Act_battle.mainActivity.findViewById(Rid);
        if(damaged[0].getFlg_do_guard() == false){
            name_img_share2 = damaged[0].getName_img_jump_or_damaged();
            MyView.setImgRes(name_img_share2, iv_player_share, Act_top.getIsVersionChange());
        }
   
        iv_effect_attacked = Act_battle.mainActivity.findViewById(R.id.id1);
        rl_plaza_effect = Act_battle.mainActivity.findViewById(R.id.rl_plaza_effect);
        // Same placement as the enemy hit: the container is emptied and the shared effect view is
        // re-added with the player's size and translated to the player's screen position.
        rl_plaza_effect.removeAllViews();
        
        anchorPos = new int[2];
        iv_player_share.getLocationOnScreen(anchorPos);
        iv_effect_attacked.setTranslationX(anchorPos[0]);
        iv_effect_attacked.setTranslationY(anchorPos[1]);
        int	wSize = iv_player_share.getWidth();
        int	hSize = iv_player_share.getHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wSize, hSize);
        rl_plaza_effect.addView(iv_effect_attacked, params);
        rl_plaza_effect.requestLayout();

        if(iv_effect_attacked != null){
            iv_effect_attacked.setImageDrawable(null);
        }
        if(flg_technique == false) {
            // The bitmap is taken from the cache or decoded, as in animation_enemy_damaged, and
            // the end listeners recycle it again.
            bm_attack = (bm_attack == null) ? BitmapFactory.decodeResource(resM, R.drawable.effect_attacked): bm_attack;
            iv_effect_attacked.setImageBitmap(bm_attack);
        }else{
            bm_technique = (bm_technique == null) ? BitmapFactory.decodeResource(resM, R.drawable.effect_attacked_tech): bm_technique;
            iv_effect_attacked.setImageBitmap(bm_technique);
        }

        
        if(flg_technique == false) {
            scale4 = new ScaleAnimation(0f, swell_effect_damaged, 0f, swell_effect_damaged, anchorPos[0]+wSize/2, anchorPos[1] +hSize /2);
            scale4.setInterpolator(new CycleInterpolator(0.5f));
            scale4.setDuration(dur_effect_damaged);
        }else {
            scale4 = new ScaleAnimation(0f, swell_effect_tech, 0f, swell_effect_tech, anchorPos[0]+wSize/2, anchorPos[1] +hSize /2);
            scale4.setInterpolator(new CycleInterpolator(1f));
            scale4.setDuration(dur_effect_tech);
        }
        
        /*  いったんエフェクト消去  */
        scale4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {}
    
            @Override
            public void onAnimationEnd(Animation anim) {
                if(bm_technique != null){
                    bm_technique.recycle();
                    bm_technique = null;
                }
                if(bm_attack != null){
                    bm_attack.recycle();
                    bm_attack = null;
                }
            
                if(iv_effect_attacked != null){
                    iv_effect_attacked.setImageDrawable(null);
                    iv_effect_attacked.setImageBitmap(null);
                }
            }
    
            @Override
            public void onAnimationRepeat(Animation anim) {}
        });

        iv_effect_attacked.startAnimation(scale4);

    
        
        /*  エフェクトの拡縮処理  */
        anim_set5 = new AnimationSet(true);
        // A second, normal-size swell (sin(πt), 0→1.0→0 over 200 ms) with the same bitmap cleanup,
        // started on the same effect view right after scale4.
        scale5 = new ScaleAnimation(0f, swell_effect_damaged, 0f, swell_effect_damaged, anchorPos[0]+wSize/2, anchorPos[1] +hSize /2);
        anim_set5.addAnimation(scale5);
        anim_set5.setDuration(dur_effect_damaged);
        anim_set5.setInterpolator(new CycleInterpolator(0.5f));
    
        anim_set5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }
        
            @Override
            public void onAnimationEnd(Animation anim) {
                if(bm_technique != null){
                    bm_technique.recycle();
                    bm_technique = null;
                }
                if(bm_attack != null){
                    bm_attack.recycle();
                    bm_attack = null;
                }
                
                if(iv_effect_attacked != null){
                    iv_effect_attacked.setImageDrawable(null);
                    iv_effect_attacked.setImageBitmap(null);
                }
            }
        
            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        /*  エフェクトセット  */
         iv_effect_attacked.startAnimation(anim_set5);
        
        
        
        
        /*  被ダメ時の揺れ・点滅処理  */
        anim_set2 = new AnimationSet(true);
    
        // Same shared-interpolator wobble as the enemy hit (±8 px, ±10°, alpha swing, five cycles
        // in 400 ms), but delayed only 50 ms.
        trans2 = new TranslateAnimation(0f, 8f, 0f, 0f);
        anim_set2.addAnimation(trans2);
        alpha2 = new AlphaAnimation(0.3f,0.8f);
        anim_set2.addAnimation(alpha2);
        rotate2 = new RotateAnimation(0 ,  10 , iv_player_share.getWidth() / 2, iv_player_share.getHeight() / 4);
        anim_set2.addAnimation(rotate2);
        // Every child follows this one CycleInterpolator because the set was created with true.
        anim_set2.setInterpolator(new CycleInterpolator(5f));
        anim_set2.setStartOffset(50);
        anim_set2.setDuration(400);
        // When the wobble ends, a player who was not guarding gets the wait image back from
        // MyImg.setWaitImg; a guarding player's image stays as it was.
        anim_set2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }
        
            @Override
            public void onAnimationEnd(Animation anim) {
                if(damaged[0].getFlg_do_guard() == false){
                    MyImg.setWaitImg(iv_player_share, damaged[0]);
                }
            }
        
            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });

        /*  ガード中は盾を、そうでなければプレイヤーを揺らす */
        if(damaged[0].getFlg_do_guard() == true){

            // While guarding, the shield of player 1 to 4 wobbles instead of the player. For any
            // other number nothing wobbles and the end listener never runs.
            switch(damaged[0].getNo()){
                case 1:
                    Act_battle.getIv_shield_p1().startAnimation(anim_set2);
                    break;
                case 2:
                    Act_battle.getIv_shield_p2().startAnimation(anim_set2);
                    break;
                case 3:
                    Act_battle.getIv_shield_p3().startAnimation(anim_set2);
                    break;
                case 4:
                    Act_battle.getIv_shield_p4().startAnimation(anim_set2);
                    break;
            }
        }else {
            iv_player_share.startAnimation(anim_set2);
        }
    }

}
