/*
 * Shows a prologue text screen whose back button returns to Act_home. onCreate shows a loading
 * dialog, runs this activity's run() on a new thread and waits for it with join, so the layout and
 * button are ready before onCreate returns; run() closes the dialog as its last step. The
 * FLG_SHOW_TIPS extra is read on entry and passed back unchanged to Act_home on exit. The menu BGM
 * held in Act_home's globals is started on resume, paused on pause unless Act_home's continue flag
 * is set, and released on destroy if it is not playing; the hardware back key is swallowed with a
 * toast.
 */
package soltator.it_zero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Act_prologue extends Activity implements Runnable{
	public static final String BR = System.getProperty("line.separator");
	private static ArrayList<DataType_mast_player>sharePlayerList = null;
	private static ArrayList<DataType_tran_player>saveCharaList = null;

	private static Toast lastToast = null;
	/**
	 * Tips flag handed over from the previous screen; being static, it keeps its last value across
	 * instances until run() overwrites it.
	 */
	private static Boolean flg_show_tips = false;
	private static ProgressDialog progressDialog = null;
	private static Thread thread = null;
	private static Intent intent;
	private static Bundle extras;
	private static Button btn;
	private static Context context;

	private static MyResize resizer = null;
	private static FrameLayout fl1;
	private static LinearLayout ll;
	private static TextView title;
	private static MySe se;
	private static MyStrings myStrings = null;

	public void run(){
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.layout_prologue);

		//音楽フラグをセットする
		Act_home.setFlg_go_on_bgm_menu(false);

		//コンテキストのセット
		context = getApplicationContext();

		//サイズ調整探知機セット
		resizer = new MyResize(context);
		intent = getIntent();
		extras = intent.getExtras();
		// A missing extras bundle resets the flag to false, while a bundle without the key keeps
		// the current static value as the default.
		if(extras != null){
			flg_show_tips = extras.getBoolean("FLG_SHOW_TIPS", flg_show_tips);
		}
		else{
			flg_show_tips = false;
		}

		//サウンドインスタンス
		if(se==null)	{
			// Built only on the first visit; later instances reuse this static sound object, which
			// was constructed with that first activity.
			se = new MySe(this);
		}
		if(Act_prologue.myStrings==null){
			Act_prologue.myStrings = new MyStrings(this);
		}

		//背景変更
		fl1 = (FrameLayout)findViewById(R.id.fl1);
		// Background depends on Act_top's version-change flag: tower image when set, light image
		// otherwise.
		if(Act_top.getIsVersionChange()){
			fl1.setBackgroundResource(R.drawable.bg_tower);
		}
		else{
			fl1.setBackgroundResource(R.drawable.bg_light);
		}

		ll = (LinearLayout)findViewById(R.id.ll1);

		TextView tv_flavor = new TextView(this);
		tv_flavor = (TextView)ll.findViewById(R.id.tv1);
		// Text size scales with screen width, dp_width divided by an integer resource; for example
		// a 360 dp width with a divisor of 20 gives 18.
		tv_flavor.setTextSize(resizer.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_msg_s));
		tv_flavor.setText(MyStrings.prologue());

		// makeBtn reads resizer, so it must run after resizer is assigned above.
		makeBtn();

		title = (TextView)findViewById(R.id.title);
		title.setTextSize(resizer.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_title_s));

		//フォント設定
		Act_top.globals.setFont_tv(title);
		Act_top.globals.setFont_tv(tv_flavor);

		//プログレスダイアログを閉じる
		progressDialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String callMethodName
		= new Throwable().getStackTrace()[0].getMethodName();
		Log.d("TAG", callMethodName + " @ " +Act_prologue.class.getSimpleName());

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		// join blocks onCreate until run() finishes, so every view lookup and the dialog dismiss
		// happen before onCreate returns.
		thread = new Thread(this);
		thread.start();
		try{
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	//戻るボタンの設定
	private void makeBtn(){
		btn = new Button(this);
		btn = (Button)findViewById(R.id.backbutton);
		btn.setTextSize(resizer.dp_width()/ 20.0F);

		//フォント変更・背景変更
		Act_top.globals.setFont_btn(btn);
		btn.setBackgroundResource(R.drawable.btn_dot);

		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				//音楽フラグをセットする
				Act_home.setFlg_go_on_bgm_menu(true);

				// The flag set just above makes onPause skip the pause, so the menu music carries
				// on into Act_home.
				se.se_back();

				intent = new Intent(Act_prologue.this, Act_home.class);
				intent.putExtra("FLG_SHOW_TIPS",flg_show_tips);
				startActivity(intent);
				// Finishing removes this screen, so Act_home does not return to it on back.
				finish();
			}
		});
	}

	@Override
	//再開する際に呼ばれる
	protected void onResume() {
		super.onResume();

		//メニューのBGMがインスタンス済みかつ再生していない場合、それをスタートさせる
		if(Act_home.getGlobals().getMenu_bgm()!=null
				&& !Act_home.getGlobals().getMenu_bgm().isPlaying()){
			// Music is only restarted when it exists and is stopped, so a running track is not
			// restarted.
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
				// Reached only when leaving without the continue flag, so the music stops when
				// this screen is left any other way.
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
			// A track that is still playing is left alive for the next activity; only a stopped
			// one is released and cleared.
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
					// The earlier toast is cancelled first, so repeated presses show one message
					// instead of queueing several.
					lastToast.cancel();
				}
				lastToast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
				lastToast.show();
				return true;
			}
		}
		// Other keys, and every key-up event, go to the default handling.
		return super.dispatchKeyEvent(event);
	}
}
