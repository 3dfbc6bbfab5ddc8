/*
 * Shows the result screen after a battle. It joins the text lines passed in the launching intent
 * into one message, plays a win or lose track, picks a standing character image, and offers
 * buttons for home, the stage list, the next stage or a retry. onCreate shows a loading dialog,
 * then runs run() on a thread and joins it at once, so setup is finished before onCreate returns;
 * run() dismisses the dialog at its end. Much of the state sits in static fields that the button
 * listeners and lifecycle methods share, such as flg_win, stage_num and the music object. An ad
 * page bundled in the assets is loaded into a WebView placed at the position of adParent, rebuilt
 * on every window focus change and torn down in onDestroy.
 */
package soltator.it_zero;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Implements Runnable so that onCreate can hand this activity to a Thread; run() holds the whole
 * setup body.
 */
public class Act_result extends Activity implements Runnable {

    private Thread thread;
    /**
     * The platform line separator, used to split button labels such as the next-stage and
     * stage-select labels over two lines.
     */
    public static final String BR = System.getProperty("line.separator");
    /**
     * Holds the per-line result text from the intent; run() concatenates it into result, shows it,
     * then empties result again.
     */
    private static String[] resultArr = null;
    private static String result = null;
    private TextView tv_info = null;
    private ImageView glitter_bg = null, glitter = null, glitter2 = null, glitter3 = null;
    private TextView tv_title = null;
    private ImageView iv_player1 = null;
    private Toast toast = null;

    private FrameLayout frameLayout;
    /**
     * Static, so it keeps the previous screen's value until run() reads the intent; it decides
     * which track onResume, onPause and onDestroy touch and which fourth button is built.
     */
    private static Boolean flg_win = false;
    /**
     * Created only when null and set back to null in onDestroy, so each new result screen gets a
     * fresh music object.
     */
    private static MyBgm myBgm = null;
    private static MySe soundEffects = null;
    private static Context context = null;
    private static MediaPlayer bgm_lose = null, bgm_win = null;
    private static Boolean flg_show_tips = false;
    private static Intent intent = null;
    private static Bundle extras = null;
    /**
     * num_p counts owned characters, ran is the random index drawn from that count, and stage_num
     * is the selected stage, which makeBtn_next may move on by one.
     */
    private static int num_p = 0, ran = 0, stage_num;
    private static Point displaySize;
    private static MyResize resizer = null;

    private Handler nendHandler = null;
    private Runnable displayNendLayout = null;
    /**
     * Bound to the main looper so that dispWebView, which builds the ad views, runs on the UI
     * thread.
     */
    Handler mHandler = null;
    Runnable dispWebView = null;

    private LinearLayout adParent;
    private DisplayMetrics mMetrics = null;
    private float mDensity = 1.0f;                    // 画面密度
    public WebView mWebViewNendAd = null;
    /**
     * Filled by getLocationOnScreen with the x and y of adParent, which become the ad's left and
     * top margins.
     */
    private final int[] anchorPos = new int[2];            // アンカビューの位置
    private final int[] adParensize = new int[2];

    private static ArrayList<DataType_tran_player> saveCharaList = null;

    private static final String TAG = "nend_WebView";
    private ProgressDialog progressDialog;


    public Act_result() {
    }

    //コンテキストを取得
    public Act_result(Context context) {
        // Stores into the static context; run() later replaces it with the application context.
        this.context = context;
    }

