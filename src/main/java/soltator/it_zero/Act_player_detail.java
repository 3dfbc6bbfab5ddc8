/*
 * Shows the stats of one party member. onCreate shows a progress dialog, starts run() on a new
 * thread and joins it, so all view setup is done before onCreate returns. run() reads the member's
 * saved progress and that member's per-level template list, builds a text block from the template
 * row for the saved level, sets the sprite and its bounce animation, and wires the back button to
 * Act_player_list. An HTML ad in a WebView is rebuilt through a main-looper handler after each
 * window focus change and torn down in onDestroy. Menu BGM is started, paused or released through
 * Act_home's globals, keyed on a shared "go on" flag.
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

public class Act_player_detail extends Activity implements Runnable{

	// initial ======================================================
	private Thread thread	 								= null;

	/**
	 * Static, so it is shared by every instance; run() sets it to the application context, and
	 * createNendAd builds the WebView with it.
	 */
	private static Context context									= null;
	private static ArrayList<DataType_mast_player> sharePlayerList	= null;
	private static ArrayList<DataType_tran_player> saveCharaList	= null;
	private ProgressDialog progressDialog					= null;
	private static Point displaySize								= null;
	private static int Rdrawable									= 0;
	private static MyResize mr 										= null;
	/**
	 * Bound to the main looper in run(); it only carries dispWebView, which onDestroy removes
	 * before tearing down the ad.
	 */
	Handler mHandler  										= null;
	Runnable dispWebView										= null;

	// anim
	private static MySe se 											= null;

	public static final String BR = System.getProperty("line.separator");
	private Toast t 											= null;

	// layout
	private FrameLayout ll2									= null;
	private LinearLayout ll1									= null;
	private TextView tv 										= null;
	private TextView title									= null;

	//animation
	private ImageView iv 									= null;
	private ObjectAnimator anim_bounce						= null;
	private static PropertyValuesHolder scaleX 						= null;
	private static PropertyValuesHolder scaleY 						= null;

	// next page
	private Button button									= null;
	private static Intent intent 									= null;
	private static Bundle extras									= null;
	/**
	 * Static tips flag read from the extras and passed on unchanged to whichever screen is opened
	 * next.
	 */
	private static Boolean flg_show_tips							= false;

	private LinearLayout adParent 							= null;
	private static final String TAG									="nend_WebView";


	// thread
	@SuppressLint("InflateParams")
	@Override
	public void run(){
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.layout_player_and_aruaru_detail);
		// Reset to false on entry; onPause pauses the BGM unless a button set it back to true
		// before starting another screen.
		Act_home.setFlg_go_on_bgm_menu(false);

		context = getApplicationContext();

		mMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(mMetrics);
        mDensity = mMetrics.density;
        // The main looper is used so that ad creation posted through this handler runs on the UI
        // thread, even though run() itself runs on the worker thread.
        mHandler = new Handler(Looper.getMainLooper());

        adParent = (LinearLayout) findViewById(R.id.adParent);
        dispWebView = new Runnable() {
			@Override
			public void run() {
				createNendAd(mDensity);
			}
		};

		// Static cache, so the display size is measured only by the first instance and then
		// reused.
		if(displaySize == null){
			displaySize = DisplaySizeCheck.getDisplaySize(this);
		}

		if(se == null){
			se = new MySe(this);
		}

		mr = new MyResize(context);

		ll2 = (FrameLayout)findViewById(R.id.ll2);
		if(Act_top.getIsVersionChange()){
			ll2.setBackgroundResource(R.drawable.bg_tower);
		}else{
			ll2.setBackgroundResource(R.drawable.bg_light);
		}

		tv = new TextView(this);
		tv = (TextView)ll2.findViewById(R.id.tv1);
		iv = new ImageView(this);
		iv = (ImageView)ll2.findViewById(R.id.chara);
		title = (TextView)findViewById(R.id.title);
		title.setTextSize(mr.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_title_s));

		intent = getIntent();
		extras = intent.getExtras();
		if(extras != null){
			// Falls back to the flag's current value when the key is absent; with no extras at all
			// it is forced to false.
			flg_show_tips = extras.getBoolean("FLG_SHOW_TIPS",flg_show_tips);
		}else{
			flg_show_tips = false;
		}

		// A 1-based member number, since Act_player_list sends position+1; the code below indexes
		// saveCharaList with selectedPlayer-1, so it must lie between 1 and the list size.
		int selectedPlayer = 0;
		if(extras != null){
			selectedPlayer = extras.getInt("SELECT_PLAYER");
		}
		saveCharaList = Load.loadPlayerData(this);
		// Level, TP and EX are stored as strings and parsed here. The level is 1-based and picks
		// row intLv-1 of the template list; for example, Lv "3" selects row 2.
		int intLv = Integer.parseInt(saveCharaList.get(selectedPlayer-1).getLv());
		int intTp = Integer.parseInt(saveCharaList.get(selectedPlayer-1).getTp());
		int intEx = Integer.parseInt(saveCharaList.get(selectedPlayer-1).getEx());

		// Members 1 to 4 each have their own per-level template list, loaded by a separate method.
		if(selectedPlayer == 1) sharePlayerList = Load.loadPlayer1Data(this);
		if(selectedPlayer == 2) sharePlayerList = Load.loadPlayer2Data(this);
		if(selectedPlayer == 3) sharePlayerList = Load.loadPlayer3Data(this);
		if(selectedPlayer == 4) sharePlayerList = Load.loadPlayer4Data(this);

		String message = "";
		// Fixed stats come from the template row for the current level. For TP and EX, the current
		// value comes from save data and the maximum comes from the template.
		message += "名前:" + sharePlayerList.get(intLv-1).getName()+BR;
		message += "------------"+BR;
		message += "LV:" + sharePlayerList.get(intLv-1).getLv_tpl()+" / "+Act_battle.getLvMax()+BR;
		message += "HP:" + sharePlayerList.get(intLv-1).getHp()+BR;
		message += "ATK:" + sharePlayerList.get(intLv-1).getAtk()+BR;
		message += "AGI:" + sharePlayerList.get(intLv-1).getAgi()+BR;
		message += "TP:" + intTp +" / "+ sharePlayerList.get(intLv-1).getTp_max()+BR;
		message += "増加TP:" + sharePlayerList.get(intLv-1).getTp_fill()+BR;
		message += "EX:" + intEx +" / "+ sharePlayerList.get(intLv-1).getEx_max()+BR;
		message += "肩書:" + sharePlayerList.get(intLv-1).getSome5()+BR;
		message += "説明:" + sharePlayerList.get(intLv-1).getExplain()+BR;
		message += "今のお気持ちをどうぞ:" + BR;
		message += sharePlayerList.get(intLv-1).getSerif1();

		// Text size is the screen width in dp divided by an integer resource; for example, 360
		// divided by 20 gives 18.
		tv.setTextSize(mr.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_msg_m));
		tv.setText(message);

		// The sprite name is always taken from row 0 plus "_dot", so the image does not change
		// with level. getIdentifier resolves it at runtime and returns 0 when no drawable has that
		// name.
		String setImg = sharePlayerList.get(0).getName_img_stand()+"_dot";
		Rdrawable = this.getResources().getIdentifier(setImg, "drawable", this.getPackageName());
		iv.setImageResource(Rdrawable);

		MyAnimation.anim_bounce(this, iv, se);

		Act_top.globals.setFont_tv(tv);
		Act_top.globals.setFont_tv(title);
		makeButton_toStageList();
		// Closes the dialog opened in onCreate once the setup is complete.
		progressDialog.dismiss();
	}

	// onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The top stack frame is the current method, so the log line reads "onCreate @
		// Act_player_detail".
		StackTraceElement[] stes = new Throwable().getStackTrace();
		Log.d("TAG", stes[0].getMethodName() + " @ " + Act_player_detail.class.getSimpleName());

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
		// join() blocks onCreate until run() returns, so the worker thread does not overlap the UI
		// thread; it only keeps setup out of onCreate's body.
		thread = new Thread(this);
		thread.start();
		try{
			thread.join();
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the menu BGM only when it exists and is currently stopped.
		if(Act_home.getGlobals().getMenu_bgm() != null){
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_start();
			}
		}
	}

	@Override
	protected void onPause(){
		super.onPause();

		// A true flag means a button in this screen is moving to another menu screen, so the music
		// keeps playing across the switch.
		if(!Act_home.getFlg_go_on_bgm_menu()){
			if(Act_home.getGlobals().getMenu_bgm() != null){
				if(Act_home.getGlobals().getMenu_bgm().isPlaying()){
					Act_home.getGlobals().menu_pause();
				}
			}
		}
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();

		// The player is released only when it is not playing at this point.
		if(Act_home.getGlobals().getMenu_bgm() != null){
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_release();
				Act_home.getGlobals().menu_null();
			}
		}

		// The ad and a rebuild still waiting for it go with the screen.
		mHandler.removeCallbacks(dispWebView);
		deallocateNendAd();

		// recycle
		iv.setBackgroundResource(0);
		// Clearing both background forms drops the drawable references held by the views before
		// the explicit gc.
		iv.setBackgroundDrawable(null);
		ll2.setBackgroundResource(0);
		ll2.setBackgroundDrawable(null);
		System.gc();

		Act_player_detail.this.finish();
	}

	// プレイヤー一覧へ戻る
	private void makeButton_toStageList(){
		// The new Button is immediately replaced by the layout's back button, which is the one
		// actually configured.
		button = new Button(this);
		button = (Button)findViewById(R.id.backbutton);
		button.setTextSize(mr.dp_width()/20f);
		Act_top.globals.setFont_btn(button);
        button.setBackgroundResource(R.drawable.btn_dot);

		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Set before startActivity, so this screen's onPause sees true and leaves the BGM
				// running.
				Act_home.setFlg_go_on_bgm_menu(true);
				se.se_back();
				intent = new Intent(Act_player_detail.this, Act_player_list.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				Act_player_detail.this.finish();
			}
		});
	}

	// 禁止
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only a key-down of Back is consumed; cancelling the previous toast keeps repeated
		// presses from queuing messages.
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				if (t != null) {
					t.cancel();
				}
				t = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
				t.show();
				return true;
			}
			break;
		}

		return super.dispatchKeyEvent(event);
	}

	// WebView
	private DisplayMetrics mMetrics = null;
	/**
	 * Stays 1 until run() reads the real density from the display metrics.
	 */
	private float mDensity = 1f;
	public WebView mWebViewNendAd = null;
	/**
	 * Reused buffers; getLocationOnScreen fills anchorPos with x,y, and the measured size goes
	 * into adParensize.
	 */
	private final int[] anchorPos = new int[2];
	private final int[] adParensize = new int[2];

	@SuppressLint("SetJavaScriptEnabled")
	private void createNendAd(float density) {

		Log.d(TAG, "MainActivity createNendAd()");

		adParent.getLocationOnScreen(anchorPos);
		adParensize[0] = adParent.getMeasuredWidth();
		adParensize[1] = adParent.getMeasuredHeight();
		// A full-size overlay is added on top of the content, and the ad is placed inside it at
		// the placeholder's on-screen position by means of margins.
		RelativeLayout layout = new RelativeLayout(this);
		this.addContentView(layout, new ViewGroup.LayoutParams(displaySize.x, displaySize.y));

		// 320x50 dp converted to pixels; at density 2.0 this gives 640x100.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(320 * mDensity), (int)(50 * mDensity));
		params.setMargins(anchorPos[0], anchorPos[1], 0, 0);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, 2);

		// Each call tears down the previous WebView and its layout before creating a new one.
		deallocateNendAd();
		// The new overlay was added before the teardown above, so deallocateNendAd finds and
		// removes only the previous overlay, through the old WebView's parent.
		mWebViewNendAd = new WebView(context);
		mWebViewNendAd.getSettings().setJavaScriptEnabled(true);
		mWebViewNendAd.loadUrl("file:///android_asset/nendAd_detail_player.html");
		mWebViewNendAd.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Any navigation inside the ad page goes to an external ACTION_VIEW intent, and
				// returning true stops the WebView from loading it itself.
				Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
				startActivity(intent);
				return true;
			}
		});

		layout.addView(mWebViewNendAd, params);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Log.d("TAG", "onWindowFocusChanged");
		// Runs on both gaining and losing focus; each post rebuilds the ad 5 ms later, after
		// layout has measured adParent.
		mHandler.postDelayed(dispWebView, 5);// 少し遅らせて広告を表示
	}

	private void deallocateNendAd(){
		// Does nothing when no ad exists, so it is safe to call before the first build and again
		// after teardown.
		if(mWebViewNendAd != null) {
			Log.d(TAG, "MainActivity deallocateNendAd()");

			mWebViewNendAd.stopLoading();
			mWebViewNendAd.getSettings().setJavaScriptEnabled(false);
			mWebViewNendAd.setWebViewClient(null);
			// Its full-screen layout goes with it, so the layouts do not pile up.
			View adLayout = (View) mWebViewNendAd.getParent();
			((ViewGroup) adLayout.getParent()).removeView(adLayout);
			// destroy() comes only after the WebView has been stopped and removed with its
			// overlay, and the field is cleared so a later call does nothing.
			mWebViewNendAd.destroy();
			mWebViewNendAd = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
