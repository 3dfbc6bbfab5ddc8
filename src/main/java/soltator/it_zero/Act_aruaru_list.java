/*
 * Shows a scrolling list of collected entries, either bosses or ordinary enemies, built from the
 * saved progress list and a master list loaded for the same kind. onCreate shows a loading dialog,
 * runs run() on a new thread and waits on join, so the layout, adapter and back button are set up
 * before onCreate returns. Each saved entry yields exactly one row in saved order, so a row
 * position is also an index into saveItTechList, which getView and the click listener rely on.
 * Tapping an obtained row opens a detail screen. All state sits in static fields shared across
 * instances of this screen.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Act_aruaru_list extends Activity implements Runnable {

	/**
	 * Used to break the locked-row toast text onto two lines.
	 */
	public static final String BR = System.getProperty("line.separator");
	private static Intent intent;
	private static TextView title; 
	private static TextView tv_row;
	private static ArrayList<DataType_tran_it_tech> saveItTechList;
	private static ArrayList<DataType_mast_enemy> eachMastList;
	private static String item;
	private static TextView tv_expl;
	private static Button btn;
	private static Context context;
	private static MySe soundEffects;
	/**
	 * Last tapped row position. It is static, so it outlives this instance, and
	 * onWindowFocusChanged scrolls back to it; the public setter lets other code set it too.
	 */
	private static int click_posi_stage;
	private static Boolean flg_show_tips = false;
	private static Boolean flg_boss_screen = false;
	private static Bundle extras;
	private static Toast lastToast, errorToast;
	private static MyArrayAdapter mArrAdapt;
	private static ListView lv,lv2;
	private static ProgressDialog progressDialog = null;
	private static MyResize resizer = null;
	private static LinearLayout ll;
	private static ImageView crystals;
	public static void setClick_posi_stage(int click_posi_stage){
		Act_aruaru_list.click_posi_stage = click_posi_stage;
	}
	private static Thread thread;
	@Override
	public void run() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.layout_aruaru_list);
		// Cleared on arrival so that leaving by any route other than the back button or a row tap
		// lets onPause pause the menu music.
		Act_home.setFlg_go_on_bgm_menu(false);

		context = this.getApplicationContext();
		// The sound-effect player is created once and kept in the static field for later
		// instances.
		if(soundEffects == null){
			soundEffects = new MySe(this);
		}
		
		// offset from the stored number to the index in the mast list
		int idOfSqLite;
		resizer = new MyResize(context);
		intent = getIntent();
		extras = intent.getExtras();
		// With no extras, both flags fall back to false. With extras present but a key missing,
		// the static value left by the previous instance is kept.
		flg_show_tips = (extras != null) ? extras.getBoolean("FLG_SHOW_TIPS",flg_show_tips):false;
		// The tips flag is cleared on the launching intent after being read, so any later read of
		// that intent sees false, while the static field keeps the value just read.
		intent.putExtra("FLG_SHOW_TIPS", false);
		flg_boss_screen = (extras != null) ? extras.getBoolean("FLG_BOSS_SCREEN",flg_boss_screen):false;

		ll = (LinearLayout)findViewById(R.id.ll1);
		if(Act_top.getIsVersionChange()){
			ll.setBackgroundResource(R.drawable.bg_tower);
		}else{
			ll.setBackgroundResource(R.drawable.bg_light);

		}
		
		// mastリスト取得.
		lv = new ListView(this);
		lv = (ListView)findViewById(R.id.lv1);
		title = (TextView)findViewById(R.id.title);
		crystals = (ImageView)findViewById(R.id.crystals);
		crystals.setImageResource(R.drawable.crystals);
		// idOfSqLite is subtracted from each stored number to find its row in the master list.
		// With offset 1001, stored "1003" maps to index 2; with offset 1, stored "5" maps to index
		// 4.
		if(flg_boss_screen){
			idOfSqLite = 1001;
			saveItTechList = Load.loadItTechData(this , flg_boss_screen);
			eachMastList = Load.loadBossData(context);
			title.setText("IT" + "あるある" + "ボス" + "一覧");
		}else{
			idOfSqLite = 1;
			saveItTechList = Load.loadItTechData(this , flg_boss_screen);
			eachMastList = Load.loadEnemyData(context);
			title.setText("IT" + "あるある" + "ザコ" + "一覧");
		}
		
		mArrAdapt = new MyArrayAdapter(this , R.layout.row_dot);
		
		// In debug mode every entry is marked obtained and the list is written back for the same
		// kind, boss or ordinary, before any rows are built.
		if (Act_stage_list.getFlg_debug()){
			for(int i = 0; i < saveItTechList.size(); i++){
				saveItTechList.get(i).setFlg_get("TRUE");
			}
			if(flg_boss_screen){
				Save.save_itTechData(context, saveItTechList, true);
			}else{
				Save.save_itTechData(context, saveItTechList, false);
			}
		}
		
		// Entries whose flag is not exactly "TRUE" get the locked placeholder row, so the list
		// length always equals the saved list length.
		for(int i = 0; i < saveItTechList.size(); i++){
			if(saveItTechList.get(i).getFlg_get().equals("TRUE")){
				int display_num;
				if(flg_boss_screen){
					// Boss rows show the stored number minus 1000, so stored "1003" is labelled
					// "3. ".
					display_num = Integer.parseInt(saveItTechList.get(i).getNo()) - 1000;
					mArrAdapt.add(display_num + ". " + MyStrings.trim(eachMastList.get(Integer.parseInt(saveItTechList.get(i).getNo()) - idOfSqLite).getTechnique_name() , 10));
					
				}else{
					mArrAdapt.add(saveItTechList.get(i).getNo() + ". " + MyStrings.trim(eachMastList.get(Integer.parseInt(saveItTechList.get(i).getNo()) - idOfSqLite).getTechnique_name() , 10));
				}
			}else{
				mArrAdapt.add("未入手");
			}
		}
		title = (TextView)findViewById(R.id.title);
		// Text size scales with screen width as dp_width divided by a layout integer; for example,
		// a width of 360 with a divisor of 20 gives 18.
		title.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_s));

		tv_expl = (TextView)findViewById(R.id.tv_expl);
		tv_expl.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_s));

		Act_top.globals.setFont_tv(tv_expl);
		Act_top.globals.setFont_tv(title);

		lv.setAdapter(mArrAdapt);
		lv.setOnItemClickListener(new ListItemClickListener());
		makeBtn();
		
		System.gc();
        
        // Dismissed only after all setup is done; onCreate stays blocked in join until run
        // returns.
        progressDialog.dismiss();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StackTraceElement[] ste = new Throwable().getStackTrace();
		Log.d("TAG", ste[0].getMethodName() +" @ "+ Act_aruaru_list.class.getSimpleName());

		progressDialog = new ProgressDialog(this);
	    progressDialog.setTitle("ロード中");
	    progressDialog.setMessage("少々お待ち下さい");
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    progressDialog.show();
	    
        thread = new Thread(this);
        thread.start();
        try {
			// join holds onCreate until run has built the layout, adapter and back button.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	

	private void makeBtn() {
		btn = new Button(this);
		btn = (Button)findViewById(R.id.backbutton5);
		// set button font size
		btn.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_xl));
		Act_top.globals.setFont_btn(btn);
		btn.setBackgroundResource(R.drawable.btn_dot);
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Set before leaving so onPause keeps the menu music playing across the switch to
				// the home screen.
				Act_home.setFlg_go_on_bgm_menu(true);
				soundEffects.se_back();
				intent = new Intent(Act_aruaru_list.this , Act_home.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				finish();
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		// Restarts the shared menu music only when it is loaded and currently stopped.
		if(Act_home.getGlobals().getMenu_bgm() != null && !Act_home.getGlobals().getMenu_bgm().isPlaying()){
			Act_home.getGlobals().menu_start();
		}
		// The crystals image starts blinking again each time the screen comes back to the front.
		MyAnimation.animation_enemy_blink(crystals, 0.7f, 0.5f, -3.0f, 2000);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Pauses the music only when the exit was not flagged as a move to another menu screen.
		if(!Act_home.getFlg_go_on_bgm_menu() && Act_home.getGlobals().getMenu_bgm() != null && Act_home.getGlobals().getMenu_bgm().isPlaying()){
			Act_home.getGlobals().menu_pause();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shared music is released and cleared only when it is loaded but not playing.
		if(Act_home.getGlobals().getMenu_bgm() != null && !Act_home.getGlobals().getMenu_bgm().isPlaying()){
			Act_home.getGlobals().menu_release();
			Act_home.getGlobals().menu_null();
		}
		// Detaching both lists and clearing the adapter drops the static references to this
		// instance's views and rows.
		if(lv2 != null){
			lv2.setAdapter(null);
			lv2 = null;
		}
		if(lv != null){
			lv.setAdapter(null);
			lv = null;
		}
		if(mArrAdapt != null){
			mArrAdapt.clear();
			mArrAdapt = null;
		}
		//画像をはがす
		ll.setBackgroundResource(0);
		ll.setBackgroundDrawable(null);
		crystals.setBackgroundResource(0);
		crystals.setBackgroundDrawable(null);
		finish();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) { 
		// Scrolls the list back to the last tapped row whenever focus changes.
		lv.setSelection(click_posi_stage);
	}
	
	//キーが押された時の動作
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// バックボタン無効化処理
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Cancelling the previous toast stops repeated presses from stacking messages.
			// Returning true consumes the back key, so it never closes the screen.
			if (lastToast != null) {
				lastToast.cancel();
			}
			lastToast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
			lastToast.show();		
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	public class ListItemClickListener implements OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// The tapped row's own text decides the branch: any row containing the placeholder
			// string is treated as locked.
			lv2 = (ListView)parent;
			item = (String)lv2.getItemAtPosition(position);
			if(item.indexOf("未入手") != -1 ){
				soundEffects.se_cancel();
				if(errorToast != null){
					errorToast.cancel();
				}
				try{
					errorToast = Toast.makeText(context, "条件を満たしていない為" + BR + "押せません" , Toast.LENGTH_SHORT);
			        errorToast.show();
				}catch(Exception e){
			        System.err.println("Error: " + e);
			    }
			}else{
				Act_home.setFlg_go_on_bgm_menu(true);
				soundEffects.se_decision();
				// Remembered so the list scrolls back to this row on return.
				click_posi_stage = position;
				intent = new Intent(Act_aruaru_list.this , Act_aruaru_detail.class);
				// The detail screen gets a 1-based number, so row 0 sends 1. The boss flag is
				// passed along so the detail screen uses the same kind of entry.
				intent.putExtra("SELECT_PLAYER" , position + 1);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				intent.putExtra("FLG_BOSS_SCREEN", flg_boss_screen);
				// This screen is not finished, so returning from the detail screen lands back on
				// this list.
				startActivity(intent);
			}
		}
	}
	private class MyArrayAdapter extends ArrayAdapter<String>{ 
		private Boolean b;
		public MyArrayAdapter(Context context, int resourceId) {
			super(context, resourceId);
		}
		//リスト内の更新された場合に呼び出される
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//リスト内の位置を指定し、表示領域となるビューを取得する
			tv_row = (TextView)super.getView(position, convertView, parent);
			tv_row.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));
			Act_top.globals.setFont_tv(tv_row);
			// Obtained rows get the normal background and locked rows the blue one. position
			// indexes saveItTechList directly because rows were added in its order.
			if (saveItTechList.get(position).getFlg_get().equals("TRUE")){
				tv_row.setBackgroundResource(R.drawable.btn_dot);
			}else{
				tv_row.setBackgroundResource(R.drawable.btn_dot_blue_press);
			}
			return tv_row;
		}
	}
}
