/*
 * Runs the game's title screen: a prologue text with its own music plays until the player taps,
 * then six stacked copies of the title fly in, a flash pulses and a start button leads to the home
 * screen. onCreate shows a loading dialog, runs all view setup in run() on a separate thread and
 * waits for it to finish; the first window focus then fades out a mask and scatters sparkles.
 * Nearly all state is in static fields, so views, the music player and cached sizes are shared and
 * some carry over from one launch of the screen to the next. flg_settle_prologue marks which phase
 * is active and decides which track onResume and the tap handler play.
 */
package soltator.it_zero;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Act_top extends Activity implements Runnable {

    /**
     * Base arrangement & configuration Setting
     */
    private static Thread thread;
    /**
     * Read in run() to pick the background: true selects the tower image, false the light one;
     * nothing in this class assigns it.
     */
    private static Boolean isVersionChange = false;
    public static Boolean getIsVersionChange(){return Act_top.isVersionChange;}
    private static LinearLayout prologue_touch;
    private static FrameLayout backgroundLayout;
    private static MyResize resizer;
    public static Globals globals;
    private static MyStrings myStrings;
    private static MySe sound;
    private static MyBgm myBgm;
    private static Point displaySize;
    /**
     * ☆ Animation required Configuration Setting
     */
    private static PropertyValuesHolder scaleX;
    private static PropertyValuesHolder scaleY;
    private static ObjectAnimator anim_title1;
    private static ObjectAnimator anim_title2;
    private static ObjectAnimator anim_title3;
    private static ObjectAnimator anim_title4;
    private static ObjectAnimator anim_title5;
    private static ObjectAnimator anim_title6;
    private static ObjectAnimator anim_flash;
    private static MyAnimation myAnimation;
    private static TextView title1;
    private static TextView title2;
    private static TextView title3;
    private static TextView title4;
    private static TextView title5;
    private static TextView title6;
    private static ImageView flash;
    private static Point viewSize;

    /**
     * ☆ Configuration Listener Setting
     */
    private static Toast toast = null;
    private static Button go_btn = null;
    private static Intent intent;
    private static Bundle extras;
    /**
     * Taken from the incoming intent's FLG_SHOW_TIPS extra in run() and handed on unchanged to the
     * home screen when start is tapped.
     */
    private static Boolean flg_show_tips = false;

    /**
     * ☆ Prologue Setting
     */
    private static FrameLayout prologue_fl;
    /**
     * False while the prologue is showing; the first tap sets it true, after which the title music
     * and start button take over.
     */
    private static Boolean flg_settle_prologue = false;

    /**
     * ☆ MessageBox Setting
     */
    private static ProgressDialog progressDialog = null;
    public Act_top(){
        Act_top.context = context;
    }
    private static Context context;
    private static Act_top topActivity = null;
    /**
     * Platform line separator, used to break the title text into three lines.
     */
    public static final String BR = System.getProperty("line.separator");

    private static ImageView imageView = null;

    /**
     * Sparkle Setting
     */
    private static RelativeLayout sparkleDisplay , mask;
    /**
     * Sized to Globals.allSparkle in run() and filled by MyView.makeSparkle in sparkle().
     */
    public static ImageView[] sparkleArr;
    private static Runnable fadeIn;
    /**
     * Stays true while the fade runnable keeps re-posting itself; cleared once the mask alpha
     * reaches zero.
     */
    private static boolean fadeInRunning;
    private static TextView skip_tv, prologue_tv;

    /**
     * Builds the whole screen; onCreate runs this on its own thread and joins it, so setup
     * completes before onCreate returns. Static helpers guarded by null checks (resizer, strings,
     * music, sound, display size) are built once and reused on later launches; onDestroy nulls
     * myBgm so the music is loaded again next time.
     */
    public void run() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC); // 音量キーでBGMの音量を操作する
        setContentView(R.layout.layout_top);
        Act_top.context = getApplicationContext();
        // Reset on every launch so the next onWindowFocusChanged plays the fade and sparkles
        // again.
        firstFocus = true;
        Act_top.topActivity = this; // Set On-Me
        new MyAnimation(Act_top.topActivity);
        Act_top.globals = (Globals) getApplication();
        Act_top.globals.globalsInit(); // 座標 他 設定適用
		Act_top.sparkleArr = new ImageView[Globals.allSparkle];
        if(Act_top.resizer == null){Act_top.resizer = new MyResize(Act_top.context);}
        if(Act_top.myStrings == null){Act_top.myStrings = new MyStrings(this);}
        if(Act_top.myBgm == null){Act_top.myBgm = new MyBgm(Act_top.context);} // 要コンテキスト
        // Both tracks are loaded up front; onResume starts the prologue one because the phase flag
        // is reset below.
        Act_top.myBgm.title_load();
        Act_top.myBgm.prologue_load();
        if(Act_top.sound==null){Act_top.sound = new MySe(this);} // Activityコンテキスト
        if(Act_top.displaySize==null){Act_top.displaySize = DisplaySizeCheck.getDisplaySize(this);} // Activityコンテキスト

        Act_top.intent = getIntent();
        Act_top.extras = Act_top.intent.getExtras();
        // With no extras the flag becomes false; with extras but no FLG_SHOW_TIPS key it keeps
        // whatever the static field held from an earlier launch.
        Act_top.flg_show_tips = (Act_top.extras != null) ? Act_top.extras.getBoolean("FLG_SHOW_TIPS", Act_top.flg_show_tips) : false;

        // Every launch starts in the prologue phase, even if an earlier one had reached the title.
        Act_top.flg_settle_prologue = false;

        Act_top.sparkleDisplay = findViewById(R.id.sparkle_display);
        Act_top.mask = findViewById(R.id.mask);
        // The fade runnable is posted to this main-looper handler, so mask alpha changes are made
        // on the UI thread.
        Act_top.screenHandler = new Handler(Looper.getMainLooper());

        Act_top.prologue_touch = findViewById(R.id.prologue_touch);
        Act_top.prologue_fl = findViewById(R.id.prologue_fl);
        Act_top.prologue_tv = findViewById(R.id.prologue_tv);
        Act_top.prologue_tv.setVisibility(View.INVISIBLE);
        Act_top.prologue_tv.setText(MyStrings.prologue());
        // Text size follows screen width: dp_width divided by an integer resource, so a wider
        // screen gives proportionally larger prologue text.
        Act_top.prologue_tv.setTextSize(Act_top.resizer.dp_width() / Float.valueOf(getResources().getInteger(R.integer.divide_txt_size_msg_xs)));
        Act_top.skip_tv = findViewById(R.id.skip_tv);
        Act_top.skip_tv.setTextSize(Act_top.resizer.dp_width() / Float.valueOf(getResources().getInteger(R.integer.divide_txt_size_msg_m)));
        Act_top.backgroundLayout = findViewById(R.id.fl2);
        if(topActivity.getIsVersionChange()){
            Act_top.backgroundLayout.setBackgroundResource(R.drawable.bg_tower);
        }else {
            Act_top.backgroundLayout.setBackgroundResource(R.drawable.bg_light);
        }

        Act_top.title1 = findViewById(R.id.title1);
        Act_top.title1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.title2 = findViewById(R.id.title2);
        Act_top.title2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.title3 = findViewById(R.id.title3);
        Act_top.title3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.title4 = findViewById(R.id.title4);
        Act_top.title4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.title5 = findViewById(R.id.title5);
        Act_top.title5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.title6 = findViewById(R.id.title6);
        Act_top.title6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Act_top.flash = findViewById(R.id.flash);
        // This new Button is replaced on the next line by the layout's button; only the layout one
        // is ever shown.
        Act_top.go_btn = new Button(this);
        Act_top.go_btn = findViewById(R.id.go_btn);
        Act_top.go_btn.setVisibility(View.INVISIBLE);
        Act_top.go_btn.setText("start");
        // Same width-based sizing as the prologue text, e.g. a dp width of 360 gives a text size
        // of 18.
        Act_top.go_btn.setTextSize(Act_top.resizer.dp_width() / 20);

        Act_top.title1.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");
        Act_top.title2.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");
        Act_top.title3.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");
        Act_top.title4.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");
        Act_top.title5.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");
        Act_top.title6.setText("IT:ゼロから"+BR+"始める"+BR+"異派遣バトル");

        Act_top.globals.setFont_tv(title1);
        Act_top.globals.setFont_tv(title2);
        Act_top.globals.setFont_tv(title3);
        Act_top.globals.setFont_tv(title4);
        Act_top.globals.setFont_tv(title5);
        Act_top.globals.setFont_tv(title6);
        Act_top.globals.setFont_tv(skip_tv);
        Act_top.globals.setFont_tv(prologue_tv);
        Act_top.globals.setFont_btn(go_btn);

        // Each copy is a little smaller than the previous one; with a dp width of 360 the sizes
        // run from about 42.9 (360/8.4) down to about 38.3 (360/9.4).
        Act_top.title1.setTextSize(Act_top.resizer.dp_width() / 8.4f);
        Act_top.title2.setTextSize(Act_top.resizer.dp_width() / 8.6f);
        Act_top.title3.setTextSize(Act_top.resizer.dp_width() / 8.8f);
        Act_top.title4.setTextSize(Act_top.resizer.dp_width() / 9.0f);
        Act_top.title5.setTextSize(Act_top.resizer.dp_width() / 9.2f);
        Act_top.title6.setTextSize(Act_top.resizer.dp_width() / 9.4f);

        // Titles and flash start above the top edge and hidden; translateTitle shows the titles,
        // while the flash stays hidden until title2 finishes moving.
        Act_top.title1.setY(-250.0f);
        Act_top.title2.setY(-250.0f);
        Act_top.title3.setY(-250.0f);
        Act_top.title4.setY(-250.0f);
        Act_top.title5.setY(-250.0f);
        Act_top.title6.setY(-250.0f);
        Act_top.flash .setY(-250.0f);
        Act_top.title1.setVisibility(View.INVISIBLE);
        Act_top.title2.setVisibility(View.INVISIBLE);
        Act_top.title3.setVisibility(View.INVISIBLE);
        Act_top.title4.setVisibility(View.INVISIBLE);
        Act_top.title5.setVisibility(View.INVISIBLE);
        Act_top.title6.setVisibility(View.INVISIBLE);
        Act_top.flash .setVisibility(View.INVISIBLE);

        // A tap anywhere on the prologue area ends it. The listener stays attached, so a later tap
        // runs the whole sequence again and restarts the title animations.
        prologue_touch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Act_top.flg_settle_prologue = true;
                prologue_tv.setVisibility(View.INVISIBLE);
                skip_tv.setVisibility(View.INVISIBLE);
                prologue_fl.removeAllViews();
                translateTitle();
                makeBtn();
                // Each track is switched only when needed, so a repeated tap does not restart
                // title music that is already playing.
                if(myBgm!=null && myBgm.getBgm_prologue().isPlaying()){myBgm.prologue_pause();}
                if(myBgm!=null && !myBgm.getBgm_title().isPlaying()){myBgm.title_start();}
                sound.se_decision();
            }
        });
        // Closes the loading dialog opened in onCreate once setup is done.
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only one track resumes, chosen by phase: prologue before the tap, title after it.
        if(!flg_settle_prologue && myBgm!=null && !myBgm.getBgm_prologue().isPlaying()){myBgm.prologue_start();} // prologue
        if(flg_settle_prologue && myBgm!=null && !myBgm.getBgm_title().isPlaying()){myBgm.title_start();} // title
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the name of the current method, "onCreate", together with the class name.
        Log.d("TAG",new Throwable().getStackTrace()[0].getMethodName()+ " @ " + Act_top.class.getSimpleName());
        Act_top.progressDialog = new ProgressDialog(this);
        Act_top.progressDialog.setTitle("ロード中");
        Act_top.progressDialog.setMessage("少々お待ち下さい");
        Act_top.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        Act_top.progressDialog.show();
        // join blocks onCreate until run() returns; an interruption is only printed, and onCreate
        // then returns without waiting further.
        Act_top.thread = new Thread(this);
        Act_top.thread.start();
        try { Act_top.thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts all six title animations together with staggered durations. title1 grows in place and
     * the others slide in from off-screen; title2 has the longest duration (2620 ms against
     * title5's 2500), so its end, which triggers the flash, comes after every other title has
     * landed.
     */
    public void translateTitle(){
        Act_top.title1.setVisibility(View.VISIBLE);
        Act_top.title2.setVisibility(View.VISIBLE);
        Act_top.title3.setVisibility(View.VISIBLE);
        Act_top.title4.setVisibility(View.VISIBLE);
        Act_top.title5.setVisibility(View.VISIBLE);
        Act_top.title6.setVisibility(View.VISIBLE);
        // With the pivot at the top-left corner, title1 shrinks toward that corner from 1.7 times
        // its width and 2.7 times its height to normal size over 2000 ms.
        Act_top.title1.setPivotX(0);
        Act_top.title1.setPivotY(0);

        Act_top.scaleX = PropertyValuesHolder.ofFloat("scaleX",  1.7f, 1.0f);
        Act_top.scaleY = PropertyValuesHolder.ofFloat("scaleY",  2.7f, 1.0f);

        Act_top.anim_title1 = ObjectAnimator.ofPropertyValuesHolder(Act_top.title1, Act_top.scaleX ,Act_top.scaleY); // Grow(1)
        Act_top.anim_title1.setDuration(2000);
        Act_top.anim_title1.start();
        // Start offsets are multiples of the display size, e.g. on a 1080-pixel-wide display
        // title2 starts 3240 pixels to the right and title3 2160 pixels to the left, both ending
        // at zero translation.
        Act_top.anim_title2 = ObjectAnimator.ofFloat( Act_top.title2, "translationX", Act_top.displaySize.x * 3, 0); // move to right.
        Act_top.anim_title3 = ObjectAnimator.ofFloat( Act_top.title3, "translationX", -(Act_top.displaySize.x * 2), 0); // move to left.
        // title4 falls from two display heights above; its end value is whatever getY returns at
        // the moment the animator is built.
        Act_top.anim_title4 = ObjectAnimator.ofFloat( Act_top.title4, "translationY", -Act_top.displaySize.y * 2, Act_top.title4.getY());
        // title5 combines title2's slide from the right with title4's fall; title6 does the same
        // from the left.
        PropertyValuesHolder moveX5 = PropertyValuesHolder.ofFloat("translationX", Act_top.displaySize.x * 3, 0);
        PropertyValuesHolder moveY5 = PropertyValuesHolder.ofFloat("translationY", -Act_top.displaySize.y * 2, Act_top.title5.getY());
        Act_top.anim_title5 = ObjectAnimator.ofPropertyValuesHolder( Act_top.title5, moveX5, moveY5); // move to right and up
        PropertyValuesHolder moveX6 = PropertyValuesHolder.ofFloat("translationX", -(Act_top.displaySize.x * 3), 0);
        PropertyValuesHolder moveY6 = PropertyValuesHolder.ofFloat("translationY", -Act_top.displaySize.y * 2, Act_top.title6.getY());
        Act_top.anim_title6 = ObjectAnimator.ofPropertyValuesHolder( Act_top.title6, moveX6, moveY6); // move to left and up

        Act_top.anim_title3.setDuration(2200);
        Act_top.anim_title6.setDuration(2300);
        Act_top.anim_title4.setDuration(2400);
        Act_top.anim_title5.setDuration(2500);
        Act_top.anim_title2.setDuration(2620);

        // title2の移動が終わったらフラッシュを点滅させる
        Act_top.anim_title2.addListener(new ObjectAnimator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }
            public void onAnimationRepeat(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The shared scaleX and scaleY fields are reused for the flash, replacing the
                // holders title1 was built with.
                Act_top.flash.setImageResource(R.drawable.flash);
                Act_top.flash.setVisibility(View.VISIBLE);
                Act_top.scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
                Act_top.scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
                Act_top.anim_flash = ObjectAnimator.ofPropertyValuesHolder(Act_top.flash, Act_top.scaleX, Act_top.scaleY);
                // With REVERSE and a repeat count of 5 the flash makes six 70 ms passes, 0 to 1
                // and back three times, about 420 ms in all, ending at scale 0 just before it is
                // hidden.
                Act_top.anim_flash.setRepeatMode(ValueAnimator.REVERSE);
                Act_top.anim_flash.setRepeatCount(5);
                Act_top.anim_flash.setDuration(70);
                Act_top.anim_flash.start();
                // The listener is added after start() but before the animation can end, so
                // onAnimationEnd still fires and hides the flash.
                Act_top.anim_flash.addListener( new Animator.AnimatorListener(){
                    public void onAnimationStart( Animator animation ) {
                    }
                    public void onAnimationRepeat( Animator animation ) {}
                    @Override
                    public void onAnimationEnd( Animator animation ) {
                        Act_top.flash.setVisibility(View.INVISIBLE);
                    }

                    public void onAnimationCancel( Animator animation ) {}
                });
            }
            @Override
            public void onAnimationCancel(Animator animator) {

            }
        });

        Act_top.anim_title2.start();
        Act_top.anim_title3.start();
        Act_top.anim_title4.start();
        Act_top.anim_title5.start();
        Act_top.anim_title6.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Title music pauses where it is, while the prologue is rewound before pausing, so coming
        // back to the screen replays it from the beginning.
        if(myBgm!=null && myBgm.getBgm_title().isPlaying()){myBgm.title_pause();} // title
        if(myBgm!=null && myBgm.getBgm_prologue().isPlaying()){myBgm.prologue_seekToHead();myBgm.prologue_pause();} // prologue
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both tracks are released and myBgm set to null, so the next run() creates and loads a
        // new player.
        if(Act_top.myBgm!=null){myBgm.title_release();} // for OOM
        if(Act_top.myBgm!=null){myBgm.prologue_release();myBgm=null;} // for OOM
        Act_top.title1.clearAnimation();
        Act_top.title2.clearAnimation();
        Act_top.title3.clearAnimation();
        Act_top.title4.clearAnimation();
        Act_top.title5.clearAnimation();
        Act_top.title6.clearAnimation();
        Act_top.flash.clearAnimation();
        Act_top.title1.setText(null);
        Act_top.title2.setText(null);
        Act_top.title3.setText(null);
        Act_top.title4.setText(null);
        Act_top.title5.setText(null);
        Act_top.title6.setText(null);
        // Clearing both the resource and the drawable drops this layout's reference to the
        // background image.
        Act_top.backgroundLayout.setBackgroundResource(0);
        Act_top.backgroundLayout.setBackgroundDrawable(null);
        System.gc();
        finish();
    }

    /**
     * Reveals the start button; its click passes the tips flag to Act_home, hides every title and
     * the flash, cancels their animators and closes this screen with finish().
     */
    private void makeBtn(){
        Act_top.go_btn.setVisibility(View.VISIBLE);
        Act_top.go_btn.setText("start");
        Act_top.go_btn.setTextSize(Act_top.resizer.dp_width() / 20);
        Act_top.go_btn.setBackgroundResource(R.drawable.btn_dot);
        Act_top.go_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { // Homeへ飛ばす
                Act_top.sound.se_decision();
                // The home screen receives the flag under the same FLG_SHOW_TIPS key that run()
                // reads.
                Act_top.intent = new Intent(Act_top.this, Act_home.class);
                Act_top.intent.putExtra("FLG_SHOW_TIPS", Act_top.flg_show_tips); // 値を渡す method putExtra and accept getBooleanExtra()
                startActivity(Act_top.intent); title1.setVisibility(View.INVISIBLE); title2.setVisibility(View.INVISIBLE); title3.setVisibility(View.INVISIBLE); title4.setVisibility(View.INVISIBLE); title5.setVisibility(View.INVISIBLE); title6.setVisibility(View.INVISIBLE); flash.setVisibility(View.INVISIBLE);
                Act_top.anim_title1.cancel();
                Act_top.anim_title2.cancel();
                Act_top.anim_title3.cancel();
                Act_top.anim_title4.cancel();
                Act_top.anim_title5.cancel();
                Act_top.anim_title6.cancel();
                Act_top.anim_flash.cancel();
                Act_top.title1.clearAnimation();
                Act_top.title2.clearAnimation();
                Act_top.title3.clearAnimation();
                Act_top.title4.clearAnimation();
                Act_top.title5.clearAnimation();
                Act_top.title6.clearAnimation();
                Act_top.flash.clearAnimation();
                finish();
            }
        });
    }

    /**
     * fadeInDisplay only resets alpha to 1 and builds the runnable; sparkle() posts it, so it must
     * be called first. Each run lowers the mask alpha by 0.1 and re-posts itself after 20 ms until
     * alpha is at or below 0, about ten steps or roughly 200 ms plus scheduling.
     */
    private static boolean firstFocus; public void fadeInDisplay(){
        Act_top.fadeInRunning = true; Act_top.fadeAlph = 1.0f;
        Act_top.fadeIn = new Runnable(){
            @Override public void run(){
                if(Act_top.fadeAlph>0.0f){Act_top.fadeAlph-=0.1f;} // Over 0 → 0.1 ... 0.0
                Act_top.mask.setAlpha(Act_top.fadeAlph);
                if(Act_top.fadeAlph <= 0.0f){Act_top.fadeInRunning = false;}
                if(Act_top.fadeInRunning == true){Act_top.screenHandler.postDelayed(Act_top.fadeIn, 20);}
            }
        };
    }
    /**
     * fadeAlph is the mask alpha stepped down by fadeIn; screenHandler is created in run() on the
     * main looper.
     */
    private static float fadeAlph; private static Handler screenHandler;

    /**
     * Starts the mask fade, then creates the sparkle views, sizes the sparkle area and places
     * every sparkle at random inside it.
     */
    public void sparkle(){
        Act_top.screenHandler.post(Act_top.fadeIn);
        MyView.makeSparkle(this,Act_top.sparkleDisplay,Act_top.sparkleArr);
        // i runs from 1 to allSparkle and indexes i-1; a slot gets the default sparkle image only
        // if makeSparkle left it without a drawable.
        for(int i = 1; i<= Globals.allSparkle; i++) {if (Act_top.sparkleArr[i-1].getDrawable() == null){Act_top.sparkleArr[i-1].setImageResource(R.drawable.sparkle);}}
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) Act_top.sparkleDisplay.getLayoutParams();
        // Negative margins of half a sparkle on every side extend the area beyond its parent's
        // edges, e.g. a sparkleSize of 40 gives margins of -20.
        mlp.setMargins(-(Act_top.globals.sparkleSize / 2), -(Act_top.globals.sparkleSize / 2),-(Act_top.globals.sparkleSize / 2),-(Act_top.globals.sparkleSize / 2));
        Act_top.sparkleDisplay.setLayoutParams(mlp);
        Act_top.sparkleDisplay.requestLayout();
        // The measured size is written to the globals and read back through the same static
        // Globals fields as the bounds for randomPutSparkle.
        Point viewSize = DisplaySizeCheck.getViewSize(Act_top.sparkleDisplay);
        Act_top.globals.sparkleDisplayW = viewSize.x;
        Act_top.globals.sparkleDisplayY = viewSize.y;
        MyView.randomPutSparkle(Act_top.sparkleArr, Act_top.sparkleDisplay, Globals.allSparkle,Globals.sparkleSize, Globals.sparkleDisplayW,Globals.sparkleDisplayY);
    }

    /**
     * Runs on every gain and loss of focus. The background size is measured once and, being
     * static, reused on later launches; the prologue text is moved each time to height minus an
     * eighth, e.g. 1400 for a 1600-pixel view. Fade and sparkles run only on the first focus after
     * run() resets firstFocus.
     */
    @Override
    public void onWindowFocusChanged(boolean b){super.onWindowFocusChanged(b);
        if(Act_top.viewSize==null){Act_top.viewSize = DisplaySizeCheck.getViewSize(Act_top.backgroundLayout);}
        Act_top.myAnimation.translateProloge(Act_top.prologue_tv,
                (Act_top.viewSize.y - (Act_top.viewSize.y / 8)) // ここが小さいほど画面下にセットされる
                ,0);
        // 初回のみフェードインとキラキラを出す
        if(Act_top.firstFocus){
            fadeInDisplay();
            sparkle();
            Act_top.firstFocus = false;}
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) { if(e.getAction() == KeyEvent.ACTION_DOWN) {
        if(e.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 戻るボタンの処理
            if (Act_top.toast != null) {
                Act_top.toast.cancel();
            }
            Act_top.toast = Toast.makeText(Act_top.this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
            Act_top.toast.show();
            return true;
        }
    }
        return super.dispatchKeyEvent(e);
    }
    @Override public void onStart() {super.onStart();}
    @Override public void onStop() {super.onStop();
    }
}
