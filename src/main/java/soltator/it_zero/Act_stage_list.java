/*
 * Builds the stage-selection screen from saved player, progress, stage and tech data, with one
 * text row per stage labelled by its clear status against the saved max stage, plus a player
 * progress summary. onCreate starts run() on a thread and joins it, so all layout and data setup
 * is done before onCreate returns. Tapping an unlocked row opens Act_stage_detail with its 1-based
 * stage number; a locked row plays a cancel sound and shows a toast. Most state sits in static
 * fields shared by every instance. The back key is swallowed, and the on-screen back button
 * returns to Act_home.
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

import java.util.ArrayList;

public class Act_stage_list extends Activity implements Runnable {
	/**
	 * When true, locked rows are labelled as debug and can be opened, and run() sets every player
	 * to level 99 and max stage to 100, then saves both.
	 */
	private static Boolean flg_debug = false;
	private static Boolean flg_show_tips = false;
	private static Boolean flg_debug_lv = false;
	/**
	 * 1-based stage numbers whose row gets a help marker while player slot 1, 2 or 3 respectively
	 * still has its get flag set to "FALSE".
	 */
	private final static int stage_p2join = 10;
	private final static int stage_p3join = 30;
	private final static int stage_p4join = 50;

	public static Boolean getFlg_debug() {
		return flg_debug;
	}
	public static void setFlg_debug(Boolean flg_debug) {
		Act_stage_list.flg_debug = flg_debug;
	}
	public static Boolean getFlg_debug_lv() {
		return flg_debug_lv;
	}
	public static void setFlg_debug_lv(Boolean flg_debug_lv) {
		Act_stage_list.flg_debug_lv = flg_debug_lv;
	}

	private static LinearLayout iv_ll1,bk;

	private static TextView tv_row,tv_tips,tv_progress,tv_title_progress,
		tv_tips_title,tv_expl,tv_stage;
	private static String tips,item,row;
	private static Button back_btn;
	private static MySe se;
	private static ListView lv,lv_stage;
	private static MyArrayAdapter mArrAdapt_stage;
	private static Intent it;
	private static Context context;
	/**
	 * stage_num is the 1-based stage sent to the detail screen; click_posi_stage is one past the
	 * last tapped position and is the scroll target; max_stage is the count of cleared stages.
	 */
	private static int stage_num,click_posi_stage,max_stage;
	public final String BR = System.getProperty("line.separator");
	public Bundle extras;
	private static ArrayList<DataType_tran_progress> data_tran_progress;
	private static ArrayList <DataType_tran_player> data_tran_player;
	private static ArrayList <DataType_mast_stage> data_mast_stage;
	private static ArrayList <DataType_tran_it_tech> data_tran_it_tech_boss,data_tran_it_tech_wimp;
	private static ArrayList <DataType_mast_player> data_mast_player;
	private static MyResize my_resize = null;

	public static void setClick_posi_stage(int click_posi_stage) {
		Act_stage_list.click_posi_stage = click_posi_stage;
	}

	private static Toast lastToast, errorToast,progressToast;

	private static ProgressDialog progressDialog_1 = null;   // ローディングダイアログ
	private static Thread thread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("TAG", new Throwable().getStackTrace()[0].getMethodName() + " @ " + Act_stage_list.class.getSimpleName());
		Log.d("dbg", "onCreate");
		progressDialog_1 = new ProgressDialog(Act_stage_list.this);
		progressDialog_1.setTitle("ロード中");
		progressDialog_1.setMessage("少々お待ち下さい");
		progressDialog_1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog_1.show();
		// join blocks onCreate until run() finishes, so lv_stage and the other views exist before
		// onResume and onWindowFocusChanged use them.
		thread = new Thread(this);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void run() {
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC); //音量調整
		setContentView(R.layout.layout_stage_list);
		// The sound player is static, so it is built once and reused by later instances of this
		// screen.
		if(se == null){
			se = new MySe(Act_stage_list.this);
		}
		// Cleared here so that leaving this screen pauses the menu music unless the back button
		// sets the flag again.
		Act_home.setFlg_go_on_bgm_menu(false);
		context = getApplicationContext();
		my_resize = new MyResize(context);

		it = getIntent();
		extras = it.getExtras();
		// With extras, the stored static value is the default; with no extras, tips are always
		// off.
		flg_show_tips = (extras!=null)?extras.getBoolean("FLG_SHOW_TIPS",flg_show_tips):false;

		iv_ll1  = (LinearLayout) findViewById(R.id.ll1);
		tv_tips_title = (TextView) findViewById(R.id.tv_tips_title);
		tv_title_progress = (TextView) findViewById(R.id.tv_title_progress);
		tv_progress = (TextView) findViewById(R.id.tv_progress);
		tv_expl= (TextView) findViewById(R.id.tv_expl);
		tv_stage = (TextView) findViewById(R.id.tv_stage);
        bk = (LinearLayout)findViewById(R.id.ll1);
        if(Act_top.getIsVersionChange()){
        	bk.setBackgroundResource(R.drawable.bg_tower);
        }else{
        	bk.setBackgroundResource(R.drawable.bg_light);
        }
		tv_tips = new TextView(this);
		tv_tips = (TextView) findViewById(R.id.tips);
		if(flg_show_tips){
			tips = MyStrings.tips();
		}else{
			tips = " ……";
		}
		tv_tips.setText(tips);
		// Only the extra on the held intent is reset, so a later read of this same intent shows
		// the placeholder instead of a tip.
		it.putExtra("FLG_SHOW_TIPS",false);
		data_mast_player = Load.loadPlayer1Data(context);
		data_tran_player = Load.loadPlayerData(Act_stage_list.this);
		data_tran_progress = Load.loadProgressData(Act_stage_list.this);
		max_stage = 0;
		// The first progress record holds the max stage as a string; parseInt throws if it is not
		// numeric.
		max_stage = Integer.parseInt(data_tran_progress.get(0).getMax_stage());

		data_mast_stage = Load.loadStageData(Act_stage_list.this);

		mArrAdapt_stage = new MyArrayAdapter(Act_stage_list.this, R.layout.row_dot);
		data_tran_it_tech_boss = Load.loadItTechData(Act_stage_list.this,true);
		data_tran_it_tech_wimp = Load.loadItTechData(Act_stage_list.this,false);

		row = "";
		// l is 1-based. With max_stage 3, rows 1–3 are tagged cleared, row 4 not cleared, and rows
		// 5 onward unopened (or debug). The click listener finds locked rows by the unopened tag
		// text.
		for (int l = 1; l <= data_mast_stage.size(); l++){
			row = row + data_mast_stage.get(l-1).getName();
			if(l <= max_stage){
				row = row + " ｸﾘｱ済";
			}
			if(l == max_stage + 1){
				row = row + " 未ｸﾘｱ";
			}
			if(l >= max_stage + 2){
				if(!flg_debug){
					row = row + " 未開";
				}else{
					row = row + " ﾃﾞﾊﾞｯｸﾞ";
				}
			}
			// The final-stage tag appears only once at least 99 stages are cleared, on the row
			// matching Act_battle's total stage count.
			if(max_stage >=99){
				if (l == Act_battle.getAllStage()){
					row = row + " 最終ｽﾃｰｼﾞ!";
				}
			}
			// Reads player entries 1 to 3, so data_tran_player needs at least four entries once
			// the stage list reaches these stage numbers.
			if (l == getStageP2join()){
				if(data_tran_player.get(1).getGet_flg().equals("FALSE")){
					row = row + " 😃help";
				}
			}
			if (l == getStageP3join()){
				if(data_tran_player.get(2).getGet_flg().equals("FALSE")){
					row = row + " 😢help";
				}
			}
			if (l == getStageP4join()){
				if(data_tran_player.get(3).getGet_flg().equals("FALSE")){
					row = row + " 😃help";
				}
			}
			mArrAdapt_stage.add(row);
			row = "";
		}//end_for l

    	lv_stage = new ListView(this);
		lv_stage = (ListView) findViewById(R.id.stageList);
		lv_stage.setAdapter(mArrAdapt_stage);
		lv_stage.setOnItemClickListener(new ListItemClickListener());

		back_btn = (Button)findViewById(R.id.back_btn);
		back_btn.setBackgroundResource(R.drawable.btn_dot);

		tv_tips_title.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_title_s));
		tv_title_progress.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_title_xs));
		tv_progress.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_msg_xs));
		// A tech counts as obtained only when its flag string equals "TRUE" exactly.
		int get_cnt_wimp = 0;
		for(DataType_tran_it_tech it_tech: data_tran_it_tech_wimp){
			if (it_tech.getFlg_get().equals("TRUE")){
				get_cnt_wimp += 1;
			}
		}
		int get_cnt_boss = 0;
		for(DataType_tran_it_tech it_tech: data_tran_it_tech_boss){
			if (it_tech.getFlg_get().equals("TRUE")){
				get_cnt_boss += 1;
			}
		}
		tv_expl.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_title_s));
		tv_stage.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_title_s));
		// The player's level is a 1-based index into the master table. For example, level 5 reads
		// entry 4 for max TP, the title (trimmed to 6) and the line (trimmed to 18).
		tv_progress.setText(
				data_tran_player.get(0).getName()
				+"  LV:"+data_tran_player.get(0).getLv()
				+"  TP:"+data_tran_player.get(0).getTp() + "/"+data_mast_player.get(Integer.parseInt(data_tran_player.get(0).getLv())-1).getTp_max()
				+"  肩書:"+MyStrings.trim(data_mast_player.get(Integer.parseInt(data_tran_player.get(0).getLv())-1).getSome5(),6)
				+ BR
				+"ｽﾃｰｼﾞ:"+max_stage+"/"+Act_battle.getAllStage()
				+"  ｻﾞｺある:"+get_cnt_wimp+"/"+data_tran_it_tech_wimp.size()
				+"  ﾎﾞｽある:"+get_cnt_boss+"/"+data_tran_it_tech_boss.size()
				+ BR
				+"一言:" + MyStrings.trim(data_mast_player.get(Integer.parseInt(data_tran_player.get(0).getLv())-1).getSerif1(),18)
					);
		tv_progress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The previous toast is cancelled so that repeated taps replace it rather than
				// queue up.
				if (progressToast != null){
					progressToast.cancel();
				}
				progressToast = Toast.makeText(context,
						"・TP: 溜まっている強攻撃のﾊﾟﾜｰです" + BR +
						"・肩書: ｼﾞｮﾌﾞ的なもの。機能はありません" + BR +
						"・ｽﾃｰｼﾞ: ｸﾘｱしたｽﾃｰｼﾞ数" + BR +
						"・ｻﾞｺある: ｹﾞｯﾄしたｻﾞｺのITあるある数" + BR +
						"・一言: ﾊﾟﾛﾃﾞｨｰな一言です"
						,
						Toast.LENGTH_LONG);
				progressToast.show();
			}
		});

		back_btn.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_btn_l));
		tv_tips.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_msg_s));

		// This runs after the rows and summary are built, so this screen still shows the old
		// values. The saved level 99 and max stage 100 only appear on the next load.
		if(getFlg_debug()){
			for (int i = 0; i < data_tran_player.size(); i++){
				data_tran_player.get(i).setLv("99");
			}

			data_tran_progress.get(0).setMax_stage("100");
			Save.save_progressData(context,data_tran_progress);
			Save.save_playerData(context,data_tran_player);
		}
		// Same overwrite as above, driven by the separate level-debug flag.
		if(getFlg_debug_lv()){
			for (int i = 0; i < data_tran_player.size(); i++){
				data_tran_player.get(i).setLv("99");
			}

			data_tran_progress.get(0).setMax_stage("100");
			Save.save_progressData(context,data_tran_progress);
			Save.save_playerData(context,data_tran_player);
		}
		Act_top.globals.setFont_tv(tv_tips);
		Act_top.globals.setFont_tv(tv_tips_title);
		Act_top.globals.setFont_tv(tv_expl);
		Act_top.globals.setFont_tv(tv_stage);
		Act_top.globals.setFont_tv(tv_title_progress);
		Act_top.globals.setFont_tv(tv_progress);
		Act_top.globals.setFont_btn(back_btn);
		makeBtn();
		System.gc();
	    // The dialog is dismissed last, after all views and the list are filled.
	    progressDialog_1.dismiss();
	}//end_thread_run()

	@Override
	protected void onResume() {/* Activity の再開 */
		super.onResume();
		Log.d("dbg", "onResume");

		// Restarts the menu music only if it exists and is not already playing.
		if ((Act_home.getGlobals().getMenu_bgm() != null)
			&& (!Act_home.getGlobals().getMenu_bgm().isPlaying())) {
			Act_home.getGlobals().menu_start();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on both gaining and losing focus. The target is one past the tapped row (tapping
		// position 4 scrolls to 5); it starts at 0 and, being static, carries over to new
		// instances.
		lv_stage.smoothScrollToPosition(click_posi_stage);
	}
	@Override
	protected void onPause() {/* Activity の中断 */
		super.onPause();
		Log.d("dbg", "onPause");
		// The back button sets the flag true so the music keeps playing into Act_home; a row tap
		// sets it false, so the music pauses while the detail screen is shown.
		if (!Act_home.getFlg_go_on_bgm_menu()) {
			if(Act_home.getGlobals().getMenu_bgm() != null){
				if(Act_home.getGlobals().getMenu_bgm().isPlaying()){
					Act_home.getGlobals().menu_pause();
				}
			}
		}
	}
	@Override
	protected void onStop() {/* Activity の停止*/
		super.onStop();
		Log.d("dbg", "onStop");
	}
	@Override
	protected void onDestroy() {/* Activity の開放*/
		super.onDestroy();
		Log.d("dbg", "onDestroy");
		// Detaching the adapter and clearing it drops the rows built in run(). Each step is
		// null-checked because the fields are static and may already be cleared.
		if (lv_stage != null) {
			lv_stage.setAdapter(null); // Listviewの画像解放
			lv_stage = null;
		}
		if (mArrAdapt_stage != null) {
			mArrAdapt_stage.clear(); // Adapterの画像解放
			mArrAdapt_stage = null;
		}
		iv_ll1.setBackgroundDrawable(null);
		System.gc();
		this.finish();
	}

	private void makeBtn(){
		back_btn.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_btn_l));
		back_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before leaving so that this screen's onPause skips pausing the menu music.
				Act_home.setFlg_go_on_bgm_menu(true);
				se.se_back();
				Intent intent = new Intent(Act_stage_list.this, Act_home.class);
				startActivity(intent);
				finish();
			}
		});//end_back_btn
	}

	class ListItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {
			lv = (ListView) parent;// ListViewを取得
			item = (String) lv.getItemAtPosition(position);// 選択項目のItemを取得
			// A row is locked when its label contains the unopened tag; the debug flag bypasses
			// the check, since rows then carry the debug tag instead.
			if(item.indexOf("未開")!=-1 && (!flg_debug)){
				se.se_cancel();
				if (errorToast != null) {
					errorToast.cancel();
				}
				try{
					errorToast = Toast.makeText(context,
							"条件を満たしていない為" + BR + "押せません",
							Toast.LENGTH_SHORT);
					errorToast.show();
				}catch(Exception e){
					System.err.println("Error: " + e);
				}
			}else{
				//再開時の効果音の制御用
				Act_home.setFlg_go_on_bgm_menu(false);
				se.se_decision();
				// For an ArrayAdapter the item id equals the position, so tapping the third row
				// (position 2) sends stage 3.
				stage_num = (int)id + 1;
				setClick_posi_stage(position+1);
				it = new Intent(Act_stage_list.this, Act_stage_detail.class);
				it.putExtra("SELECTED_STAGE",stage_num);// ステージNoを渡す
				startActivity(it);
			}
		}
	}

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down action is consumed, with a toast; every other event, including
        // the back key's up action, goes to the default dispatch.
        switch( event.getAction() ) {
        case KeyEvent.ACTION_DOWN:
            switch( event.getKeyCode() ) {
            case KeyEvent.KEYCODE_BACK: // バックキーが押された時
            	if (lastToast != null) {
        			lastToast.cancel();
        		}
            	lastToast = Toast.makeText(this,"バックボタンを無効化しています",Toast.LENGTH_LONG);
            	lastToast.show();
                return true;
            }
        }
        return super.dispatchKeyEvent( event );
    }

	/**
	 * Adapter that resizes each row's text, applies the shared font and picks the row background
	 * from the cleared stage count.
	 */
	private class MyArrayAdapter extends ArrayAdapter<String> {
		public MyArrayAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
		}

		public Boolean flg;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			tv_row = (TextView) super.getView(position, convertView, parent);
			tv_row.setTextSize(my_resize.dp_width()/getResources().getInteger(R.integer.divide_txt_size_btn_l));
			Act_top.globals.setFont_tv(tv_row);
			// Position is 0-based while max_stage counts cleared stages, so this covers the
			// cleared rows plus the next one. With max_stage 3, positions 0–3 (stages 1–4) get
			// btn_dot and the rest get the blue pressed style.
			if(position <= max_stage){
				tv_row.setBackgroundResource(R.drawable.btn_dot);
			}else{
				tv_row.setBackgroundResource(R.drawable.btn_dot_blue_press);
			}
			return tv_row;
		}
	}//end_class_MyArrayAdapter

	/**
	 * Getters used by the row-label loop to decide where the help markers go.
	 */
	public static int getStageP2join() {
		return stage_p2join;
	}

	public static int getStageP3join() {
		return stage_p3join;
	}

	public static int getStageP4join() {
		return stage_p4join;
	}
}//end_class
