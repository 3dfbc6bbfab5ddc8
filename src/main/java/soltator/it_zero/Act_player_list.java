/*
 * Lists the saved party members and opens Act_player_detail for the one tapped. run() runs on a
 * worker thread that onCreate joins; it loads the save data and adds one adapter row per entry,
 * showing the name when the entry's get flag is "TRUE" and "未加入" otherwise. MyArrayAdapter colours
 * each row by the same flag at the same position. Tapping a row whose label is not the placeholder
 * opens the detail screen with a 1-based index, while a placeholder row plays the cancel sound and
 * shows a toast. BGM handling and Back-key blocking follow the same pattern as the detail screen.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class Act_player_list extends Activity implements Runnable{

	/**
	 * Nearly all state is static, so a newer instance overwrites what an older one set.
	 */
	private static Thread thread	 								= null;
	private static Context context									= null;
	private static ProgressDialog progressDialog					= null;
	private static File file										= null;

	//TextView
	private static TextView tv_row									= null;
	private static TextView tv_expl									= null;
	private static TextView title									= null;

	//ListView
	private static ArrayList<DataType_tran_player> saveCharaList	= null;
	private static ListView lv 										= null;
	private static ListView lv2 									= null;
	private static String item 										= null;
	private static MyArrayAdapter mArrAdapt							= null;

	//anim
	private static MySe se 											= null;
	private static MyResize mr 										= null;

	//back
	private static Button btn										= null;
	private static Intent intent 									= null;
	private static Bundle extras									= null;
	private static LinearLayout ll									= null;
	public static final String BR = System.getProperty("line.separator");
	private static Toast t 											= null;
	private static Toast t2 											= null;
	private static Boolean flg_show_tips							= false;

	/**
	 * Row backgrounds are chosen from saveCharaList by position, so the adapter must hold its rows
	 * in saveCharaList order, as run() adds them.
	 */
	private class MyArrayAdapter extends ArrayAdapter<String> {
		private Boolean flag;
		public MyArrayAdapter(Context context, int tvResId) {
			super(context, tvResId);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView inflates row_dot, or reuses convertView; the cast needs the row
			// layout's root to be a TextView.
			tv_row = (TextView) super.getView(position, convertView, parent);
			tv_row.setTextSize(mr.dp_width()/Act_player_list.this.getResources().getInteger(R.integer.divide_txt_size_btn_l));
			Act_top.globals.setFont_tv(tv_row);

			// An exact, case-sensitive match on "TRUE"; any other value, such as "true", gets the
			// blue background.
			if(saveCharaList.get(position).getGet_flg().equals("TRUE")){
				tv_row.setBackgroundResource(R.drawable.btn_dot);
			}else{
				tv_row.setBackgroundResource(R.drawable.btn_dot_blue_press);
			}
			return tv_row;
		}
	}



	@Override
	public void run() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.layout_player_list);
		Act_home.setFlg_go_on_bgm_menu(false);
		context = getApplicationContext();

		if(se == null){
			se = new MySe(this);
		}

		mr = new MyResize(context);

		intent = getIntent();
		extras = intent.getExtras();
		if(extras != null){
			// Falls back to the current static value when the key is absent; with no extras it is
			// forced to false.
			flg_show_tips = extras.getBoolean("FLG_SHOW_TIPS",flg_show_tips);
		}else{
			flg_show_tips = false;
		}
		// Resets the flag on this activity's own intent after it has been read, so a later
		// getIntent() here sees false; the local field keeps the value read above.
		intent.putExtra("FLG_SHOW_TIPS", false);

		ll = (LinearLayout)findViewById(R.id.ll1);
		if(Act_top.getIsVersionChange()){
			ll.setBackgroundResource(R.drawable.bg_tower);
		}else{
			ll.setBackgroundResource(R.drawable.bg_light);
		}

		lv = new ListView(this);
		// The freshly made ListView is discarded, and the layout's list is the one used.
		lv = (ListView)findViewById(R.id.lv1);

		//タイトル
		tv_expl = (TextView)findViewById(R.id.tv_expl);
		tv_expl.setTextSize(mr.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_title_s));
		title = (TextView)findViewById(R.id.title);
		title.setTextSize(mr.dp_width()/this.getResources().getInteger(R.integer.divide_txt_size_title_s));

		saveCharaList = Load.loadPlayerData(this);

		lv = (ListView)findViewById(R.id.lv1);
		mArrAdapt= new MyArrayAdapter(this, R.layout.row_dot);
		// One row per save entry, so row i corresponds to entry i.
		for(int i = 0;i < saveCharaList.size();i++){
			if(saveCharaList.get(i).getGet_flg().equals("TRUE")){
				mArrAdapt.add(saveCharaList.get(i).getName());
			}else{
				mArrAdapt.add("未加入");
			}
		}
		lv.setAdapter(mArrAdapt);
		lv.setOnItemClickListener(new ListItemClickListener());

		Act_top.globals.setFont_tv(tv_expl);
		Act_top.globals.setFont_tv(title);
		makeBtn();

		System.gc();
		// Closes the dialog opened in onCreate after all views are set.
		progressDialog.dismiss();
	}

	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StackTraceElement[] stes = new Throwable().getStackTrace();
		Log.d("TAG", stes[0].getMethodName() + " @ " + Act_player_list.class.getSimpleName());

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
		// The join makes onCreate wait for run(), so the list is filled before the activity is
		// shown.
		thread = new Thread(this);
		thread.start();
		try{
			thread.join();
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}

	private void makeBtn(){
		btn = new Button(this);
		btn = (Button)findViewById(R.id.backbutton5);
		btn.setTextSize(mr.dp_width()/20f);
		Act_top.globals.setFont_btn(btn);
        btn.setBackgroundResource(R.drawable.btn_dot);
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Set before leaving, so onPause does not pause the BGM on the way to the home
				// screen.
				Act_home.setFlg_go_on_bgm_menu(true);
				se.se_back();
				intent = new Intent(Act_player_list.this, Act_home.class);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
				Act_player_list.this.finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(Act_home.getGlobals().getMenu_bgm() != null){
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_start();
			}
		}
	}

	@Override
	protected void onPause(){
		super.onPause();

		// Pauses only when no button is moving to another menu screen.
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

		if(Act_home.getGlobals().getMenu_bgm() != null){
			if(!Act_home.getGlobals().getMenu_bgm().isPlaying()){
				Act_home.getGlobals().menu_release();
				Act_home.getGlobals().menu_null();
			}
		}

		if(lv2 != null){
			lv2.setAdapter(null);
			lv2 = null;
		}
		if(lv != null){
			// Detaching the adapter, then clearing and dropping it, releases the static references
			// to the rows and their data.
			lv.setAdapter(null);
			lv = null;
		}
		if(mArrAdapt != null){
			mArrAdapt.clear();
			mArrAdapt = null;
		}
		// Drops the background drawable before finishing.
		ll.setBackgroundResource(0);
		ll.setBackgroundDrawable(null);
		Act_player_list.this.finish();
	}

	public class ListItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			lv = (ListView) parent;
			// The item is the label string that run() added for that row.
			item = (String)lv.getItemAtPosition(position);

			// The choice rests on the label text rather than the get flag, so any row whose text
			// contains "未加入" is refused.
			if(item.indexOf("未加入") == -1){
				Act_home.setFlg_go_on_bgm_menu(true);
				se.se_decision();
				intent = new Intent(Act_player_list.this, Act_player_detail.class);
				// position+1 turns the 0-based row into the 1-based member number the detail
				// screen expects; for example, the third row sends 3.
				intent.putExtra("SELECT_PLAYER", position+1);
				intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
				startActivity(intent);
			}else{
				se.se_cancel();
				if(t2 != null){
					t2.cancel();
				}
				try{
				// The toast is built from the application context inside a try, so a failure is
				// only printed to stderr.
				t2 = Toast.makeText(context,"条件を満たしていない為"+BR+"押せません", Toast.LENGTH_SHORT);
				t2.show();
				}catch(Exception e){
					System.err.println("Error: "+e);
				}
			}
		}
	}

	// 禁止
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Same rule as the detail screen: a Back key-down is swallowed and answered with a toast
		// that replaces any earlier one.
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				if(t != null) t.cancel();
				t = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
				t.show();
				return true;
			}
			break;
		}

		return super.dispatchKeyEvent(event);
	}

}
