/*
 * Builds the main menu. run() loads the layout, the shared menu music, the sizing helper and sound
 * effects, then styles the buttons and wires each one to a destination. onCreate shows a loading
 * dialog, runs run() on a new thread and waits on join. Buttons that open another menu screen set
 * flg_go_on_bgm_menu to true, pass FLG_SHOW_TIPS along and finish this screen. The share button
 * and the back button to the top screen set it false instead, so onPause pauses the music. Static
 * accessors expose the flag and the Globals instance to other screens.
 */
package soltator.it_zero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Act_home extends Activity implements Runnable {
	private FrameLayout fl1;
	public static final String BR = System.getProperty("line.separator");
	private Button button, backbutton;
	/**
	 * Read from the launching intent and forwarded unchanged to every screen opened from here.
	 */
	private static Boolean flg_show_tips = false;
	private static Intent intent;
	private static Globals globals;
	private static Context context;
	private static MySe mySe;
	private TextView title, expl;
	private static String url;
	/**
	 * True while moving to another menu screen, which tells onPause not to pause the music; run
	 * resets it to false on arrival.
	 */
	private static Boolean flg_go_on_bgm_menu;
	private static Bundle extras;
	private Button btn1 = null;
	private Button btn2 = null;//twitterbtn 
	private Button btn3 = null;//prologue
	private Button btn4 = null;//キャラ
	private Button btn5 = null;//ステージ
	private Button btn6 = null;
	private Button btn7 = null;
	private Button btn8 = null;
	private Button btn9 = null;
	private Button btn10 = null;
	private static int Rdrawable = 0;
	
	private Toast toast;
	private static MyResize resizer;
	public static Boolean getFlg_go_on_bgm_menu() {
		return flg_go_on_bgm_menu;
	}
	public static void setFlg_go_on_bgm_menu(Boolean flg_go_on_bgm_menu){
		Act_home.flg_go_on_bgm_menu = flg_go_on_bgm_menu;
	}
	/**
	 * Returns the Application object cast in run, through which other screens reach the shared
	 * menu music and fonts.
	 */
	public static Globals getGlobals() {
		return globals;
	}
	public static void setGlobals(Globals globals) {
		Act_home.globals = globals;
	}

	
	private Thread thread;
	private ProgressDialog progressDialog = null;
	@Override
	public void run() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.layout_home);
		context = this.getApplicationContext();
		
		setFlg_go_on_bgm_menu(false);
		// Globals is cached once in the static field. Music is loaded only when none is loaded
		// yet, so it carries on across screens.
		if(globals == null){
			globals = (Globals)Act_home.this.getApplication();
		}
		if(globals.getMenu_bgm() == null){
			globals.menu_load(this);
		}
		// The sizing helper and sound-effect player are built once and reused by later instances.
		if(resizer == null){
			resizer = new MyResize(context);
		}
		if(mySe == null){
			mySe = new MySe(this);
		}

		intent = getIntent();
		extras = intent.getExtras();
		// With no extras the tips flag is false; with extras but no key, the previous static value
		// is kept.
		flg_show_tips = (extras != null) ? extras.getBoolean("FLG_SHOW_TIPS",flg_show_tips):false;

		fl1 = (FrameLayout)findViewById(R.id.fl1);
		if(Act_top.getIsVersionChange()){
			fl1.setBackgroundResource(R.drawable.bg_tower);
		}else{
			fl1.setBackgroundResource(R.drawable.bg_light);
			
		}
		// make buttons
		btn1 = new Button(this);
		btn2 = new Button(this);
		btn3 = new Button(this);
		btn4 = new Button(this);
		btn5 = new Button(this);
		btn7 = new Button(this);
		btn6 = new Button(this);

		btn1 = (Button)findViewById(R.id.btn1);
		btn2 = (Button)findViewById(R.id.btn2);
		btn3 = (Button)findViewById(R.id.btn3);
		btn4 = (Button)findViewById(R.id.btn4);
		btn5 = (Button)findViewById(R.id.btn5);
		btn7 = (Button)findViewById(R.id.btn7);
		// These two labels are set here and replace whatever text the layout gave btn7 and btn6.
		btn7.setText("あるあるボス");
		btn6 = (Button)findViewById(R.id.btn6);
		btn6.setText("あるあるザコ");
		title = (TextView)findViewById(R.id.tv_title);
		expl = (TextView)findViewById(R.id.tv_expl);
		globals.setFont_tv(title);
		globals.setFont_tv(expl);
		globals.setFont_btn(btn1);
		globals.setFont_btn(btn2);
		globals.setFont_btn(btn3);
		globals.setFont_btn(btn4);
		globals.setFont_btn(btn5);
		globals.setFont_btn(btn6);
		globals.setFont_btn(btn7);
		
		backbutton  = (Button)findViewById(R.id.backbutton);
		// Every size is screen width divided by a per-style layout integer; for example, a width
		// of 360 with a divisor of 10 gives 36.
		title.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_l));
		expl.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_s));

		btn1.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xs));
		btn2.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xs));
		btn3.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xs));
		btn4.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_s));
		btn5.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn6.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xxs));
		btn7.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xxs));
		backbutton.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));
		backbutton.setBackgroundResource(R.drawable.btn_dot);
		btn1.setBackgroundResource(R.drawable.btn_dot);
		btn2.setBackgroundResource(R.drawable.btn_dot);
		btn3.setBackgroundResource(R.drawable.btn_dot);
		btn4.setBackgroundResource(R.drawable.btn_dot);
		btn5.setBackgroundResource(R.drawable.btn_dot);
		btn6.setBackgroundResource(R.drawable.btn_dot);
		btn7.setBackgroundResource(R.drawable.btn_dot);

		// Opens the password screen with the music kept running and closes the menu.
		btn1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_pwd.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
		btn2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Set false so onPause pauses the menu music while another app is in front.
				Act_home.setFlg_go_on_bgm_menu(false);
				//↓twitterリンク遷移音
				mySe.se_decision();
				try{
					url = "http://twitter.com/share?text=" + "IT" + "あるある" + "を集めるターン制バトルだってさ" + BR + "http://short-link.example/app";
				}catch (ActivityNotFoundException e) {
					url = "https://twitter.com/login";
				}
				// Passed to any installed app that handles ACTION_VIEW for the share page.
				intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
				intent.putExtra("FLG_SHOW_TIPS", false);
				// This screen is not finished, so returning from the browser lands back here.
				// Without an app that views links, the tap does nothing.
				try{
					startActivityForResult(intent , 10);
				}catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		btn3.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_prologue.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
		btn4.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_player_list.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
		btn5.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_stage_list.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
		// btn7 and btn6 open the same list screen and differ only in FLG_BOSS_SCREEN: true lists
		// bosses, false lists ordinary enemies.
		btn7.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_aruaru_list.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				intent.putExtra("FLG_BOSS_SCREEN", true);
				startActivity(intent);
				finish();
			}
		});
		btn6.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(true);
				mySe.se_decision();
				intent = new Intent(Act_home.this , Act_aruaru_list.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				intent.putExtra("FLG_BOSS_SCREEN", false);
				startActivity(intent);
				finish();
			}
		});
		makeBtn();
		progressDialog.dismiss();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StackTraceElement[] ste = new Throwable().getStackTrace();
		Log.d("TAG", ste[0].getMethodName() +" @ "+ Act_home.class.getSimpleName());
		
		progressDialog = new ProgressDialog(this);
	    progressDialog.setTitle("ロード中");
	    progressDialog.setMessage("少々お待ち下さい");
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    progressDialog.show();
	    
        thread = new Thread(this);
        thread.start();
        try {
			// join holds onCreate until run has built the whole menu and dismissed the dialog.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Restarts the shared music on return only when it is loaded and stopped.
		if(globals.getMenu_bgm() != null && !globals.getMenu_bgm().isPlaying()){
			globals.menu_start();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		// Pauses the music only when the exit was not flagged as a move to another menu screen.
		if(!getFlg_go_on_bgm_menu() && getGlobals().getMenu_bgm() != null && getGlobals().getMenu_bgm().isPlaying()){
			getGlobals().menu_pause();
		}
	}
	
	@Override
	protected void onDestroy() {
        super.onDestroy();
		// Releases and clears the shared music only when it is loaded but not playing.
		if(globals.getMenu_bgm() != null && !globals.getMenu_bgm().isPlaying()){
			globals.menu_release();
			globals.menu_null();
		}        
		System.gc();
        finish();
	}

	/**
	 * Wires the back button to the top screen. The flag stays false there, so the menu music is
	 * paused when this screen goes to the background.
	 */
	private void makeBtn() {
		button  = new Button(this);
		button  = (Button)findViewById(R.id.backbutton);
		globals.setFont_btn(button);
		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Act_home.setFlg_go_on_bgm_menu(false);
				mySe.se_back();
				intent = new Intent(Act_home.this , Act_top.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) { 
		// Only passes the event on; no scroll or state is restored here.
		super.onWindowFocusChanged(hasFocus);
    }
	//キーが押された時の動作
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// バックボタン無効化処理
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Cancels the previous toast so repeated presses do not stack. Returning true consumes
			// the back key, so it never leaves the menu.
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
			toast.show();		
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
