/*
 * Runs one stage of an automatic battle: run() builds the screen and the combatants, and a
 * main-thread Handler loop started in onResume plays the fight out tick by tick. onCreate shows a
 * progress dialog, runs run() on a second thread and joins it, so by the time onResume posts the
 * first tick the static views, the chara array and the save and master lists are all filled. Each
 * tick keeps the living combatants, sorts them by agility and lets the one at charaTurn act over
 * three steps counted by selfLoop. At the end of each round, guards from the last round expire and
 * newly reserved ones take effect. When either side has no targets left, the result text is built
 * and the result button opens Act_result. Most state is static and shared with other classes
 * through the public accessors, so run() and onDestroy reset the counters and arrays a new battle
 * must start from.
 */
package soltator.it_zero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements Runnable so that onCreate can hand this activity to a Thread as the loading job in
 * run().
 */
public class Act_battle extends Activity implements Runnable {

	private static int Rid;//R.id.複数のインスタンスを直接指定する
	private static int Rdrawable;//setImageResourceより
	private static AssetManager assetManager = null;//ファイルの読み込み
	private static String filePath = "";//ファイルへのフルパス
	/**
	 * Delay in milliseconds between two ticks of updateMsg; a character's action spans three
	 * ticks, so each action takes about 2100 ms.
	 */
	private static long update_span = 700;//handlerで更新する時間隔
	public static final String BR = System.getProperty("line.separator");//改行
	/**
	 * Used by each tick to reduce the combatant array to the characters still alive.
	 */
	private static CustomArray customArray = new CustomArray();

	/**
	 * Passed unchanged to every attack call; this class itself does not read from it.
	 */
	private static BufferedReader reader = new BufferedReader (new InputStreamReader (System.in) ); 

	//マスタの読み込み
	private static Parse_mast_player csvp = null;
	private static Parse_mast_enemy csvp_enemy = null;
	private static Parse_mast_enemy_locate csvp_mast_enemy_locate = null;
	private static Parse_tran_it_tech csvp_tran_it_tech = null;
	/**
	 * Filled by run() from the save data and handed to MyStrings.result when the battle ends.
	 */
	private static ArrayList<DataType_tran_progress> saveProgressList = null;//進捗情報
	private static ArrayList<DataType_tran_player> saveCharaList = null;//取得キャラ情報
	private static ArrayList<DataType_mast_stage> stageList = null;//ステージマスタ
	/**
	 * Loaded in run() with the boss flag and passed both to every attack and to the result
	 * builder.
	 */
	private static ArrayList<DataType_tran_it_tech> saveItTechList = null;//技取得リスト
	/**
	 * Assigned only through the static setters; run() reads these four lists when it builds each
	 * acquired player.
	 */
	private static ArrayList<DataType_mast_player> player1List = null;//キャラリスト1
	private static ArrayList<DataType_mast_player> player2List = null;//キャラリスト2
	private static ArrayList<DataType_mast_player> player3List = null;//キャラリスト3
	private static ArrayList<DataType_mast_player> player4List = null;//キャラリスト4
	private static ArrayList<DataType_mast_enemy> enemyList = null;//エネミーマスタ
	private static ArrayList<DataType_mast_enemy> bossList = null;//ボスマスタ
	private static ArrayList<DataType_mast_enemy_locate> enemyLocateList = null;//エネミー配置マスタ
	private static int player1_lv = 0;//プレイヤー1のLv
	private static int player2_lv = 0;
	private static int player3_lv = 0;
	private static int player4_lv = 0;
	/**
	 * run() sets this back to 0; other classes change it through setPlayer_join.
	 */
	private static int player_join = 0;//出撃キャラ枠
	private static final int allStage = 100;//ステージの合計
	private static final int lv_max = 99;//最大レベル
	/**
	 * Asset file names handed to the CSV parsers in run(); other classes read them through the
	 * static getters.
	 */
	private static final String tplEnemyFileName = "EnemyData.csv";//tplエネミーファイル名
	private static final String tplEnemyLocateFileName = "EnemyLocate.csv";//tplエネミー配置ファイル名
	private static final String tplBossFileName = "BossData.csv";//tplボスファイル名

	public static ProgressBar hp_bar_boss = null;
	public static ProgressBar hp_bar1 = null;
	public static ProgressBar hp_bar2 = null;
	public static ProgressBar hp_bar3 = null;
	public static ProgressBar hp_bar4 = null;

	public static ProgressBar hp_bar_enemy1 = null;
	public static ProgressBar hp_bar_enemy2 = null;
	public static ProgressBar hp_bar_enemy3 = null;
	public static ProgressBar hp_bar_enemy4 = null;
	public static ProgressBar hp_bar_enemy5 = null;

	public static TextView hp_num_boss_progress = null;//ボスHP数字
	public static TextView hp_num_boss_max = null;
	public static TextView hp_num1_progress = null;//プレイヤーHP数字
	public static TextView hp_num1_max = null;
	public static TextView hp_num2_progress = null;
	public static TextView hp_num2_max = null;
	public static TextView hp_num3_progress = null;
	public static TextView hp_num3_max = null;
	public static TextView hp_num4_progress = null;
	public static TextView hp_num4_max = null;
	public static TextView hp_num5_progress = null;
	public static TextView hp_num5_max = null;

	public static TextView hp_num_enemy1_progress = null;//エネミーHP数字
	public static TextView hp_num_enemy1_max = null;
	public static TextView hp_num_enemy2_progress = null;
	public static TextView hp_num_enemy2_max = null;
	public static TextView hp_num_enemy3_progress = null;
	public static TextView hp_num_enemy3_max = null;
	public static TextView hp_num_enemy4_progress = null;
	public static TextView hp_num_enemy4_max = null;
	public static TextView hp_num_enemy5_progress = null;
	public static TextView hp_num_enemy5_max = null;

	public static ProgressBar tp_bar1 = null;//TPバー
	public static ProgressBar tp_bar2 = null;
	public static ProgressBar tp_bar3 = null;
	public static ProgressBar tp_bar4 = null;

	public static TextView tp_num1_progress = null;//TP数字
	public static TextView tp_num1_max = null;
	public static TextView tp_num2_progress = null;
	public static TextView tp_num2_max = null;
	public static TextView tp_num3_progress = null;
	public static TextView tp_num3_max = null;
	public static TextView tp_num4_progress = null;
	public static TextView tp_num4_max = null;

	/**
	 * Filled by Load.pool_tp at the end of run() with each character's TP at stage start, and
	 * handed to the result builder so the result can compare against it.
	 */
	private static HashMap<Integer, Integer> upd_tp = new HashMap<Integer, Integer>();//ステージ開始時のTPを記録する。リザルト用
	/**
	 * Next free index in chara while run() packs the combatants: acquired players first, then the
	 * boss or the enemies. Indexes therefore differ from slot numbers; with players 1 and 3
	 * acquired, they sit at 0 and 1 and the first enemy at 2.
	 */
	private static int nn;//chara配列に詰めるときの位置
	/**
	 * Nine slots: up to four players plus up to five enemies, or one boss in place of the enemies.
	 */
	private static Character[] chara = new Character[9];//戦闘するキャラクターと敵
	private static Character[] target_enemyArr = new Character[5];
	private static Character[] target_playerArr = new Character[4];
	/**
	 * onResume points this at the chara array itself; each tick replaces it with the result of
	 * customArray.charaIsLiveOnly and then sorts that array in place.
	 */
	private static Character[] charaIsLiveOnly = new Character[chara.length];//生存キャラのみの配列
	/**
	 * Set to the sorted live array on every tick and shown by MyView.actionOrder_display, with
	 * charaTurn marking who acts.
	 */
	private static Character[] actionOrder = new Character[chara.length];//行動順に並べた配列を表示に持たせる

	//handler 設定
	static Handler mHandler = null;
	/**
	 * Tick of the battle loop; it re-posts itself every update_span ms while flg_battleStop is
	 * false.
	 */
	static Runnable updateMsg = null;
	private static Runnable forBar = null;