    /**
     * Does all view and sound setup; it runs on the thread started by onCreate, and onCreate waits
     * for it to end.
     */
    @Override
    public void run() {
        // ボリューム調整キーでボリューム調整ができるようにする
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(R.layout.layout_result);
        context = getApplicationContext();

        // 画面サイズを取得
        mMetrics = new DisplayMetrics();
        // The density read here scales the fixed 320 by 50 ad size in createNendAd.
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(mMetrics);
        mDensity = mMetrics.density;

        // Viewを使用する場合、必ずこのハンドラを利用してください
        mHandler = new Handler(Looper.getMainLooper());
        adParent = (LinearLayout) Act_result.this.findViewById(R.id.adParent);
        dispWebView = new Runnable() {
            @Override
            public void run() {
                createNendAd(mDensity);
            }
        };

        // displaySize is static, so the screen size is measured once and reused by later
        // instances.
        if (displaySize == null) {
            displaySize = DisplaySizeCheck.getDisplaySize(this);
        }
        if (soundEffects == null) {
            soundEffects = new MySe(this);
        }
        if (myBgm == null) {
            myBgm = new MyBgm(context);
        }
        // Rebuilt on every run, unlike the cached sound objects above it.
        resizer = new MyResize(context);

        // Passed on as FLG_SHOW_TIPS by every button, so the next screen always receives true.
        flg_show_tips = true;

        intent = getIntent();
        extras = intent.getExtras();

        resultArr = new String[Act_battle.getResultArrLength()];
        resultArr = (String[]) (extras != null ? extras.getStringArray("resultArr") : "");
        result = "";
        System.out.println("@act4");

        // Null entries are skipped and no separator is added, so {"Win", null, "EXP+5"} becomes
        // "WinEXP+5"; any line breaks must already be inside the strings.
        for (String x : resultArr) {
            if (x != null) {
                result += x;
            }

        }

        System.out.println(result);
        stage_num = extras.getInt("SELECTED_STAGE");
        flg_win = false;
        // getBoolean yields false when the key is missing, so an intent without flg_win is treated
        // as a loss.
        flg_win = (Boolean) (extras != null ? Boolean.valueOf(extras.getBoolean("flg_win")) : "");

        frameLayout = (FrameLayout) findViewById(R.id.fl1);

        if (Act_top.getIsVersionChange()) {
            frameLayout.setBackgroundResource(R.drawable.bg_tower);
        } else {
            frameLayout.setBackgroundResource(R.drawable.bg_light);
        }

        glitter_bg = (ImageView) findViewById(R.id.glitter_bg);
        glitter = (ImageView) findViewById(R.id.glitter);
        glitter2 = (ImageView) findViewById(R.id.glitter2);
        glitter3 = (ImageView) findViewById(R.id.glitter3);

        // On a win the stage is recorded as the stage list's clicked position and the glitter
        // images are set; on a loss they keep whatever the layout gives them.
        if (flg_win) {
            Act_stage_list.setClick_posi_stage(stage_num);
            myBgm.win_load();
            myBgm.win_start();
            glitter_bg.setImageResource(R.drawable.glitter3);
            glitter.setImageResource(R.drawable.glitter);
            glitter2.setImageResource(R.drawable.glitter2);
            glitter3.setImageResource(R.drawable.glitter3);

        } else {
            myBgm.lose_load();
            myBgm.lose_start();
        }

        System.out.println(result);
        tv_info = (TextView) findViewById(R.id.info);
        tv_info.setText(result);
        // Text size is the resized width divided by an integer resource; for example, a width of
        // 360 and a divisor of 20 give 18.
        tv_info.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_msg_m));
        tv_title = (TextView) findViewById(R.id.title);
        tv_title.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_s));
        // result is static, so it is cleared once shown and the next screen does not start from
        // stale text.
        result = "";
        // num_p is static and counted up below, so without this reset each visit would add to the
        // last total.
        num_p = 0;//初期化

        saveCharaList = Load.loadPlayerData(this);

        //ゲットされたフラグTRUEのキャラクター数を調べる
        for (DataType_tran_player save_data : saveCharaList) {
            // The check is a case-sensitive match on the string "TRUE".
            if (save_data.getGet_flg().equals("TRUE")) {
                num_p++;
            }
        }

        iv_player1 = (ImageView) findViewById(R.id.player1);
        // Picks a value from 0 to num_p - 1; with 3 owned characters it is 0, 1 or 2. With none,
        // the cast still gives 0, so player1 is shown; values above 3 reach default and leave the
        // image unchanged.
        ran = (int) (Math.random() * num_p);
        switch (ran) {
            case 0:
                MyView.setImgRes("player1_stand", iv_player1, Act_top.getIsVersionChange());
                break;

            case 1:
                MyView.setImgRes("player2_stand", iv_player1, Act_top.getIsVersionChange());
                break;

            case 2:
                MyView.setImgRes("player3_stand", iv_player1, Act_top.getIsVersionChange());
                break;

            case 3:
                MyView.setImgRes("player4_stand", iv_player1, Act_top.getIsVersionChange());
                break;

            default:
                break;

        }
        MyAnimation.anim_bounce(this, iv_player1, soundEffects);
        makeBtn_home();
        makeBtn_list();
        // Both branches configure the same btn_re_or_next view, so only one of them may run.
        if (flg_win) {
            makeBtn_next();
        } else {
            makeBtn_retry();
        }

        Act_top.globals.setFont_tv(tv_info);
        Act_top.globals.setFont_tv(tv_title);

        //ロード中画面を削除
        progressDialog.dismiss();
    }

    /**
     * Adds a new screen-sized RelativeLayout over the content and places a 320 by 50 dp WebView in
     * it at adParent's on-screen position; with density 2.0 the WebView is 640 by 100 pixels.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void createNendAd(float density) {
        Log.d(TAG, "MainActivity createNendAd()");

        // 広告ビューの位置
        adParent.getLocationOnScreen(anchorPos);
        adParensize[0] = adParent.getMeasuredWidth();
        adParensize[1] = adParent.getMeasuredHeight();

        // デフォルトレイアウト
        RelativeLayout defaultLayout = new RelativeLayout(this);

        // デフォルトレイアウトをActivityにセットする
        addContentView(defaultLayout, new ViewGroup.LayoutParams(displaySize.x, displaySize.y));

        // 広告のレイアウト設定
        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams((int) (mDensity * 320.0f), (int) (mDensity * 50.0f));

        // Margins from anchorPos put the ad's top-left corner where adParent sits on screen.
        adLayoutParams.setMargins(anchorPos[0], anchorPos[1], 0, 0);
        adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 22);
        // 以前の広告をクリア
        deallocateNendAd();

        // 広告を生成する
        mWebViewNendAd = new WebView(context);

        // JavaScriptの利用を有効にする
        mWebViewNendAd.getSettings().setJavaScriptEnabled(true);
        // HTMLを読み込む（assetフォルダ配下の"nendAd_result.html"）
        mWebViewNendAd.loadUrl("file:///android_asset/nendAd_result.html");
        // Any navigation from the ad page is sent to an external ACTION_VIEW activity, and
        // returning true stops the WebView from loading it itself.
        mWebViewNendAd.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 広告クリック時の処理
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Act_result.this.startActivity(intent);
                return true;
            }
        });
        // レイアウトに広告を設定する
        defaultLayout.addView(mWebViewNendAd, adLayoutParams);
    }

    //    再度ビューが表示されたとき
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("TAG", "onWindowFocusChanged");
        // This runs on every focus change; each run rebuilds the ad after a 5 ms delay, and
        // createNendAd removes the previous WebView and its layout before creating a new one.
        mHandler.postDelayed(dispWebView, 5);
    }

    /**
     * Does nothing when no ad exists; otherwise it stops loading and disables JavaScript and the
     * client before destroy(), then clears the field so the next createNendAd starts fresh.
     */
    private void deallocateNendAd() {
        if (mWebViewNendAd != null) {
            Log.d(TAG, "MainActivity deallocateNendAd()");
            mWebViewNendAd.stopLoading();
            mWebViewNendAd.getSettings().setJavaScriptEnabled(false);
            mWebViewNendAd.setWebViewClient(null);
            // Its full-screen layout goes with it, so the layouts do not pile up.
            View adLayout = (View) mWebViewNendAd.getParent();
            ((ViewGroup) adLayout.getParent()).removeView(adLayout);
            mWebViewNendAd.destroy();
            mWebViewNendAd = null;
        }
    }


    /**
     * Blocks until run() returns because of the join below, so the views and sound objects exist
     * before onResume uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String TAG = "TAG";
        String name = new Throwable().getStackTrace()[0].getMethodName();
        Log.d(TAG, name + " @ " + Act_result.class.getSimpleName());

        //ロード中の画面表示
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("ロード中");
        progressDialog.setMessage("少々お待ち下さい");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        thread = new Thread(this);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts only the track that matches flg_win, and only when it is not already playing,
        // so returning to the screen resumes the right music.
        if (myBgm != null) {
            if (flg_win) {
                if (!myBgm.getBgm_win().isPlaying())
                    myBgm.win_start();
            } else {
                if (!myBgm.getBgm_lose().isPlaying())
                    myBgm.lose_start();
            }
        }
        // Starts the background blink and three glitter sweeps each time the screen resumes.
        MyAnimation.animation_ground_blink(2200, glitter_bg, true);

        // Each glitter moves horizontally from +width to -width; on a 1080-pixel-wide screen that
        // is 1080 to -1080.
        PropertyValuesHolder propertyValuesHolder_out_x_left = PropertyValuesHolder.ofFloat("translationX", displaySize.x, -displaySize.x);
        // The first glitter's vertical path is taken from the width: from 1080 to -540 on a
        // 1080-wide screen, the end value using integer division.
        PropertyValuesHolder propertyValuesHolder_out_y_up = PropertyValuesHolder.ofFloat("translationY", displaySize.x, -displaySize.x / 2);
        PropertyValuesHolder propertyValuesHolder_out_x_left2 = PropertyValuesHolder.ofFloat("translationX", displaySize.x, -displaySize.x);
        // The second and third glitters rise from half and one third of the screen height to 0.
        PropertyValuesHolder propertyValuesHolder_out_y_up2 = PropertyValuesHolder.ofFloat("translationY", (float) displaySize.y / 2, 0f);
        PropertyValuesHolder propertyValuesHolder_out_x_left3 = PropertyValuesHolder.ofFloat("translationX", displaySize.x, -displaySize.x);
        PropertyValuesHolder propertyValuesHolder_out_y_up3 = PropertyValuesHolder.ofFloat("translationY", (float) displaySize.y / 3, 0f);

        ObjectAnimator animator_test = ObjectAnimator.ofPropertyValuesHolder(glitter, propertyValuesHolder_out_x_left, propertyValuesHolder_out_y_up);
        ObjectAnimator animator_test2 = ObjectAnimator.ofPropertyValuesHolder(glitter2, propertyValuesHolder_out_x_left2, propertyValuesHolder_out_y_up2);
        ObjectAnimator animator_test3 = ObjectAnimator.ofPropertyValuesHolder(glitter3, propertyValuesHolder_out_x_left3, propertyValuesHolder_out_y_up3);

        // The three different durations of 2500, 3700 and 3000 ms keep the sweeps from moving in
        // step.
        animator_test.setDuration(2500);
        animator_test2.setDuration(3700);
        animator_test3.setDuration(3000);

        animator_test.start();
        animator_test2.start();
        animator_test3.start();

    }

    //アプリのフォーカス外れ時に呼ばれる(BGMのポーズ処理用)
    @Override
    protected void onPause() {
        super.onPause();

        // Pauses only the track that matches flg_win, and only when it is playing; onResume starts
        // it again.
        if (myBgm != null) {
            if (flg_win) {
                if (myBgm.getBgm_win().isPlaying()) {
                    myBgm.win_pause();
                }
            } else {
                if (myBgm.getBgm_lose().isPlaying()) {
                    myBgm.lose_pause();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy() while the activity's views still exist,
        // with any rebuild still waiting for it.
        mHandler.removeCallbacks(dispWebView);
        deallocateNendAd();
        super.onDestroy();

        // Releases the matching track and sets the static to null so run() builds a new MyBgm next
        // time.
        if (myBgm != null) {
            if (flg_win) {
                myBgm.win_release();
            } else {
                myBgm.lose_release();
            }
            myBgm=null;
        }
        // Drops the drawables from the image views as the activity goes away.
        iv_player1.setImageDrawable(null);
        glitter_bg.setImageDrawable(null);
        glitter.setImageDrawable(null);
        glitter2.setImageDrawable(null);
        glitter3.setImageDrawable(null);


        finish();
    }

    /**
     * Configures the layout's btn_re_or_next view; on a click it reopens Act_battle for the same
     * stage_num.
     */
    private void makeBtn_retry() {
        //ボタン作成
        Button b = new Button(this);
        b = (Button) findViewById(R.id.btn_re_or_next);
        b.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));
        b.setText("再挑戦");
        b.setBackgroundResource(R.drawable.btn_dot);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundEffects.se_decision();
                intent = new Intent(Act_result.this, Act_battle.class);
                intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
                intent.putExtra("SELECTED_STAGE", stage_num);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * When stage_num is below Act_battle.getAllStage(), it is raised by one as the button is
     * built: stage 3 of 10 becomes 4, and a click opens Act_stage_detail for stage 4. At the last
     * stage, the label reads retry and the same stage is opened.
     */
    private void makeBtn_next() {
        Button b = new Button(this);
        b = (Button) findViewById(R.id.btn_re_or_next);
        Act_top.globals.setFont_btn(b);
        b.setBackgroundResource(R.drawable.btn_dot);
        b.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));

        // Because stage_num is static and read at click time, the raise here also changes what the
        // stage-list button sends.
        if (stage_num < Act_battle.getAllStage()) {
            b.setText("次の" + BR + "ステージ");
            stage_num++;
        } else {
            b.setText("再挑戦");
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundEffects.se_decision();
                intent = new Intent(Act_result.this, Act_stage_detail.class);
                intent.putExtra("SELECTED_STAGE", stage_num);
                intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Sends stage_num as it stands at click time, which after a win below the last stage is
     * already the next stage.
     */
    private void makeBtn_list() {
        Button b = new Button(this);
        b = (Button) findViewById(R.id.btn_list);
        b.setText("ステージ" + BR + "選択");
        b.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
        Act_top.globals.setFont_btn(b);
        b.setBackgroundResource(R.drawable.btn_dot);

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ステージリストに移動
                soundEffects.se_decision();

                intent = new Intent(Act_result.this, Act_stage_list.class);
                intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
                intent.putExtra("SELECTED_STAGE", stage_num);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Only the tips flag is passed on; home receives no stage number.
     */
    private void makeBtn_home() {
        Button b = new Button(this);
        b = (Button) findViewById(R.id.btn_home);
        b.setText("ホーム");
        b.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
        Act_top.globals.setFont_btn(b);
        b.setBackgroundResource(R.drawable.btn_dot);

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundEffects.se_decision();
                //ホームに移動
                intent = new Intent(Act_result.this, Act_home.class);
                intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Swallows the back key on press and shows a toast instead; all other key events go to the
     * default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                //前のトーストを消してから表示する
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this,"バックボタンを無効化しています",Toast.LENGTH_LONG);
                toast.show();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
