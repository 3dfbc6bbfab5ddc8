/*
 * Shows a password screen where a matching entry sets one of two debug flags on Act_stage_list and
 * the outcome text replaces the instructions. As on the prologue screen, onCreate shows a loading
 * dialog, runs run() on a worker thread and joins it, so the layout, listeners and briefing music
 * load are done before onCreate returns. The go button posts the password check to the main looper
 * through a Handler, and the back button returns to Act_home carrying FLG_SHOW_TIPS. Menu BGM from
 * Act_home's globals is resumed, paused and released by the same lifecycle rules as the prologue
 * screen, and the hardware back key is blocked with a toast.
 */
package soltator.it_zero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Act_pwd extends Activity implements Runnable{
	public static final String BR = System.getProperty("line.separator");
	private static Toast lastToast = null;
	private static MySe se;
	private static MyBgm myBgm;
	private static ProgressDialog progressDialog = null;
	private static Thread thread = null;
	private static Intent intent;
	private static Bundle extras;
	private static Button btn;
	private static Button backBtn;
	private static Button button2;
	private static Context context;

	//メンバ変数
	private static LinearLayout backgroundLayout;	//レイアウト
	private static TextView tv_info;			//説明文
	private static TextView tv_pwd_title;			//パスワード入力
	private static SpannableStringBuilder sb;	//EditText
	private static String pwd;					//入力パスワード

	private static Boolean flg_show_tips = false;

	private static MyResize resizer = null;

	public void run(){
		// Gives the worker thread its own looper; prepare may be called only once per thread, and
		// a fresh thread is started on every onCreate.
		Looper.prepare();

		//音楽フラグをセットする
		Act_home.setFlg_go_on_bgm_menu(false);

		//キーボードを常に表示する
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		context = getApplicationContext();

		setContentView(R.layout.layout_pwd);

		//サウンドインスタンス
		if(se==null)		se = new MySe(this);
		// The music object is built once and shared by later instances, but briefing_load runs on
		// every visit.
		if(myBgm==null)		myBgm = new MyBgm(context);
		myBgm.briefing_load();

		//サイズ調整探知機セット
		resizer = new MyResize(context);

		intent = getIntent();
		extras = intent.getExtras();

		if(extras != null){
			// A missing extras bundle resets the flag to false; a bundle without the key keeps the
			// current static value.
			flg_show_tips = extras.getBoolean("FLG_SHOW_TIPS", flg_show_tips);
		}
		else{
			flg_show_tips = false;
		}

		//説明文
		String briefing ="パスワードを入力してください。"+Act_pwd.BR+"知らない方は回れ右  Uo\uff65\uff6a\uff65oU\uff89";

		tv_info = (TextView)findViewById(R.id.stage_info);
		// Text size is screen width over an integer resource, for example 360 dp over a divisor of
		// 24 gives 15.
		tv_info.setTextSize(resizer.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_msg_m));
		tv_info.setText("");
		tv_info.append(briefing);

		//背景変更
		backgroundLayout = (LinearLayout)findViewById(R.id.ll1);
		if(Act_top.getIsVersionChange()){
			backgroundLayout.setBackgroundResource(R.drawable.bg_tower);
		}
		else{
			backgroundLayout.setBackgroundResource(R.drawable.bg_light);
		}

		//パスワード
		tv_pwd_title = (TextView)findViewById(R.id.tv_pwd_title);
		tv_pwd_title.setTextSize(resizer.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_title_s));

		//フォント設定
		Act_top.globals.setFont_tv(tv_info);
		Act_top.globals.setFont_tv(tv_pwd_title);


		//ボタンまとめ
		try{
			//バック・決定ボタン
			backBtn = (Button)findViewById(R.id.backbutton);//戻る
			//リスナ
			backBtn.setOnClickListener(new ButtonClickListener());
			//サイズ変更
			backBtn.setTextSize(resizer.dp_width()/20.0F);
			//フォント変更
			Act_top.globals.setFont_btn(backBtn);

			//決定ボタン
			button2 = (Button)findViewById(R.id.gobutton);//決定
			//サイズ変更
			button2.setTextSize(resizer.dp_width()/20.0F);
			//フォント変更
			Act_top.globals.setFont_btn(button2);

			//ボタン加工
			backBtn.setBackgroundResource(R.drawable.btn_dot);
			button2.setBackgroundResource(R.drawable.btn_dot);

			//決定ボタンが押された時のリスナ
			findViewById(R.id.gobutton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					//確定音
					se.se_decision();

					// A new Handler on the main looper is created on each press, and the check
					// below runs as a Runnable posted to it, so it executes on the main thread.
					mHandler = new Handler(Looper.getMainLooper());
					final Runnable r = new Runnable(){
						public void run() {
							//入力されたパスワードを読み取る
							EditText editText = (EditText)findViewById(R.id.edittext);	//EditTextを取得
							// The field is read at press time, so each press checks whatever is
							// currently entered.
							sb = (SpannableStringBuilder) editText.getText();	//入力された文字列を取得
							pwd = sb.toString();								//String型へ変換

							//比較処理
							String result;		//出力文字列
							// Comparison is exact and case-sensitive: one value turns on full
							// debug, a second turns on full-level debug, and anything else, empty
							// input included, shows the mismatch text. The flags are only ever set
							// to true here and never cleared.
							if(pwd.equals("lepra")){
								Act_stage_list.setFlg_debug(true);
								result = "パスワードは正しいです。フルデバッグモードに移行しました"+Act_pwd.BR+"通常モードに戻すにはアプリ情報で「データを消去」してください";
								System.out.println("match_full");	//for check
							}
							else if(pwd.equals("lepralv")){
								Act_stage_list.setFlg_debug_lv(true);
								result = "パスワードは正しいです。フルレベルのデバッグモードに移行しました"+Act_pwd.BR+"通常モードに戻すにはアプリ情報で「データを消去」してください";
								System.out.println("match_LV");		//for check
							}
							else{
								result = "パスワードが違います";
								System.out.println("not match");	//for check
							}
							//tv_infoを書き換え
							tv_info.setText(result);
						}
					};
					// The Runnable is queued rather than run directly, so the text view is updated
					// on the main thread.
					mHandler.post(r);
				}
			});
		}catch(Exception ex){
			// An exception while wiring the buttons is only printed, and the dialog dismiss below
			// still runs.
			System.out.println("エラー: "+ex);
		}

		// Closes the dialog shown in onCreate once the screen is built.
		progressDialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String callMethodName
		= new Throwable().getStackTrace()[0].getMethodName();
		Log.d("TAG",  callMethodName + " @ " +Act_pwd.class.getSimpleName());

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		thread = new Thread(this);
		thread.start();
		try{
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	//再開する際に呼ばれる
	protected void onResume() {
		super.onResume();

		//メニューのBGMがインスタンス済みかつ再生していない場合、それをスタートさせる
		if(Act_home.getGlobals().getMenu_bgm()!=null
				&& !Act_home.getGlobals().getMenu_bgm().isPlaying()){
			// Music is only restarted when it exists and is stopped.
			Act_home.getGlobals().menu_start();
		}
	}

	@Override
	//停止した時に呼ばれる
	protected void onPause() {
		super.onPause();

		//他のactivityへ行くときは音楽を継続再生する。戻る場合のみ停止。
		if(!Act_home.getFlg_go_on_bgm_menu()){
			//メニューのBGMがインスタンス済みかつ再生中の場合、停止させる
			if(Act_home.getGlobals().getMenu_bgm()!=null
					&& Act_home.getGlobals().getMenu_bgm().isPlaying()){
				// Reached only without the continue flag, so the music keeps playing when the back
				// button leads to Act_home.
				Act_home.getGlobals().menu_pause();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		//音楽を解放する
		if(Act_home.getGlobals().getMenu_bgm()!=null
				&& !Act_home.getGlobals().getMenu_bgm().isPlaying()){
			// A track that is still playing is left for the next activity; only a stopped one is
			// released and cleared.
			Act_home.getGlobals().menu_release();
			Act_home.getGlobals().menu_null();
		}
	}

	@Override
	//戻るボタンを抑制する
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				if(lastToast!=null){
					lastToast.cancel();
				}
				// The earlier toast is cancelled first so repeated presses do not stack messages.
				lastToast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
				lastToast.show();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Assigned by the go button listener and replaced on each press; null until the first press.
	 */
	private Handler mHandler;
	//戻るボタン
	class ButtonClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			//音楽フラグをセットする
			Act_home.setFlg_go_on_bgm_menu(true);

			se.se_back();

			// The continue flag is set before leaving so onPause keeps the menu music playing, and
			// the tips flag goes back to Act_home unchanged.
			intent = new Intent(Act_pwd.this, Act_home.class);
			intent.putExtra("FLG_SHOW_TIPS",flg_show_tips);
			startActivity(intent);
			finish();
		}
	}

}