	/**
	 * Size used each time resultArr is allocated; setResultArrLength only takes effect at the next
	 * allocation.
	 */
	private static int resultArrLength = 100;//resultの配列最大数
	/**
	 * Kept so that a new back-key toast can cancel the one still showing.
	 */
	private static Toast toast = null;//バックボタン無効化後、押したことが明確に伝わるようにする。
	private static String[] resultArr = new String[resultArrLength];//リザルト情報
	/**
	 * Screen position of the player-1 view, filled by getLocationOnScreen and used as the margins
	 * of the jump-attack image.
	 */
	private static int[] anchorPos = null;//起点の位置
	private static int[] enemyWidget = null;
	private static String message = "";
	private static String msg_itTech = "";
	/**
	 * Step of the current character's action: 1, 2 or 3 while it acts; reaching 4 ends the action
	 * and sets it back to 1.
	 */
	private static int selfLoop = 1;//行動回数のコントロール回数
	/**
	 * Index into the agility-sorted live array of the character acting now; it returns to 0 once
	 * every live combatant has acted in the round.
	 */
	private static int charaTurn = 0;//キャラターン回数
	public static TextView tv_param1 = null;
	private static TextView tv_param2 = null;
	private static TextView tv_msg = null;
	/**
	 * Starts true. While it is true a tick neither acts nor re-posts itself, so the loop stays
	 * stopped until onResume posts a new tick.
	 */
	private static boolean flg_battleStop = true;//onPause()でのスレッド停止有効化フラグ
	/**
	 * Instance field, unlike the static battle state, so it only carries the pause state of this
	 * activity into its own onResume.
	 */
	private boolean flg_stoppedByPause = false;//onPause()が止めたバトルはonResume()で再開
	/**
	 * Once true, ticks still re-post but skip all battle steps; run() and onDestroy clear it.
	 */
	private static boolean flg_ex_settled = false;//EX計算終了フラグ
	/**
	 * Rolled only at selfLoop 1 and cleared when selfLoop reaches 4, so one roll covers all three
	 * steps of an action.
	 */
	private static boolean flg_critical = false;//クリティカルON/OFF
	/**
	 * Set only through setFlg_win and sent to Act_result as the flg_win extra.
	 */
	private static Boolean flg_win = false;//勝利したらtrue
	/**
	 * Roll range for critical hits; with 15 a roll hits on one value of fifteen.
	 */
	private static double probability = 15;//クリティカル発生確率。10なら1/10
	private static ImageView iv_player1 = null, iv_player2 = null, iv_player3 = null, iv_player4 = null;
	private static ImageView iv_enemy1 = null, iv_enemy2 = null, iv_enemy3 = null, iv_enemy4 = null, iv_enemy5 = null;
	private static ImageView iv_boss = null;
	private static ImageView iv_getItTech = null;
	private static ImageView iv_player_share = null;
	private static ImageView iv_enemy_share = null;
	private static ImageView iv_bg_ground_main = null, iv_bg_ground_orange = null, iv_bg_ground_blue = null, iv_bg_ground_yellow = null;
	private static ImageView iv_bg_ground_boss = null;
	private static ImageView iv_shield_p1, iv_shield_p2, iv_shield_p3, iv_shield_p4;//ガード時の盾
	public static ImageView iv_effect_attacked = null;//やられたエフェクト
	private static ImageView iv_deco = null;//パネル
	private static ImageView iv_p_jump_atk = null;//飛んでくるギミック
	private static Context context = null;
	private static LinearLayout ll_colorFilter = null;//bg背景
	private static FrameLayout fl_bg_ground_3colors = null;
	static FrameLayout frameLayout1 = null;

	private static Animation anim = null;
	/**
	 * Set to this activity at the start of run() and used there for view and resource lookups.
	 */
	static Act_battle mainActivity = null;
	/**
	 * Created and shown in onCreate, dismissed as the last step of run().
	 */
	private static ProgressDialog progressDialog = null;
	/**
	 * Chosen in run() from the first enemy number of the stage; it then selects the boss BGM, the
	 * boss background, the tech list loaded and which HP bars are hidden.
	 */
	private static Boolean flg_boss_battle = false;

	private static Button btn_p1_tech = null;//プレイヤー1のtechボタン
	private static Button btn_p1_guard = null;
	private static Button btn_p2_tech = null;
	private static Button btn_p2_guard = null;
	private static Button btn_p3_tech = null;
	private static Button btn_p3_guard = null;
	private static Button btn_p4_tech = null;
	private static Button btn_p4_guard = null;
	private static Button btn_result;

	/**
	 * 1-based stage number from the SELECTED_STAGE extra; stage n reads row n-1 of the enemy
	 * placement list.
	 */
	private static int stage_num = 0;//ステージ番号
	/**
	 * Static, so the same player object serves later battles until onDestroy releases it.
	 */
	private static MyBgm myBgm = null;//BGM
	private static SharedPreferences sp = null;
	private static Intent intent = null;
	private static Bundle extras = null;
	private static RelativeLayout.LayoutParams lp1 = null;
	private static LinearLayout.LayoutParams param2 = null;
	private static RelativeLayout rl_plaza_effect = null;//エフェクト
	private static RelativeLayout plaza_deco = null;//パネル位置
	private static LinearLayout ll_plaza_jump_atk = null;//ジャンプするギミック
	private static LayoutInflater factory = null;//レイアウト生成
	private static File file = null;

	/**
	 * Cleared in run() so each battle starts its EX total from 0.
	 */
	private static int ex_total = 0;//EX合計獲得量を保存しておく
	private static MySe se = null;//効果音
	/**
	 * Created once on the first run() and reused; every text size in this class is derived from
	 * its dp_width.
	 */
	private static MyResize mr = null;//サイズ・文字サイズ変更

	// 行動順アイコン
	private static ImageView action_bg = null,actionIcon=null;
	private static TextView action_text = null;
	private static LinearLayout orderParent = null;
	private static ImageView   order0   = null,order1 = null,order2 = null,order3 = null,order4 = null,
							   order5   = null,order6 = null,order7 = null,order8 = null;

	/**
	 * Looked up with the same id as btn_result, so it is the same button under a second name.
	 */
	Button backBtn;
	LinearLayout ll_btn_result;
	/**
	 * Loading thread started by onCreate; onCreate waits for it with join.
	 */
	Thread thread = null;

	public static void setPlayer1List(ArrayList<DataType_mast_player>player1List){
		Act_battle.player1List = player1List;
	}
	public static void setPlayer2List(ArrayList<DataType_mast_player>player2List){
		Act_battle.player2List = player2List;
	}
	public static void setPlayer3List(ArrayList<DataType_mast_player>player3List){
		Act_battle.player3List = player3List;
	}
	public static void setPlayer4List(ArrayList<DataType_mast_player>player4List){
		Act_battle.player4List = player4List;
	}

	public static int getPlayer_join() {
		return player_join;
	}
	public static void setPlayer_join(int player_join) {
		Act_battle.player_join = player_join;
	}
	public static int getResultArrLength() {
		return resultArrLength;
	}
	public static void setResultArrLength(int arrayMaxLength) {
		Act_battle.resultArrLength = arrayMaxLength;
	}

	/**
	 * Appends rather than replaces, so messages from several calls pile up; run() empties the text
	 * at the start of each battle.
	 */
	public static void setMsg_itTech(String msg){
		Act_battle.msg_itTech+=msg;
	}
	public static int getCharaTurn() {
		return charaTurn;
	}
	public static void setCharaTurn(int charaTurn) {
		Act_battle.charaTurn = charaTurn;
	}
	/**
	 * Public route for other classes to start or halt the tick loop; clearing it does not post a
	 * tick again once the loop has stopped.
	 */
	public static void setFlg_battleStop(boolean flg) {
		Act_battle.flg_battleStop = flg;
	}
	public static boolean isFlg_battleStop() {
		return flg_battleStop;
	}
	public static void setFlg_ex_settled(boolean flg) {
		Act_battle.flg_ex_settled = flg;
	}
	public static boolean isFlg_ex_settled() {
		return flg_ex_settled;
	}
	public static void setFlg_win(Boolean flg_win) {//勝利判定
		Act_battle.flg_win = flg_win;
	}
	public static ImageView getIv_getItTech() {//技獲得表示
		return iv_getItTech;
	}
	public static FrameLayout getFl_bg_ground_3colors() {

		return fl_bg_ground_3colors;
	}
	public static ImageView getIv_bg_ground_main() {

		return iv_bg_ground_main;
	}
	public static ImageView getIv_bg_ground_orange() {
		
		return iv_bg_ground_orange;
	}

	public static ImageView getIv_bg_ground_blue() {

		return iv_bg_ground_blue;
	}

	public static ImageView getIv_bg_ground_yellow() {

		return iv_bg_ground_yellow;
	}

	public static ImageView getIv_shield_p1() {
		return iv_shield_p1;
	}
	public static ImageView getIv_shield_p2() {
		return iv_shield_p2;
	}
	public static ImageView getIv_shield_p3() {
		return iv_shield_p3;
	}
	public static ImageView getIv_shield_p4() {
		return iv_shield_p4;
	}

