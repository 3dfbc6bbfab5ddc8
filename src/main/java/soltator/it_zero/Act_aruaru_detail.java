/*
 * Shows the detail screen for one entry picked on the list screen. It reads the selected player
 * number and two flags from the intent extras, loads the saved tech data and the enemy master data
 * (boss or normal file, chosen by the boss flag), then fills a text view with the entry's
 * technique name, comment and enemy stats and shows the enemy's stand image. onCreate shows a
 * progress dialog, starts run() on a new thread and joins it, and run() dismisses the dialog as
 * its last step. Each window focus change schedules a rebuild of the ad WebView at adParent's
 * position, and the on-screen back button returns to the list carrying the same two flags. Menu
 * BGM is resumed, paused or released across the lifecycle callbacks, steered by the shared flag on
 * Act_home.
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

public class Act_aruaru_detail extends Activity implements Runnable{
	public static final String BR = System.getProperty("line.separator");
	/**
	 * Static, so it outlives this instance; each run() reloads it, and it is indexed by
	 * select_player - 1.
	 */
	private static ArrayList<DataType_tran_it_tech> saveItTechList = null;
	private static ArrayList<DataType_mast_enemy> EnemyList = null;

	private Toast toast=null;
	private FrameLayout ll2=null;
	private LinearLayout ll1=null;
	private TextView tv=null;
	private static Bundle extras =null;
	private TextView title;			//タイトルウィンドウ
	private ImageView enemy=null;
	private Button button=null;
	private static Intent intent = null;
	private ImageView crystal=null;

	/**
	 * The flags are static and are reread from the extras in run(); a missing key keeps the
	 * previous value, and missing extras reset them to false.
	 */
	private static Boolean flg_show_tips=false;			//tips表示のフラグ
	private static Boolean flg_boss_screen=false;		//trueの場合、bossが負けた時に飛んでくる。よって処理を変える必要があるので、使う。


	private ProgressDialog progressDialog = null;//進度ダイアログ
	private Thread thread ;
	private static Context context;
	private static Point displaySize;
	private static int Rdrawable  = 0;
	private static MySe se;

	//キャラが跳ねるアニメーション
	private ObjectAnimator anim_bounce;
	private static PropertyValuesHolder scaleX;
	private static PropertyValuesHolder scaleY;
	private LinearLayout adParent;


	//広告
	private static final String TAG = "nend_WebView";
	private DisplayMetrics mMetrics = null;
	private float mDensity = 1;
	public WebView mWebViewNendAd = null;
	/**
	 * Screen x and y of adParent, filled by getLocationOnScreen and used as the ad's top-left
	 * margins.
	 */
	private final int anchorPos[] = new int[2];
	private final int adParensize[] = new int[2];

	private static MyResize resizer = null;

	private static Parse_mast_enemy csvp_enemy=null;//敵データのパーサー
	private static ArrayList<DataType_mast_enemy> enemyList=null;//敵


	//広告の遅延表示
	Handler mHandler=null;
	/**
	 * Posted through mHandler by onWindowFocusChanged and removed again in onDestroy.
	 */
	Runnable dispWebView = null;

	private static String imageName;


	@Override
	public void run() {

		//音量調節キーのストリームタイプ(効果音用)
		setVolumeControlStream( AudioManager.STREAM_MUSIC );

		setContentView(R.layout.layout_player_and_aruaru_detail);

		//メニューBGMから、引き継ぐ
		Act_home.setFlg_go_on_bgm_menu(false);

		//広告処理
		context = getApplicationContext();
		mMetrics = new DisplayMetrics();

		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(mMetrics);
		mDensity = mMetrics.density;
		// Bound to the main looper, so createNendAd always runs on the UI thread, whatever thread
		// posts to it.
		mHandler = new Handler(Looper.getMainLooper());

		adParent = (LinearLayout) findViewById(R.id.adParent);

		dispWebView = new Runnable(){
			@Override
			public void run(){
				createNendAd(mDensity);
			}
		};

		/********************************
		 * こっから処理開始！！！！！
		 ********************************/

		// 画面サイズ情報取得
		if(displaySize == null){
			// Computed once and kept static across instances; createNendAd sizes its overlay from
			// it.
			displaySize = DisplaySizeCheck.getDisplaySize(this);
		}

		//効果音インスタンス化
		if(se == null)se = new MySe(this);

		// リサイズで文字やボタンを大きく
		resizer = new MyResize(context);


		//ステージの背景設定
		ll2 = (FrameLayout)findViewById(R.id.ll2);
		if (Act_top.getIsVersionChange()){
			ll2.setBackgroundResource(R.drawable.bg_tower);
		}else{
			ll2.setBackgroundResource(R.drawable.bg_light);
		}

		//メッセージウィンドウ設置
		tv = new TextView(this);
		tv = (TextView) ll2.findViewById(R.id.tv1);

		//敵画像表示処理を設置
		enemy = new ImageView(this);
		enemy = (ImageView)ll2.findViewById(R.id.chara);

		//クリスタル画像を設置
		crystal = (ImageView)findViewById(R.id.crystal);
		// Sets the crystal image only when the layout has not already supplied one.
		if (crystal.getDrawable()==null)crystal.setImageResource(R.drawable.crystal);

		//インテントインスタンスの生成 bossのバトルをしたかのフラグ取得、チュートリアルを流すか流さないかのtipsフラグ取得
		intent = getIntent();
		extras = intent.getExtras();
		//tipsが流れるかどうかの取得
		flg_show_tips = extras!=null?extras.getBoolean("FLG_SHOW_TIPS", flg_show_tips):false;
		//bossの画面から来たかのフラグ取得
		flg_boss_screen = extras!=null?extras.getBoolean("FLG_BOSS_SCREEN", flg_boss_screen):false;
		//選択されたプレイヤー番号の取得
		int select_player = extras!=null?(extras.getInt("SELECT_PLAYER")):0;
		//セーブデータ読み込み
		if (flg_boss_screen ){
			//bossのバトルをしたかのフラグ
			saveItTechList = Load.loadItTechData(this,flg_boss_screen);
			// The two branches load the save data the same way and differ only in which enemy file
			// is parsed.
			csvp_enemy = new Parse_mast_enemy(context,Act_battle.getTplBossFileName());
		}else{
			saveItTechList = Load.loadItTechData(this,flg_boss_screen);
			csvp_enemy = new Parse_mast_enemy(context,Act_battle.getTplEnemyFileName());
		}

		//敵変数に入れとく
		enemyList = csvp_enemy.parse();


		// --- バックボタンとタイトル作成 --- //

		//選択されたplayerを取得データ取得
		int no = Integer.parseInt(saveItTechList.get(select_player-1).getNo());//select_playerは1からなので-1

		System.out.println("no  "+no);
		//bossの場合は、1000をひく
		if(flg_boss_screen){
			// Boss entries are stored 1000 higher; a stored 1003 becomes 3, which selects
			// enemyList index 2 below.
			no=no-1000;
		}
		System.out.println("no  "+no);

		String title0 ="";


		// --- 本文挿入と本文フラグ立て  --- //
		//敵の特殊能力文字格納

		title0 =
				"IT"+"あるある名:"+BR
						+enemyList.get(no-1).getTechnique_name()+"☆"+BR;

		//コメントが"0"の場合は既定の文言
		if(enemyList.get(no-1).getSome5().equals("0")){
			title0=title0 +
					"ｺﾒﾝﾄ:"+BR
					+"ぱない☆"+BR
					+BR;
		}else{
			title0=title0 +
					"ｺﾒﾝﾄ:"+BR
					+enemyList.get(no-1).getSome5()+"☆"+BR
					+BR;
		}


		//説明文の作成
		title0 = title0
				+"----------------------------------"+BR
				+"持ってたｴﾈﾐｰ:"+BR+enemyList.get(no-1).getName()+BR
				+ "HP:" + enemyList.get(no-1).getHp() + BR
				+ "ATK:" + enemyList.get(no-1).getAtk() + BR
				+ "AGI:" + enemyList.get(no-1).getAgi() + BR
				+ "EX:" + enemyList.get(no-1).getEx() + BR
				+ "説明:" + enemyList.get(no-1).getExplain() + BR
		;

		//サイズ変えていれる
		tv.setTextSize(resizer.dp_width()/getResources().getInteger(R.integer.divide_txt_size_msg_m));
		tv.setText(title0);


		// --- 画像処理と貼付 --- //
		//敵に見合った画像の取得
		Rdrawable = getResources().getIdentifier(enemyList.get(no-1).getName_img_stand(), "drawable", getPackageName());
		enemy.setImageResource(Rdrawable);

		MyAnimation.anim_bounce(Act_aruaru_detail.this,enemy,se);

		// --- 文字貼付と文字処理 --- //

		//タイトルウィンドウ設置
		title = (TextView)findViewById(R.id.title);

		//文字をリサイズした場所で適切なサイズに調整
		title.setTextSize(resizer.dp_width()/getResources().getInteger(R.integer.divide_txt_size_title_s));

		//フォントをリサイズした場所で貼付
		Act_top.globals.setFont_tv(title);
		Act_top.globals.setFont_tv(tv);

		// --- ボタン作成処理 --- //
		makeButton_toStageList();//ボタン処理

		// Closes the dialog opened in onCreate once all views are filled.
		progressDialog.dismiss();

	}


	//プログレスダイアログを読み込みんでから、メインスレッドを実行する。
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs the name of the running method, read from the first stack frame.
		Log.d("TAG", new Throwable().getStackTrace()[0].getMethodName() + " @ " + Act_aruaru_detail.class.getSimpleName());


		//プログレスダイアログの設定
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		//メインスレッド実行
		thread = new Thread(this);
		thread.start();

		try {
			// join blocks onCreate until run() has returned, so the screen is fully built before
			// onCreate ends.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}





	@SuppressLint("SetJavaScriptEnabled")
	private void createNendAd(float density){

		Log.d(TAG, "MainActivity createNendAd()");

		// Read when the ad is built after a focus change, by which point the layout has been
		// measured.
		adParent.getLocationOnScreen(anchorPos);
		adParensize[0] = adParent.getMeasuredWidth();
		adParensize[1] = adParent.getMeasuredHeight();

		RelativeLayout layout = new RelativeLayout(this);

		// Each call adds a new full-screen overlay sized from displaySize; deallocateNendAd below
		// removes the previous one.
		addContentView(layout,
				new ViewGroup.LayoutParams(displaySize.x,
						displaySize.y));

		//Adのお知らせページの大きさ設定
		RelativeLayout.LayoutParams adLayoutParams =
				new RelativeLayout.LayoutParams((int)(320*mDensity), (int)(50*mDensity));

		//adParentの位置に、水平中央で広告を配置する
		adLayoutParams.setMargins(anchorPos[0], anchorPos[1], 0, 0);
		// The margins put the ad's top-left at adParent's screen position, and a horizontal
		// centering rule is added as well.
		adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 2);


		//以下の処理で広告を設置してるので、いじるなよ。
		{
			//既存の広告を破棄
			deallocateNendAd();
			//一度お知らせページ用のwebviewを宣言してっと
			mWebViewNendAd = new WebView(context);
			//JavaScriptを有効化
			mWebViewNendAd.getSettings().setJavaScriptEnabled(true);
			//読み込むファイルの場所を選択
			mWebViewNendAd.loadUrl("file:///android_asset/nendAd_detail_enemy.html");
			//広告をクリックした際にWebview上ではなく、ブラウザに飛ぶようにこの設定が必要
			mWebViewNendAd.setWebViewClient(new WebViewClient() {

				//広告をクリックするとブラウザで開く
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Any link the ad opens goes to an external app through ACTION_VIEW, and
					// returning true keeps the WebView from loading it itself.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				}
			});

			//layoutに貼付
			layout.addView(mWebViewNendAd, adLayoutParams);
		}
	}//end of createAd

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		Log.d("TAG", "onWindowFocusChanged");

		// Runs on every focus change, whether gained or lost, and each run builds a fresh ad that
		// replaces the previous one after 5 ms.
		mHandler.postDelayed(dispWebView, 5);
	}


	private void deallocateNendAd(){
		// Does nothing when no ad exists; otherwise it stops and detaches the WebView before
		// destroying it and clearing the field.
		if(mWebViewNendAd != null){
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

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the menu BGM only if it exists and is not already playing, which is the case
		// after returning from a pause.
		if(Act_home.getGlobals().getMenu_bgm()!=null){

			//一時停止した後に戻ってきた場合、bgmは停止してるのでtrueになって、ここに入る
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_start();
			}
		}


		// Starts the blink animations on the enemy and crystal images again at each resume.
		MyAnimation.animation_enemy_blink(enemy, 0.6f,0.4f, -3, 2000);
		MyAnimation.animation_enemy_blink(crystal, 0.9f,0.7f, -3, 5000);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// When the back button has set the flag to true, the BGM keeps playing into the list
		// screen.
		if(!Act_home.getFlg_go_on_bgm_menu() && Act_home.getGlobals().getMenu_bgm()!=null){
			if(Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_pause();
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases and clears the BGM only when it is not playing, so music still running for the
		// next screen is left alone.
		if(Act_home.getGlobals().getMenu_bgm()!=null){
			//bgmが停止している場合は解放する
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_release();
				Act_home.getGlobals().menu_null();
			}
		}


		// The ad and a rebuild still waiting for it go with the screen.
		mHandler.removeCallbacks(dispWebView);
		deallocateNendAd();

		//画像解放
		enemy.setBackgroundResource(0);
		enemy.setBackgroundDrawable(null);
		ll2.setBackgroundResource(0);
		ll2.setBackgroundDrawable(null);
		crystal.setImageResource(0);
		System.gc();

		finish();
	}

	//「あるあるトップに戻るボタン」の処理
	private void makeButton_toStageList( ){

		//あるあるトップに戻るボタン作成
		button = new Button(this);
		// The button comes from the layout, which replaces the Button created on the line above.
		button = (Button) findViewById(R.id.backbutton);
		button.setText("戻る");
		button.setTextSize(resizer.dp_width()/20.0F);//サイズ
		button.setBackgroundResource(R.drawable.btn_dot);//背景画像
		Act_top.globals.setFont_btn(button);
        /**
         * 戻るボタンを押したらあるある一覧画面に戻る処理。
         */
		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				//メニューBGMに戻す
				Act_home.setFlg_go_on_bgm_menu(true);

				//効果音流す
				se.se_back();

				intent = new Intent(Act_aruaru_detail.this,Act_aruaru_list.class);

				// Passes both flags back so the list screen opens in the same tips and boss mode.
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);//チュートリアル表示するかのフラグ
				intent.putExtra("FLG_BOSS_SCREEN", flg_boss_screen);//bossのステージ選択画面を選択するためのフラグ
				startActivity(intent);
				// Finishing removes this screen from the back stack, so the list is not stacked on
				// top of an old detail screen.
				finish();
			}
		});
	}


	//バックボタンを無効化する
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the back key's down event is consumed, with any earlier toast cancelled so toasts
		// do not queue up; every other event goes to super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {

				case KeyEvent.KEYCODE_BACK:

					if(toast!=null){
						toast.cancel();
					}
					toast = Toast.makeText(Act_aruaru_detail.this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
					toast.show();
					return true;

			}
		}
		return super.dispatchKeyEvent(event);
	}


}