	public static ImageView getIv_p_jump_atk() {//プレイヤー攻撃に使う瞬間のみ出現するギミック
		return iv_p_jump_atk;
	}
	public static void setIv_p_jump_atk(ImageView iv_p_jump_atk) {
		Act_battle.iv_p_jump_atk = iv_p_jump_atk;
	}
	public static Context getContext() {
		return context;
	}
	public static MyResize getMr() {
		return mr;
	}
	public static MySe getSe() {
		return se;
	}
	/**
	 * Writes "HP " and the value, so 35 shows as "HP 35"; the matching max setters write the bare
	 * number.
	 */
	public static void setHp_num1_progress(final int hp) {
		hp_num1_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num1_max(final int max) {
		hp_num1_max.setText(String.valueOf(max));
	}
	public static void setHp_num2_progress(final int hp) {
		hp_num2_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num2_max(final int max) {
		hp_num2_max.setText(String.valueOf(max));
	}
	public static void setHp_num3_progress(final int hp) {
		hp_num3_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num3_max(final int max) {
		hp_num3_max.setText(String.valueOf(max));
	}
	public static void setHp_num4_progress(final int hp) {
		hp_num4_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num4_max(final int max) {
		hp_num4_max.setText(String.valueOf(max));
	}
	public static void setHp_num5_progress(final int hp) {
		hp_num5_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num5_max(final int max) {
		hp_num5_max.setText(String.valueOf(max));
	}
	public static void setHp_num_enemy1_progress(final int hp) {
		hp_num_enemy1_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_enemy1_max(final int max) {
		hp_num_enemy1_max.setText(String.valueOf(max));
	}
	public static void setHp_num_enemy2_progress(final int hp) {
		hp_num_enemy2_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_enemy2_max(final int max) {
		hp_num_enemy2_max.setText(String.valueOf(max));
	}
	public static void setHp_num_enemy3_progress(final int hp) {
		hp_num_enemy3_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_enemy3_max(final int max) {
		hp_num_enemy3_max.setText(String.valueOf(max));
	}
	public static void setHp_num_enemy4_progress(final int hp) {
		hp_num_enemy4_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_enemy4_max(final int max) {
		hp_num_enemy4_max.setText(String.valueOf(max));
	}
	public static void setHp_num_enemy5_progress(final int hp) {
		hp_num_enemy5_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_enemy5_max(final int max) {
		hp_num_enemy5_max.setText(String.valueOf(max));
	}
	public static void setHp_num_boss_progress(final int hp) {
		hp_num_boss_progress.setText("HP " + String.valueOf(hp));
	}
	public static void setHp_num_boss_max(final int max) {
		hp_num_boss_max.setText(String.valueOf(max));
	}
	/**
	 * ProgressBar clamps progress to its current max, which is why run() sets the max before the
	 * progress.
	 */
	public static void setHp_bar1_progress(final int hp) {
		hp_bar1.setProgress(hp);//グラフを変形させる
	}
	public static void setHp_bar1_max(final int max) {
		hp_bar1.setMax(max);
	}
	public static void setHp_bar2_progress(final int hp) {
		hp_bar2.setProgress(hp);
	}
	public static void setHp_bar2_max(final int max) {
		hp_bar2.setMax(max);
	}
	public static void setHp_bar3_progress(final int hp) {
		hp_bar3.setProgress(hp);
	}
	public static void setHp_bar3_max(final int max) {
		hp_bar3.setMax(max);
	}
	public static void setHp_bar4_progress(final int hp) {
		hp_bar4.setProgress(hp);
	}
	public static void setHp_bar4_max(final int max) {
		hp_bar4.setMax(max);
	}
	public static void setHp_bar_enemy1_progress(final int hp) {
		hp_bar_enemy1.setProgress(hp);
	}
	public static void setHp_bar_enemy1_max(final int max) {
		hp_bar_enemy1.setMax(max);
	}
	public static void setHp_bar_enemy2_progress(final int hp) {
		hp_bar_enemy2.setProgress(hp);
	}
	public static void setHp_bar_enemy2_max(final int max) {
		hp_bar_enemy2.setMax(max);
	}
	public static void setHp_bar_enemy3_progress(final int hp) {
		hp_bar_enemy3.setProgress(hp);
	}
	public static void setHp_bar_enemy3_max(final int max) {
		hp_bar_enemy3.setMax(max);
	}
	public static void setHp_bar_enemy4_progress(final int hp) {
		hp_bar_enemy4.setProgress(hp);
	}
	public static void setHp_bar_enemy4_max(final int max) {
		hp_bar_enemy4.setMax(max);
	}
	public static void setHp_bar_enemy5_progress(final int hp) {
		hp_bar_enemy5.setProgress(hp);
	}
	public static void setHp_bar_enemy5_max(final int max) {
		hp_bar_enemy5.setMax(max);
	}
	public static void setHp_bar_boss_progress(final int hp) {
		hp_bar_boss.setProgress(hp);
	}
	public static void setHp_bar_boss_max(final int max) {
		hp_bar_boss.setMax(max);
	}
	/**
	 * Writes "TP " and the value, so 40 shows as "TP 40".
	 */
	public static void setTp_num1_progress(final int tp) {
		tp_num1_progress.setText("TP " + String.valueOf(tp));
	}
	public static void setTp_num1_max(final int max) {
		tp_num1_max.setText(String.valueOf(max));
	}
	public static void setTp_num2_progress(final int tp) {
		tp_num2_progress.setText("TP " + String.valueOf(tp));
	}
	public static void setTp_num2_max(final int max) {
		tp_num2_max.setText(String.valueOf(max));
	}
	public static void setTp_num3_progress(final int tp) {
		tp_num3_progress.setText("TP " + String.valueOf(tp));
	}
	public static void setTp_num3_max(final int max) {
		tp_num3_max.setText(String.valueOf(max));
	}
	public static void setTp_num4_progress(final int tp) {
		tp_num4_progress.setText("TP " + String.valueOf(tp));
	}
	public static void setTp_num4_max(final int max) {
		tp_num4_max.setText(String.valueOf(max));
	}
	public static void setTp_bar1_progress(final int tp) {
		tp_bar1.setProgress(tp);
	}
	public static void setTp_bar1_max(final int max) {
		tp_bar1.setMax(max);
	}
	public static void setTp_bar2_progress(final int tp) {
		tp_bar2.setProgress(tp);
	}
	public static void setTp_bar2_max(final int max) {
		tp_bar2.setMax(max); 
	}
	public static void setTp_bar3_progress(final int tp) {
		tp_bar3.setProgress(tp);
	}
	public static void setTp_bar3_max(final int max) {
		tp_bar3.setMax(max);
	}
	public static void setTp_bar4_progress(final int tp) {
		tp_bar4.setProgress(tp);
	}
	public static void setTp_bar4_max(final int max) {
		tp_bar4.setMax(max);
	}

	/**
	 * Loading job run on the thread started in onCreate; it resets the battle statics, builds the
	 * views and combatants, and dismisses the dialog at its end.
	 */
	@Override
	public void run()
	{
		Log.d("TAG", "run (progressDialog)");

		//VolumeControlStreamの指定 
		setVolumeControlStream(AudioManager.STREAM_MUSIC); 

		// Stored statically so that the static code and other classes can reach this activity and
		// its resources.
		mainActivity = this;
		context = this.getApplicationContext();

		// These statics survive the previous battle, so they are reset before anything reads them.
		selfLoop = 1;
		charaTurn = 0;
		ex_total = 0;//EX合計
		// Fresh result buffer of resultArrLength entries for this battle.
		resultArr = new String[resultArrLength];
		msg_itTech = "";
		flg_ex_settled = false;
		// New array so no combatant from a previous battle remains in a slot this stage leaves
		// empty.
		chara = new Character[9];

		if (mr == null) {
			mr = new MyResize(context);
		}

		//選択されたステージ番号
		intent = getIntent();
		extras = intent.getExtras();
		// Falls back to 99999999 when the intent carries no extras.
		stage_num = extras != null ? extras.getInt("SELECTED_STAGE") : 99999999;

		factory = LayoutInflater.from(this);
		// The whole battle screen is inflated once here and set as the content; every findViewById
		// below searches this tree.
		frameLayout1 = (FrameLayout) factory.inflate(R.layout.layout_battle, null);
		setContentView(frameLayout1);

		// Hidden until btnToResult shows it at the end of the battle.
		btn_result = (Button) findViewById(R.id.btn_result);
		btn_result.setVisibility(View.INVISIBLE);

		MyView.dinamView_effectAtk(rl_plaza_effect, iv_effect_attacked, context);
		MyView.dinamView_deco(plaza_deco, iv_deco, context);

		//プレイヤー1の位置にジャンプ攻撃用の画像を置く
		iv_p_jump_atk = new ImageView(this);
		// Given a fixed id so other code can find the jump-attack image.
		iv_p_jump_atk.setId(R.id.id2);
		ll_plaza_jump_atk = (LinearLayout) mainActivity.findViewById(R.id.ll_plaza_jump_atk);
		// Emptied first, since a previous battle may have left its image in this container.
		ll_plaza_jump_atk.removeAllViews();
		iv_player1 = (ImageView) mainActivity.findViewById(R.id.player1_stand);
		// Uses the declared layout sizes of the player-1 view, so the jump-attack image has the
		// same size.
		int width = iv_player1.getLayoutParams().width;
		int height = iv_player1.getLayoutParams().height;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		anchorPos = new int[2];
		// The screen position of player 1 becomes the left and top margins, placing the image over
		// that character.
		iv_player1.getLocationOnScreen(anchorPos);
		params.leftMargin = anchorPos[0];
		params.topMargin = anchorPos[1];
		ll_plaza_jump_atk.addView(iv_p_jump_atk, params);
		ll_plaza_jump_atk.requestLayout();

		//行動順表示
		action_bg = (ImageView) findViewById(R.id.action_order).findViewById(R.id.action_bg);
		// The action-order panel is one included layout; each of its parts is looked up inside
		// R.id.action_order.
		action_bg.setImageResource(R.drawable.bg_action_order2);
		actionIcon = (ImageView) findViewById(R.id.action_order).findViewById(R.id.action_icon);
		action_text = (TextView) findViewById(R.id.action_order).findViewById(R.id.action_text);
		orderParent = (LinearLayout) findViewById(R.id.action_order).findViewById(R.id.order_parent);
		order0 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order0);
		order1 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order1);
		order2 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order2);
		order3 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order3);
		order4 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order4);
		order5 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order5);
		order6 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order6);
		order7 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order7);
		order8 = (ImageView) findViewById(R.id.action_order).findViewById(R.id.order8);
		MyView.rotateDirection(actionIcon);

		//HP・TPバー
		hp_num1_progress = (TextView) findViewById(R.id.hp_tp_bar1).findViewById(R.id.hp_num_progress);
		// Each HP/TP panel is an included layout with the same child ids, so every lookup first
		// finds the panel and then the child inside it.
		hp_bar1 = (ProgressBar) findViewById(R.id.hp_tp_bar1).findViewById(R.id.hp_bar);
		hp_num2_progress = (TextView) findViewById(R.id.hp_tp_bar2).findViewById(R.id.hp_num_progress);
		hp_bar2 = (ProgressBar) findViewById(R.id.hp_tp_bar2).findViewById(R.id.hp_bar);
		hp_num3_progress = (TextView) findViewById(R.id.hp_tp_bar3).findViewById(R.id.hp_num_progress);
		hp_bar3 = (ProgressBar) findViewById(R.id.hp_tp_bar3).findViewById(R.id.hp_bar);
		hp_num4_progress = (TextView) findViewById(R.id.hp_tp_bar4).findViewById(R.id.hp_num_progress);
		hp_bar4 = (ProgressBar) findViewById(R.id.hp_tp_bar4).findViewById(R.id.hp_bar);
		tp_num1_progress = (TextView) findViewById(R.id.hp_tp_bar1).findViewById(R.id.tp_num_progress);
		tp_bar1 = (ProgressBar) findViewById(R.id.hp_tp_bar1).findViewById(R.id.tp_bar);
		tp_num2_progress = (TextView) findViewById(R.id.hp_tp_bar2).findViewById(R.id.tp_num_progress);
		tp_bar2 = (ProgressBar) findViewById(R.id.hp_tp_bar2).findViewById(R.id.tp_bar);
		tp_num3_progress = (TextView) findViewById(R.id.hp_tp_bar3).findViewById(R.id.tp_num_progress);
		tp_bar3 = (ProgressBar) findViewById(R.id.hp_tp_bar3).findViewById(R.id.tp_bar);
		tp_num4_progress = (TextView) findViewById(R.id.hp_tp_bar4).findViewById(R.id.tp_num_progress);
		tp_bar4 = (ProgressBar) findViewById(R.id.hp_tp_bar4).findViewById(R.id.tp_bar);
		hp_num_enemy1_progress = (TextView) findViewById(R.id.hp_bar_enemy1).findViewById(R.id.hp_num_progress);
		hp_bar_enemy1 = (ProgressBar) findViewById(R.id.hp_bar_enemy1).findViewById(R.id.hp_bar);
		hp_num_enemy2_progress = (TextView) findViewById(R.id.hp_bar_enemy2).findViewById(R.id.hp_num_progress);
		hp_bar_enemy2 = (ProgressBar) findViewById(R.id.hp_bar_enemy2).findViewById(R.id.hp_bar);
		hp_num_enemy3_progress = (TextView) findViewById(R.id.hp_bar_enemy3).findViewById(R.id.hp_num_progress);
		hp_bar_enemy3 = (ProgressBar) findViewById(R.id.hp_bar_enemy3).findViewById(R.id.hp_bar);
		hp_num_enemy4_progress = (TextView) findViewById(R.id.hp_bar_enemy4).findViewById(R.id.hp_num_progress);
		hp_bar_enemy4 = (ProgressBar) findViewById(R.id.hp_bar_enemy4).findViewById(R.id.hp_bar);
		hp_num_enemy5_progress = (TextView) findViewById(R.id.hp_bar_enemy5).findViewById(R.id.hp_num_progress);
		hp_bar_enemy5 = (ProgressBar) findViewById(R.id.hp_bar_enemy5).findViewById(R.id.hp_bar);
		hp_num_boss_progress = (TextView) findViewById(R.id.hp_bar_boss).findViewById(R.id.hp_num_progress);
		hp_bar_boss = (ProgressBar) findViewById(R.id.hp_bar_boss).findViewById(R.id.hp_bar);

		//背景
		fl_bg_ground_3colors = (FrameLayout) findViewById(R.id.bg_ground_3colors);
		// The three colored ground layers are set up only in this branch; onResume blinks them and
		// onDestroy clears them under the same condition.
		if (!Act_top.getIsVersionChange()) {
			iv_bg_ground_blue = (ImageView) findViewById(R.id.bg_ground_blue);
			iv_bg_ground_blue.setImageResource(R.drawable.bg_ground_blue);
			iv_bg_ground_orange = (ImageView) findViewById(R.id.bg_ground_orange);
			iv_bg_ground_orange.setImageResource(R.drawable.bg_ground_orange);
			iv_bg_ground_yellow = (ImageView) findViewById(R.id.bg_ground_yellow);
			iv_bg_ground_yellow.setImageResource(R.drawable.bg_ground_yellow);
		}

		//文字サイズ
		tv_msg = (TextView) findViewById(R.id.msg);
		tv_param1 = (TextView) findViewById(R.id.param1);
		tv_param2 = (TextView) findViewById(R.id.param2);
		// Text size is the width from mr divided by an integer resource; with a width of 360 and a
		// divisor of 24 the size is 15.
		tv_param1.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_param_msg));
		tv_param2.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_param_msg));
		tv_msg.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_param_msg));
		hp_num1_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num2_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num3_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num4_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		tp_num1_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		tp_num2_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		tp_num3_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		tp_num4_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num_enemy1_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num_enemy2_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num_enemy3_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num_enemy4_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		hp_num_enemy5_progress.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_bar_num));
		action_text.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_battle_action_order_text));

		//セーブデータ読み込み
		saveProgressList = Load.loadProgressData(this);
		// Player save data comes in slot order; entries 0 to 3 are read below as players 1 to 4.
		saveCharaList = Load.loadPlayerData(this);
		stageList = Load.loadStageData(context);

		System.out.println("各キャラのtplデータを読込み、インスタンスを生成。");
		// nn restarts at 0 so that the packing below fills chara from its first slot.
		nn = 0;
		player_join = 0;

		btn_p1_tech = (Button) findViewById(R.id.btn_p1_tech);
		btn_p1_guard = (Button) findViewById(R.id.btn_p1_guard);
		btn_p2_guard = (Button) findViewById(R.id.btn_p2_guard);
		btn_p2_tech = (Button) findViewById(R.id.btn_p2_tech);
		btn_p3_guard = (Button) findViewById(R.id.btn_p3_guard);
		btn_p3_tech = (Button) findViewById(R.id.btn_p3_tech);
		btn_p4_guard = (Button) findViewById(R.id.btn_p4_guard);
		btn_p4_tech = (Button) findViewById(R.id.btn_p4_tech);
		// Tech and guard buttons are found before the players are built, because Load.loadPlayer
		// receives them.
		iv_getItTech = (ImageView) findViewById(R.id.getItTech);
		btn_p1_tech.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p2_tech.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p3_tech.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p4_tech.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p1_guard.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p2_guard.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p3_guard.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));
		btn_p4_guard.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_m));

		//プレイヤー1
		if (String.valueOf(saveCharaList.get(0).getGet_flg()).equals("TRUE")) {
			// A player whose get flag is "TRUE" is built into chara[nn]; nn moves on only in this
			// case, so slots stay packed.
			iv_player1 = (ImageView) findViewById(R.id.player1_stand);
			chara[nn] = Load.loadPlayer(1, nn, chara, player1List, player1_lv, saveCharaList, iv_player1, se,
					btn_p1_tech, btn_p1_guard);
			// Max before progress, so the bars start full at the character's HP and current TP.
			setHp_bar1_max(chara[nn].getHp());
			setHp_bar1_progress(chara[nn].getHp());
			setHp_num1_progress(chara[nn].getHp());
			setTp_bar1_max(chara[nn].getTp_max());
			setTp_bar1_progress(chara[nn].getTp());
			setTp_num1_progress(chara[nn].getTp());
			// The shield view is looked up only for acquired players; the guard steps of the tick
			// use it.
			iv_shield_p1 = (ImageView) findViewById(R.id.shield_p1);
			nn++;
		} else {
			// For a missing player Load.loadNoPlayer gets the same slot number and the current nn,
			// and nn does not advance.
			Load.loadNoPlayer(1, nn, chara);
		}
		//プレイヤー2
		if (String.valueOf(saveCharaList.get(1).getGet_flg()).equals("TRUE")) {
			iv_player2 = (ImageView) findViewById(R.id.player2_stand);
			chara[nn] = Load.loadPlayer(2, nn, chara, player2List, player2_lv, saveCharaList, iv_player2, se,
					btn_p2_tech, btn_p2_guard);
			setHp_bar2_max(chara[nn].getHp());
			setHp_bar2_progress(chara[nn].getHp());
			setHp_num2_progress(chara[nn].getHp());
			setTp_bar2_max(chara[nn].getTp_max());
			setTp_bar2_progress(chara[nn].getTp());
			setTp_num2_progress(chara[nn].getTp());
			iv_shield_p2 = (ImageView) findViewById(R.id.shield_p2);
			nn++;
		} else {
			// The bars of a missing player are hidden and their number backgrounds made
			// transparent.
			hp_num2_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar2.setVisibility(View.GONE);
			tp_num2_progress.setBackgroundColor(Color.TRANSPARENT);
			tp_bar2.setVisibility(View.GONE);
			Load.loadNoPlayer(2, nn, chara);
		}
		//プレイヤー3
		if (String.valueOf(saveCharaList.get(2).getGet_flg()).equals("TRUE")) {
			iv_player3 = (ImageView) findViewById(R.id.player3_stand);
			chara[nn] = Load.loadPlayer(3, nn, chara, player3List, player3_lv, saveCharaList, iv_player3, se,
					btn_p3_tech, btn_p3_guard);
			setHp_bar3_max(chara[nn].getHp());
			setHp_bar3_progress(chara[nn].getHp());
			setHp_num3_progress(chara[nn].getHp());
			setTp_bar3_max(chara[nn].getTp_max());
			setTp_bar3_progress(chara[nn].getTp());
			setTp_num3_progress(chara[nn].getTp());
			iv_shield_p3 = (ImageView) findViewById(R.id.shield_p3);
			nn++;
		} else {
			hp_num3_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar3.setVisibility(View.GONE);
			tp_num3_progress.setBackgroundColor(Color.TRANSPARENT);
			tp_bar3.setVisibility(View.GONE);
			Load.loadNoPlayer(3, nn, chara);
		}
		//プレイヤー4
		if (String.valueOf(saveCharaList.get(3).getGet_flg()).equals("TRUE")) {
			iv_player4 = (ImageView) findViewById(R.id.player4_stand);
			chara[nn] = Load.loadPlayer(4, nn, chara, player4List, player4_lv, saveCharaList, iv_player4, se,
					btn_p4_tech, btn_p4_guard);
			setHp_bar4_max(chara[nn].getHp());
			setHp_bar4_progress(chara[nn].getHp());
			setHp_num4_progress(chara[nn].getHp());
			setTp_bar4_max(chara[nn].getTp_max());
			setTp_bar4_progress(chara[nn].getTp());
			setTp_num4_progress(chara[nn].getTp());
			iv_shield_p4 = (ImageView) findViewById(R.id.shield_p4);
			nn++;
		} else {
			hp_num4_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar4.setVisibility(View.GONE);
			tp_num4_progress.setBackgroundColor(Color.TRANSPARENT);
			tp_bar4.setVisibility(View.GONE);
			Load.loadNoPlayer(4, nn, chara);
		}

		//エネミー・ボスのマスタ読み込み
		csvp_mast_enemy_locate = new Parse_mast_enemy_locate(context, getTplEnemyLocateFileName());
		// Enemy placement master: one row per stage, holding up to five enemy numbers.
		enemyLocateList = csvp_mast_enemy_locate.parse();
		// Normal enemies come from EnemyData.csv and bosses from BossData.csv through the same
		// parser class.
		csvp_enemy = new Parse_mast_enemy(context, getTplEnemyFileName());
		enemyList = csvp_enemy.parse();
		csvp_enemy = new Parse_mast_enemy(context, getTplBossFileName());
		bossList = csvp_enemy.parse();
		csvp_mast_enemy_locate = new Parse_mast_enemy_locate(context, getTplBossFileName());
		bossList = csvp_enemy.parse();

		//1001以上はボス
		if (Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no1()) >= 1001) {
			// An enemy number of 1001 or more in the first slot makes a boss stage; for example
			// 1003 builds one boss and no normal enemies, while 12 leads to the branch below.
			setFlg_boss_battle(true);
			chara[nn] = Make_chara.make_boss_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no1()),
					bossList);
			iv_boss = (ImageView) findViewById(R.id.iv_boss);
			// Drawable looked up by the image name stored on the character, so the image name in
			// the master must match a drawable resource.
			Rdrawable = mainActivity.getResources()
					.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
			iv_boss.setImageResource(Rdrawable);
			setHp_bar_boss_max(chara[nn].getHp());
			setHp_bar_boss_progress(chara[nn].getHp());
			setHp_num_boss_progress(chara[nn].getHp());
			nn++;
			saveItTechList = Load.loadItTechData(this, flg_boss_battle);
			// A boss stage uses only the boss bar, so all five enemy bars are hidden.
			hp_num_enemy1_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_enemy1.setVisibility(View.GONE);
			hp_num_enemy2_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_enemy2.setVisibility(View.GONE);
			hp_num_enemy3_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_enemy3.setVisibility(View.GONE);
			hp_num_enemy4_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_enemy4.setVisibility(View.GONE);
			hp_num_enemy5_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_enemy5.setVisibility(View.GONE);
			Act_top.globals.setFont_tv(hp_num_boss_progress);
		} else {
			// Normal stage: the boss bar is hidden, and each of the five placement columns is read
			// in turn.
			setFlg_boss_battle(false);
			hp_num_boss_progress.setBackgroundColor(Color.TRANSPARENT);
			hp_bar_boss.setVisibility(View.GONE);
			//エネミー1
			if (!enemyLocateList.get(stage_num - 1).getEnemy_no1().equals("0")) {
				// A column reading "0" means an empty slot; any other value is parsed as the enemy
				// number and built into chara[nn].
				chara[nn] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1)
						.getEnemy_no1()), enemyList);
				// The view id is found by its name, "enemy1" to "enemy5", at run time.
				Rid = mainActivity.getResources().getIdentifier("enemy1", "id", mainActivity.getPackageName());
				iv_enemy1 = (ImageView) findViewById(Rid);
				Rdrawable = mainActivity.getResources()
						.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
				iv_enemy1.setImageResource(Rdrawable);
				setHp_bar_enemy1_max(chara[nn].getHp());
				setHp_bar_enemy1_progress(chara[nn].getHp());
				setHp_num_enemy1_progress(chara[nn].getHp());
				Act_top.globals.setFont_tv(hp_num1_progress);
				nn++;
			}
			//エネミー2
			if (!enemyLocateList.get(stage_num - 1).getEnemy_no2().equals("0")) {
				chara[nn] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1)
						.getEnemy_no2()), enemyList);
				Rid = mainActivity.getResources().getIdentifier("enemy2", "id", mainActivity.getPackageName());
				iv_enemy2 = (ImageView) findViewById(Rid);
				Rdrawable = mainActivity.getResources()
						.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
				iv_enemy2.setImageResource(Rdrawable);
				setHp_bar_enemy2_max(chara[nn].getHp());
				setHp_bar_enemy2_progress(chara[nn].getHp());
				setHp_num_enemy2_progress(chara[nn].getHp());
				Act_top.globals.setFont_tv(hp_num2_progress);
				nn++;
			} else {
				hp_num_enemy2_progress.setBackgroundColor(Color.TRANSPARENT);
				hp_bar_enemy2.setVisibility(View.GONE);
			}
			//エネミー3
			if (!enemyLocateList.get(stage_num - 1).getEnemy_no3().equals("0")) {
				chara[nn] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1)
						.getEnemy_no3()), enemyList);
				Rid = mainActivity.getResources().getIdentifier("enemy3", "id", mainActivity.getPackageName());
				iv_enemy3 = (ImageView) findViewById(Rid);
				Rdrawable = mainActivity.getResources()
						.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
				iv_enemy3.setImageResource(Rdrawable);
				setHp_bar_enemy3_max(chara[nn].getHp());
				setHp_bar_enemy3_progress(chara[nn].getHp());
				setHp_num_enemy3_progress(chara[nn].getHp());
				Act_top.globals.setFont_tv(hp_num3_progress);
				nn++;
			} else {
				hp_num_enemy3_progress.setBackgroundColor(Color.TRANSPARENT);
				hp_bar_enemy3.setVisibility(View.GONE);
			}
			//エネミー4
			if (!enemyLocateList.get(stage_num - 1).getEnemy_no4().equals("0")) {
				chara[nn] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1)
						.getEnemy_no4()), enemyList);
				Rid = mainActivity.getResources().getIdentifier("enemy4", "id", mainActivity.getPackageName());
				iv_enemy4 = (ImageView) findViewById(Rid);
				Rdrawable = mainActivity.getResources()
						.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
				iv_enemy4.setImageResource(Rdrawable);
				setHp_bar_enemy4_max(chara[nn].getHp());
				setHp_bar_enemy4_progress(chara[nn].getHp());
				setHp_num_enemy4_progress(chara[nn].getHp());
				Act_top.globals.setFont_tv(hp_num4_progress);
				nn++;
			} else {
				hp_num_enemy4_progress.setBackgroundColor(Color.TRANSPARENT);
				hp_bar_enemy4.setVisibility(View.GONE);
			}
			//エネミー5
			if (!enemyLocateList.get(stage_num - 1).getEnemy_no5().equals("0")) {
				chara[nn] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1)
						.getEnemy_no5()), enemyList);
				Rid = mainActivity.getResources().getIdentifier("enemy5", "id", mainActivity.getPackageName());
				iv_enemy5 = (ImageView) findViewById(Rid);
				Rdrawable = mainActivity.getResources()
						.getIdentifier(chara[nn].getName_img_stand(), "drawable", mainActivity.getPackageName());
				iv_enemy5.setImageResource(Rdrawable);
				setHp_bar_enemy5_max(chara[nn].getHp());
				setHp_bar_enemy5_progress(chara[nn].getHp());
				setHp_num_enemy5_progress(chara[nn].getHp());
			} else {
				hp_num_enemy5_progress.setBackgroundColor(Color.TRANSPARENT);
				hp_bar_enemy5.setVisibility(View.GONE);
			}
			// The tech list is loaded in both branches, with the boss flag telling Load which data
			// to read.
			saveItTechList = Load.loadItTechData(this, flg_boss_battle);
		}

		ll_btn_result = (LinearLayout) findViewById(R.id.ll_btn_result);
		backBtn = (Button) findViewById(R.id.btn_result);
		// Text size uses the large-button divisor, unlike the battle buttons, which use the medium
		// one.
		backBtn.setTextSize(mr.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));

		iv_bg_ground_main = (ImageView) findViewById(R.id.bg_ground_main);
		ll_colorFilter = (LinearLayout) findViewById(R.id.bg_colorFilter);
		// A boss stage gets the radiation background and a fully transparent filter (alpha 00); a
		// normal stage gets a faint tint with alpha 0x20.
		if (flg_boss_battle) {
			iv_bg_ground_boss = (ImageView) findViewById(R.id.bg_ground_boss);
			iv_bg_ground_boss.setImageResource(R.drawable.bg_ground_radiation);
			ll_colorFilter.setBackgroundColor(Color.parseColor("#00FFFFFF"));
		} else {
			ll_colorFilter.setBackgroundColor(Color.parseColor("#20E0FFFF"));
		}
		// The main ground image depends on the same version flag that decided whether the colored
		// layers were set up.
		if (Act_top.getIsVersionChange()) {
			iv_bg_ground_main.setImageResource(R.drawable.bg_renga);
		} else {
			iv_bg_ground_main.setImageResource(R.drawable.bg_ground);
		}

		//BGM・SE
		if (myBgm == null) {
			// Created once and reused across battles; battle_load prepares the track for the boss
			// or normal stage.
			myBgm = new MyBgm(context);
		}
		myBgm.battle_load(flg_boss_battle);
		// Sound effects are created once, here after the players are built, and reused on later
		// battles.
		if (se == null) {
			se = new MySe(context);
		}

		//キャラを弾ませる
		if (iv_player1 != null) {
			// Only views found for this stage bounce; enemy or boss views left null, as onDestroy
			// leaves them, are skipped.
			MyAnimation.anim_bounce(context, iv_player1, se);
		}
		if (iv_player2 != null) {
			MyAnimation.anim_bounce(context, iv_player2, se);
		}
		if (iv_player3 != null) {
			MyAnimation.anim_bounce(context, iv_player3, se);
		}
		if (iv_player4 != null) {
			MyAnimation.anim_bounce(context, iv_player4, se);
		}
		if (iv_enemy1 != null) {
			MyAnimation.anim_bounce(context, iv_enemy1, se);
		}
		if (iv_enemy2 != null) {
			MyAnimation.anim_bounce(context, iv_enemy2, se);
		}
		if (iv_enemy3 != null) {
			MyAnimation.anim_bounce(context, iv_enemy3, se);
		}
		if (iv_enemy4 != null) {
			MyAnimation.anim_bounce(context, iv_enemy4, se);
		}
		if (iv_enemy5 != null) {
			MyAnimation.anim_bounce(context, iv_enemy5, se);
		}
		if (iv_boss != null) {
			MyAnimation.anim_bounce(context, iv_boss, se);
		}

		//フォント
		Act_top.globals.setFont_tv(tv_msg);
		// Applies the shared fonts from Act_top to every text and button of the screen.
		Act_top.globals.setFont_tv(tv_param1);
		Act_top.globals.setFont_tv(tv_param2);
		Act_top.globals.setFont_btn(btn_result);
		Act_top.globals.setFont_btn(backBtn);
		Act_top.globals.setFont_tv(hp_num_enemy1_progress);
		Act_top.globals.setFont_tv(hp_num_enemy2_progress);
		Act_top.globals.setFont_tv(hp_num_enemy3_progress);
		Act_top.globals.setFont_tv(hp_num_enemy4_progress);
		Act_top.globals.setFont_tv(hp_num_enemy5_progress);
		Act_top.globals.setFont_tv(hp_num1_progress);
		Act_top.globals.setFont_tv(hp_num2_progress);
		Act_top.globals.setFont_tv(hp_num3_progress);
		Act_top.globals.setFont_tv(hp_num4_progress);
		Act_top.globals.setFont_tv(tp_num1_progress);
		Act_top.globals.setFont_tv(tp_num2_progress);
		Act_top.globals.setFont_tv(tp_num3_progress);
		Act_top.globals.setFont_tv(tp_num4_progress);
		Act_top.globals.setFont_tv(action_text);
		Act_top.globals.setFont_btn(btn_p1_guard);
		Act_top.globals.setFont_btn(btn_p2_guard);
		Act_top.globals.setFont_btn(btn_p3_guard);
		Act_top.globals.setFont_btn(btn_p4_guard);
		Act_top.globals.setFont_btn(btn_p1_tech);
		Act_top.globals.setFont_btn(btn_p2_tech);
		Act_top.globals.setFont_btn(btn_p3_tech);
		Act_top.globals.setFont_btn(btn_p4_tech);

		// Taken after every combatant is built, so the result can compare TP at stage start with
		// TP at the end.
		upd_tp = Load.pool_tp(chara);//ステージ開始時のTP
		System.gc();
		Log.d("TAG", "run (dismiss)");
		// Last step of loading; onCreate is blocked in join until this point.
		progressDialog.dismiss();
	}

	/**
	 * Shows the loading dialog, runs run() on a thread and waits for it, then arms the result
	 * button and the opening gong.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		Log.d("TAG", new Throwable().getStackTrace()[0].getMethodName() + " @ " + Act_battle.class.getSimpleName());
		// A horizontal-style dialog titled as loading, shown until run() dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("ロード中");
		progressDialog.setMessage("少々お待ち下さい");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		thread = new Thread(this);
		// join makes onCreate wait until run() has finished, so onResume, which comes next, finds
		// the views and chara ready for the first tick.
		thread.start();
		try {
			// スレッドの終了を待つ
			thread.join();
		} catch (InterruptedException e) {
			// If the wait is interrupted, the trace is printed and onCreate goes on without
			// waiting further.
			e.printStackTrace();
		}
		// 読み込み直後は結果ボタンを無効化
		new Handler().postDelayed(new Runnable() {
			// Runs 200 ms later on the main thread and disables the result button, so it cannot be
			// pressed right after loading.
			public void run() {
				btn_result.setEnabled(false);
			}
		}, 200);

		// The gong animation on the message view marks the start of the battle.
		MyAnimation.gong(tv_msg);//開始を知らせるゴング
	}

	@Override 
	public void onStart() { 
		super.onStart();
		Log.d("TAG", "onStart"); // Logcatにログを表示
	}

	/**
	 * Resumes the music and background animations, then rebuilds the Handler and the updateMsg
	 * tick and posts the first tick at once.
	 */
	@Override
	protected void onResume() {//androidライフサイクル+スレッドで更新
		super.onResume();
		Log.d("TAG", "onResume"); // Logcatにログを表示

		// Restarts the battle track only if it is not already playing, so a resume does not start
		// it twice.
		if (myBgm != null) {
			if (!myBgm.getBgm_battle(flg_boss_battle).isPlaying()) {//再開時、まだBGMが再生中でないなら
				myBgm.battle_start(flg_boss_battle);
			}
		}

		// Blinks the three colored ground layers only when run() set them up.
		if (!Act_top.getIsVersionChange()) {
			MyAnimation.animation_ground_blink(1750, iv_bg_ground_orange, flg_boss_battle);
			MyAnimation.animation_ground_blink(2250, iv_bg_ground_blue, flg_boss_battle);
			MyAnimation.animation_ground_blink(2750, iv_bg_ground_yellow, flg_boss_battle);
		}

		// A battle that onPause stopped while running is marked to run again; one that was already
		// stopped stays stopped.
		if (flg_stoppedByPause) {
			flg_battleStop = false;//バトル再開
		}
		// A new Handler on the main looper, so every tick and all its view updates run on the UI
		// thread.
		mHandler = new Handler(Looper.getMainLooper());
		charaIsLiveOnly = chara;

		// One tick: the battle steps run only while not stopped and before the EX is settled, and
		// the tick posts itself again at the end while not stopped.
		updateMsg = new Runnable() {//ハンドラーで処理を回す
			@Override
			public void run() {

				if (!flg_battleStop && !flg_ex_settled) {
					// Dead characters are dropped before sorting, so charaTurn counts only living
					// combatants.
					charaIsLiveOnly = customArray.charaIsLiveOnly(charaIsLiveOnly);
					try {
						// Agility decides the order each tick; an exception from the comparator is
						// printed and the array is used in whatever order it has.
						Arrays.sort(charaIsLiveOnly, new CharaComparator_agiDesc());//すばやさの降順
					} catch (final Exception e) {
						System.out.println(e);
					}
					actionOrder = charaIsLiveOnly;
					// Lock-on splits the live combatants into enemy and player targets; their
					// lengths drive the end-of-battle test and the end-of-round test below.
					target_enemyArr = LockOn.lockOn_enemy(charaIsLiveOnly);//ロックオン
					target_playerArr = LockOn.lockOn_player(charaIsLiveOnly);
					if (target_enemyArr.length == 0 || target_playerArr.length == 0) {//プレイヤーかエネミーが全滅したら
						// A fresh buffer is handed to MyStrings.result, which returns the filled
						// result lines.
						resultArr = new String[resultArrLength];//バッファ
						resultArr = MyStrings.result(resultArr, target_enemyArr, target_playerArr,
								chara, charaIsLiveOnly, stageList, saveProgressList, saveCharaList, saveItTechList,
								player1List, player2List, player3List, player4List,
								tv_msg, iv_getItTech, iv_player1, iv_player2, iv_player3, iv_player4, stage_num, upd_tp, context, msg_itTech);
						// Shows and wires the result button; the tick still continues with the
						// steps below.
						btnToResult();
					}

					//全キャラ行動済みなら
					if (target_enemyArr.length + target_playerArr.length <= charaTurn) {
						// Reached once charaTurn is at least the number of live targets on both
						// sides: with 3 player and 2 enemy targets, the round ends when charaTurn
						// reaches 5, and the first character in agility order starts the new one.
						charaTurn = 0;
						charaIsLiveOnly[charaTurn].setTurn(true);
						//Guardをリセットする------------------------------------------------------------
						for (final Character e : charaIsLiveOnly) {

							// Guard handling covers players only; enemies pass through both checks
							// untouched.
							if (e.getIsPlayer()) {//プレイヤー中

								// A guard active during the last round expires now: the shield
								// goes away, the guard button is turned on again, the tech button
								// too unless a technique is running, and the standing image
								// returns.
								if (e.getFlg_do_guard()){

									e.setFlg_do_guard(false);

									if(e.getNo() == 1 ){
										iv_shield_p1.setImageDrawable(null);
										PlayerBtn.BtnOn_guard(e.getNo());
										if(!e.getFlg_do_technique()){
											PlayerBtn.BtnOn_tech(e.getNo());
										}
										MyView.setImgRes("player1_stand", iv_player1, Act_top.getIsVersionChange());
									}
									if(e.getNo() == 2 ){
										iv_shield_p2.setImageDrawable(null);
										PlayerBtn.BtnOn_guard(e.getNo());
										if(!e.getFlg_do_technique()){
											PlayerBtn.BtnOn_tech(e.getNo());
										}
										MyView.setImgRes("player2_stand", iv_player2, Act_top.getIsVersionChange());
									}
									if(e.getNo() == 3 ){
										iv_shield_p3.setImageDrawable(null);
										PlayerBtn.BtnOn_guard(e.getNo());
										if(!e.getFlg_do_technique()){
											PlayerBtn.BtnOn_tech(e.getNo());
										}
										MyView.setImgRes("player3_stand", iv_player3, Act_top.getIsVersionChange());
									}
									if(e.getNo() == 4 ){
										iv_shield_p4.setImageDrawable(null);
										PlayerBtn.BtnOn_guard(e.getNo());
										if(!e.getFlg_do_technique()){
											PlayerBtn.BtnOn_tech(e.getNo());
										}
										MyView.setImgRes("player4_stand", iv_player4, Act_top.getIsVersionChange());
									}
								}

								//ガード受付
								if (e.getFlg_reserve_guard()) {
									// A reserved guard becomes active at the start of a round,
									// after the expiry step above; a guard reserved in round N
									// therefore protects through round N+1 and expires when round
									// N+2 starts.
									e.setFlg_reserve_guard(false);
									e.setFlg_do_guard(true);
									
									if(e.getNo() == 1 ){
										iv_shield_p1.setImageResource(R.drawable.shield);
										MyView.setImgRes("player1_walk", iv_player1, Act_top.getIsVersionChange());
										btn_p1_guard.setEnabled(false);
										btn_p1_guard.setBackgroundResource(R.drawable.guard_off);	
										// Guarding disables only the guard button; with TP at
										// exactly 100, the tech button is turned on.
										if (e.getTp() == 100) {
											PlayerBtn.BtnOn_tech(e.getNo());
										}
									}
									if(e.getNo() == 2 ){
										iv_shield_p2.setImageResource(R.drawable.shield);
										MyView.setImgRes("player2_walk", iv_player2, Act_top.getIsVersionChange());
										btn_p2_guard.setEnabled(false);
										btn_p2_guard.setBackgroundResource(R.drawable.guard_off);
										if (e.getTp() == 100) {
											PlayerBtn.BtnOn_tech(e.getNo());
										}
									}
									if(e.getNo() == 3 ){
										iv_shield_p3.setImageResource(R.drawable.shield);
										MyView.setImgRes("player3_walk", iv_player3, Act_top.getIsVersionChange());
										btn_p3_guard.setEnabled(false);
										btn_p3_guard.setBackgroundResource(R.drawable.guard_off);
										if (e.getTp() == 100) {
											PlayerBtn.BtnOn_tech(e.getNo());
										}
									}
									if(e.getNo() == 4 ){
										iv_shield_p4.setImageResource(R.drawable.shield);
										MyView.setImgRes("player4_walk", iv_player4, Act_top.getIsVersionChange());
										btn_p4_guard.setEnabled(false);
										btn_p4_guard.setBackgroundResource(R.drawable.guard_off);
										if (e.getTp() == 100) {
											PlayerBtn.BtnOn_tech(e.getNo());
										}
									}
								}
							}
						}

						//技を使用中の生存プレイヤーは歩き画像
						for(final Character e : charaIsLiveOnly){

							// Runs after the guard steps, so a player whose guard just expired but
							// whose technique is still running ends the round showing the walking
							// image.
							if(e.getIsPlayer() && e.getIsLive() && e.getFlg_do_technique()){
								
								if(e.getNo() == 1 ){
									MyView.setImgRes("player1_walk", iv_player1, Act_top.getIsVersionChange());
									
								}
								if(e.getNo() == 2 ){
									MyView.setImgRes("player2_walk", iv_player2, Act_top.getIsVersionChange());
									
								}
								if(e.getNo() == 3 ){
									MyView.setImgRes("player3_walk", iv_player3, Act_top.getIsVersionChange());
									
								}
								if(e.getNo() == 4 ){
									MyView.setImgRes("player4_walk", iv_player4, Act_top.getIsVersionChange());
									
								}
						
							}
							
						}
						
					}
				
					// Redrawn every tick so the highlighted entry follows charaTurn.
					MyView.actionOrder_display(charaTurn, actionOrder, "order", order0, order1, order2, order3, order4, order5, order6, order7, order8);

					// At step 1 of an action, a critical is rolled: (int)(Math.random() * 15)
					// gives 0 to 14 and a critical needs 14, one chance in fifteen; the acting
					// character is then marked as having its turn.
					if (selfLoop == 1) {
						// 一定確率でクリティカル
						if ((int) (Math.random() * probability) == probability - 1) {
							flg_critical = true;
						}
						charaIsLiveOnly[charaTurn].setTurn(true);
					}//一周目にはキャラを立たせる

					// The attack runs only if the battle is still not stopped at this point; any
					// Throwable it raises is printed, and the tick carries on showing the previous
					// message.
					if (!flg_battleStop) {
						try {
							// The current step number is passed in, so the attack can act
							// differently at steps 1, 2 and 3.
							message = charaIsLiveOnly[charaTurn].attack(flg_critical, tv_param1, tv_param2, selfLoop, charaIsLiveOnly, target_enemyArr, target_playerArr, reader, chara, se,saveItTechList);
						} catch (Throwable e1) {
							e1.printStackTrace();
						}
					}

					tv_msg.setText(message);
					// Steps go 1 to 2 to 3, and from 3 to 4, which ends the action in the same
					// tick; one action therefore takes three ticks.
					if (selfLoop <= 3) {
						selfLoop++;
					}
					if (selfLoop >= 4) {
						flg_critical = false;//クリティカル・オフ
						// TP rises for the players after each finished action, not once per round.
						MyView.increaseTp(btn_p1_tech, btn_p1_guard, iv_player1,btn_p2_tech, btn_p2_guard, iv_player2,btn_p3_tech, btn_p3_guard, iv_player3,btn_p4_tech, btn_p4_guard, iv_player4, se);//一周終わったらTP増加

						// The character's turn flag is cleared before charaTurn moves to the next
						// in agility order.
						charaIsLiveOnly[charaTurn].setTurn(false);//行動終了
						selfLoop = 1;
						charaTurn = charaTurn + 1;//一人分終わったら進める
					}
				}

				// Re-posting only while not stopped is what ends the loop when onPause or a setter
				// stops the battle.
				if (!flg_battleStop) {//遅延ハンドラーを作成、message表示
					mHandler.postDelayed(updateMsg, update_span);
				}
			}
		};
		//最初　0ターン
		mHandler.postDelayed(updateMsg, 0);
	}

	/**
	 * Wires the result button to open Act_result, then shows and enables it; each call replaces
	 * the listener set by the call before.
	 */
	public void btnToResult(){

		btn_result.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				//決定SE
				se.se_decision();
				// The intent carries the result lines, the win flag and the stage number that
				// Act_result reads.
				intent = new Intent(Act_battle.this, Act_result.class);
				intent.putExtra("resultArr", resultArr);
				intent.putExtra("flg_win", flg_win);
				intent.putExtra("SELECTED_STAGE", stage_num);
				//配列の再生成
				resultArr = new String[resultArrLength];
				// Before this, the field gets a new empty buffer; the array already in the intent
				// keeps its result lines.
				startActivity(intent);
				// finish closes the battle so the result screen replaces it rather than stacking
				// on it.
				finish();
			}
		});
		// The button gets its active background, is enabled and becomes visible in one step.
		btn_result.setBackgroundResource(R.drawable.btn_dot);
		btn_result.setEnabled(true);
		btn_result.setVisibility(View.VISIBLE);
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Only logs; focus changes do not affect the battle.
		Log.d("TAG", "onWindowFocusChanged");
	}

	/**
	 * Releases the music, resets the counters, clears the character and background images and
	 * nulls the shared character views.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		Log.d("TAG", "onDestroy");

		// The battle track is released and dropped only if it is not playing; otherwise the player
		// object stays for the next battle.
		if (myBgm != null) {
			if (!myBgm.getBgm_battle(flg_boss_battle).isPlaying()) {
				myBgm.battle_release(flg_boss_battle);
				myBgm = null;
			}
		}

		// Counters and the chara array are reset so a later battle does not start with this
		// battle's state.
		selfLoop = 1;//行動回数のコントロール回数
		charaTurn = 0;//キャラターン回数
		flg_ex_settled = false;
		chara = new Character[9];//戦闘するキャラクターと敵

		//画像解放
		MyImg.clear_iv2(iv_player1);
		// Each image view is cleared through MyImg.clear_iv2, including the shared player, enemy
		// and ground views.
		MyImg.clear_iv2(iv_player2);
		MyImg.clear_iv2(iv_player3);
		MyImg.clear_iv2(iv_player4);
		MyImg.clear_iv2(iv_enemy1);
		MyImg.clear_iv2(iv_enemy2);
		MyImg.clear_iv2(iv_enemy3);
		MyImg.clear_iv2(iv_enemy4);
		MyImg.clear_iv2(iv_enemy5);
		MyImg.clear_iv2(iv_boss);
		MyImg.clear_iv2(iv_player_share);
		MyImg.clear_iv2(iv_enemy_share);
		MyImg.clear_iv2(iv_bg_ground_main);

		// The colored layers are cleared only under the same version condition that set them up.
		if (!Act_top.getIsVersionChange()) {
			MyImg.clear_iv2(iv_bg_ground_blue);
			MyImg.clear_iv2(iv_bg_ground_orange);
			MyImg.clear_iv2(iv_bg_ground_yellow);
		}
		MyImg.clear_iv2(iv_bg_ground_boss);
		// The character views are static: dropped here, so the next battle neither animates them
		// nor keeps this screen.
		iv_player1 = iv_player2 = iv_player3 = iv_player4 = null;
		iv_enemy1 = iv_enemy2 = iv_enemy3 = iv_enemy4 = iv_enemy5 = iv_boss = null;
		// The filter is set to fully transparent, the same as at the start of a boss stage.
		ll_colorFilter.setBackgroundColor(Color.parseColor("#00FFFFFF"));//bg背景
		System.gc();


		finish();

	}

	@Override
	protected void onPause(){
		super.onPause();
		Log.d("TAG", "onPause");


		if (myBgm != null) {
			// Pauses the music only while it is playing, so onResume can restart it.
			if (myBgm.getBgm_battle(flg_boss_battle).isPlaying()) {
				myBgm.battle_pause(flg_boss_battle);//アプリ非アクティブ時、BGM停止
			}
		}
		// Stops the handler loop: the pending tick is dropped. A battle that this stops is
		// started again by onResume.
		flg_stoppedByPause = !flg_battleStop;
		// removeCallbacks drops the tick already queued; setting the stop flag then keeps a tick
		// already running from posting again.
		mHandler.removeCallbacks(updateMsg);
		flg_battleStop = true;
		System.gc();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("TAG", "onRestart");

		// Clearing the flag alone does not restart the ticks. onResume, which follows, posts
		// updateMsg again. onResume also clears it after a pause without a stop.
		flg_battleStop = false;//バトル再開
	}

	@Override
	protected void onStop() {//画面が見えなくなった時点で呼ばれる
		super.onStop();
		Log.d("TAG", "onStop");
	}

	/**
	 * Swallows the back key on key-down and shows a toast instead, so leaving the battle by back
	 * is not possible; other keys go to the default handling.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {//バックボタン無効化
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

				// The previous toast is cancelled so repeated presses show one toast, not a queue
				// of them.
				if (toast != null) {
					toast.cancel();
				}

				toast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);// トースト生成
				toast.show();
				// Returning true marks the key as handled, so the activity does not finish.
				return true ;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public static Character[] getChara() {
		return chara;
	}
	/**
	 * Replaces the full combatant array; charaIsLiveOnly, which the ticks read, keeps the array it
	 * already holds.
	 */
	public static void setChara(Character[] chara) {
		Act_battle.chara = chara;
	}


	public static Button getBtn_p1_guard() {
		return btn_p1_guard;
	}
	public static void setBtn_p1_guard(Button btn_p1_guard) {
		Act_battle.btn_p1_guard = btn_p1_guard;
	}
	public static Button getBtn_p2_guard() {
		return btn_p2_guard;
	}
	public static void setBtn_p2_guard(Button btn_p2_guard) {
		Act_battle.btn_p2_guard = btn_p2_guard;
	}
	public static Button getBtn_p3_guard() {
		return btn_p3_guard;
	}
	public static void setBtn_p3_guard(Button btn_p3_guard) {
		Act_battle.btn_p3_guard = btn_p3_guard;
	}
	public static Button getBtn_p4_guard() {
		return btn_p4_guard;
	}
	public static void setBtn_p4_guard(Button btn_p4_guard) {
		Act_battle.btn_p4_guard = btn_p4_guard;
	}

	public static Boolean getFlg_boss_battle() {
		return flg_boss_battle;
	}
	/**
	 * Also used by run(), where the first enemy number decides the flag.
	 */
	public static void setFlg_boss_battle(Boolean flg_boss_battle) {
		Act_battle.flg_boss_battle = flg_boss_battle;
	}
	public static ImageView getIv_boss() {
		return iv_boss;
	}
	public static void setIv_boss(ImageView iv_boss) {
		Act_battle.iv_boss = iv_boss;
	}
	public static Button getBtn_p1_tech() {
		return btn_p1_tech;
	}
	public static Button getBtn_p2_tech() {
		return btn_p2_tech;
	}
	public static Button getBtn_p3_tech() {
		return btn_p3_tech;
	}
	public static Button getBtn_p4_tech() {
		return btn_p4_tech;
	}
	/**
	 * Instance methods that set the static tech buttons, so any instance call changes the buttons
	 * every static user sees.
	 */
	public void setBtn_p1_tech(Button btn_p1_tech) {
		Act_battle.btn_p1_tech = btn_p1_tech;
	}
	public void setBtn_p2_tech(Button btn_p2_tech) {
		Act_battle.btn_p2_tech = btn_p2_tech;
	}
	public void setBtn_p3_tech(Button btn_p3_tech) {
		Act_battle.btn_p3_tech = btn_p3_tech;
	}
	public void setBtn_p4_tech(Button btn_p4_tech) {
		Act_battle.btn_p4_tech = btn_p4_tech;
	}
	/**
	 * Stage count and level cap are fixed constants exposed to other classes.
	 */
	public static int getAllStage() {
		return allStage;
	}
	public static int getLvMax() {
		return lv_max;
	}
	/**
	 * The three getters return the CSV asset names that run() passes to the parsers.
	 */
	public static String getTplBossFileName() {
		return tplBossFileName;
	}
	public static String getTplEnemyFileName() {
		return tplEnemyFileName;
	}
	public static String getTplEnemyLocateFileName() {
		return tplEnemyLocateFileName;
	}

}
