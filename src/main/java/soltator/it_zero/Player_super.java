/*
 * Holds one battle character's stats, image names and battle flags, and runs its turn in attack(),
 * which the caller invokes once per phase with the same arguments. Phase 1 replaces the shared
 * message and plays the opening motion, sound and animation, or the guard notice. Phase 2 appends
 * damage dealt to targets[0], or TP gained while guarding, and refreshes the HP and TP displays.
 * Phase 3 marks targets[0] dead once its HP is at or below zero and swaps its image. The static
 * fields, including the message and the Runnable that redraws parameter text, are shared by every
 * instance.
 */
package soltator.it_zero;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.util.ArrayList;

/**
 * Implements Character for the battle code and AnimationListener, whose callbacks here are all
 * empty.
 */
public class Player_super implements Character, Animation.AnimationListener {

	/**
	 * Platform line separator, appended after every battle log line and between the fields in
	 * toString.
	 */
	public static final String BR = System.getProperty("line.separator");

	/**
	 * Battle log shared by all instances: phase 1 overwrites it, phases 2 and 3 append to it, and
	 * a call for a dead character returns it unchanged, so the caller sees the previous text
	 * again.
	 */
	private static String message = "";
	/**
	 * Filled by updateParam from CustomArray and shown in the param1 and param2 views; held
	 * statically only between runs.
	 */
	private static String enemyParam = "";
	private static String playerParam = "";

	/**
	 * Written only by the Context constructor; being static, the most recent such construction
	 * replaces it for every instance.
	 */
	private static Context context = null;
	private static TextView tv_msg = null;
	private static TextView tv_param1 = null;
	private static TextView tv_param2 = null;

	// マルチスレッド
	public static Handler mHandler = null;

	/**
	 * Inside attack the MySe parameter of the same name shadows this field, so the sounds there
	 * come from the caller's object.
	 */
	private static MySe se;
	private static CustomArray customArray = new CustomArray();

	/**
	 * Critical damage multiplier: atk 12 deals 24 and the log shows 2倍の24.
	 */
	private static int fold_critical = 2;

	/**
	 * With atk 12 a technique deals 36, and TP is then reset to 0.
	 */
	private static int fold_technique = 3; // 通常攻撃と比べて3倍

	// 敵一体
	private static Character[] enemyOnly = null;

	// 登場キャラクター
	private static Character[] chara = null;

	// 攻撃アニメーションの共有用
	private static String name_img_share = "";
	/**
	 * Set in phase 3 to the view of the enemy that just fell, then given the rip image.
	 */
	private static ImageView iv_player_share = null;
	private static ImageView iv_enemy_share = null;

	// 攻撃アニメーション
	private static AnimationSet anim_set = null;

	// Rの共有用
	private static int Rid = 0;
	private static int Rdrawable = 0;

	// 倒れた敵キャラのImageViewのID名を格納する変数
	private static String ivName = null;

	// パラメータ表示の更新
	private static Runnable updateParam = new Runnable() {
		// Posted to mHandler, which runs on the main looper, so the view lookups and text changes
		// happen on the UI thread even when attack is called elsewhere.
		@Override
		public void run() {
			// Looks up the views again through the static Act_battle.mainActivity on every run, so
			// that activity must exist before the first post.
			tv_param1 = (TextView) Act_battle.mainActivity.findViewById(R.id.param1);
			enemyParam = customArray.getEnemyOnlyParam(Act_battle.getChara());
			tv_param1.setText(enemyParam);

			tv_param2 = (TextView) Act_battle.mainActivity.findViewById(R.id.param2);
			playerParam = customArray.getPlayerOnlyParam(Act_battle.getChara());
			tv_param2.setText(playerParam);

			// プレイヤーと敵のパラメータ表示を更新
			MyView.updatePlayerParam(Act_battle.getChara());

			MyView.updateEnemyParam(Act_battle.getChara(),
					Act_battle.getFlg_boss_battle());
		}
	};

	// 基礎ステータス
	int no = 0, lv_tpl = 0, ex_max = 0, tp_fill = 0, tp_max = 0,
			hp = 0, mp = 0, atk = 0, def = 0, mat = 0, mde = 0, agi = 0, dex = 0, eva = 0, tatk = 0,
			tp = 0, ex = 0;
	String list = "";
	String name = "", name_img_stand = "", name_img_walk1 = "", name_img_walk = "",
			name_img_jump_or_damaged = "", name_img_banzai = "", explain = "", serif1 = "", serif2 = "",
			serif3 = "", serif4 = "", serif5 = "", some0 = "", technique_name = "", some5 = "", some6 = "",
			some7 = "", some8 = "", some9 = "", some10 = "", some11 = "", some12 = "", some13 = "", some14 = "",
			some15 = "", some16 = "", some17 = "", some18 = "", some19 = "", some20 = "", some21 = "", some22 = "";
	/**
	 * Boxed like the other flags; getTurn and setTurn pass the object through as is.
	 */
	Boolean isTurn = false;
	boolean isPlayer = true; // playerかenemyか
	boolean isLive = true; // 生存
	Boolean flg_do_technique = false; // テクニック使用フラグ
	Boolean flg_do_guard = false; // ガード中フラグ
	Boolean flg_reserve_guard = false; // ガード予約フラグ

	// インスタンスをこのクラスで扱えるように取得
	private Act_battle mainActivity = null;

	/**
	 * Only stores the context statically; stats stay at their defaults and mHandler is not
	 * created, so attack relies on the other constructor having run at least once.
	 */
	Player_super(Context context) {
		Player_super.context = context;
	}

	// コンストラクタ
	protected Player_super(String list, int no, String name,
			String name_img_stand, String name_img_walk1, String name_img_walk,
			String name_img_jump_or_damaged, String name_img_banzai,
			String explain, String serif1, String serif2, String serif3,
			String serif4, String serif5, int lv_tpl, int ex_max, int tp_fill,
			int tp_max, String some0, int hp, int mp, int atk, int def,
			int mat, int mde, int agi, int dex, int eva,
			String technique_name, int tatk, int tp, int ex, String some5,
			String some6, String some7, String some8, String some9,
			String some10, String some11, String some12, String some13,
			String some14, String some15, String some16, String some17,
			String some18, String some19, String some20, String some21,
			String some22) {
		
		// Copies each argument into the field of the same name; after the copies the shared static
		// mHandler is replaced by a new Handler on the main looper, so the latest construction
		// owns it for all instances.
		this.list = list;
		this.no = no;
		this.name = name;
		this.name_img_stand = name_img_stand;
		this.name_img_walk1 = name_img_walk1;
		this.name_img_walk = name_img_walk;
		this.name_img_jump_or_damaged = name_img_jump_or_damaged;
		this.name_img_banzai = name_img_banzai;
		this.explain = explain;
		this.serif1 = serif1;
		this.serif2 = serif2;
		this.serif3 = serif3;
		this.serif4 = serif4;
		this.serif5 = serif5;

		this.lv_tpl = lv_tpl;
		this.ex_max = ex_max;
		this.tp_fill = tp_fill;
		this.tp_max = tp_max;
		this.some0 = some0;
		this.hp = hp;
		this.mp = mp;
		this.atk = atk;
		this.def = def;
		this.mat = mat;
		this.mde = mde;
		this.agi = agi;
		this.dex = dex;
		this.eva = eva;
		this.technique_name = technique_name;
		this.tatk = tatk;
		this.tp = tp;
		this.ex = ex;
		this.some5 = some5;
		this.some6 = some6;
		this.some7 = some7;
		this.some8 = some8;
		this.some9 = some9;
		this.some10 = some10;
		this.some11 = some11;
		this.some12 = some12;
		this.some13 = some13;
		this.some14 = some14;
		this.some15 = some15;
		this.some16 = some16;
		this.some17 = some17;
		this.some18 = some18;
		this.some19 = some19;
		this.some20 = some20;
		this.some21 = some21;
		this.some22 = some22;

		// マルチスレッド化に必要
		mHandler = new Handler(Looper.getMainLooper());
	}

	// アニメーションリスナ
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	// 攻撃、クリティカル攻撃、テクニック
	@Override
	public String attack(boolean isCritical, TextView enemyParamView,
			TextView playerParamView, int phase, Character[] charas,
			Character[] targets, Character[] playerOnly, BufferedReader br,
			Character[] allCharas, MySe se,
			ArrayList<DataType_tran_it_tech> itTechList) {

		// 生存していないと攻撃はしない
		if (!isLive) {
			// A dead character neither acts nor changes the log; the caller gets the last message
			// built by any instance.
			return message;
		}

		// Phase 1 assigns message in every branch it takes, starting a fresh log for this turn.
		if (phase == 1) {

			// Clears the image shown for a gained item technique before the new action starts.
			Act_battle.getIv_getItTech().setImageDrawable(null);

			// paramの更新
			mHandler.post(updateParam);

			// ガードを行う行動ではないことの場合のみ
			if (!flg_do_guard) {

				// 200ミリ秒後にボタンを無効化
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					// Runs 200 ms later on the main looper, while the background change below
					// takes effect at once.
					public void run() {
						// The button is chosen by this character's number, so no must match its
						// slot in PlayerBtn.
						PlayerBtn.EachPlayerBtn(getNo()).setEnabled(false);
					}
				}, 200);

				// ボタンの背景を変更
				PlayerBtn.EachPlayerBtn(getNo()).setBackgroundResource(
						R.drawable.technique_off);

				// 通常攻撃モーション表示
				if (flg_do_technique == false) {

					// Critical and normal are checked separately; exactly one of them assigns
					// message.
					if (!isCritical) {
						// 処理前にモーション
						message = getName() + "の攻撃！" + BR;

						// 攻撃モーションの効果音
						se.se_atk_motion();
					}

					// クリティカルの場合
					if (isCritical == true) {
						message = getName() + "のクリティカル！" + BR;

						// 攻撃モーションの効果音
						se.se_atk_motion();
					}
				}

				// テクニックの場合
				if (flg_do_technique == true) {

					// テクニック時はプレイヤー画像を明るくする
					Act_battle mainActivity = Act_battle.mainActivity;
					// Brightens the jump image for the strong attack; phase 2 turns it back after
					// the technique damage lands.
					MyColor.changeBright(
							mainActivity.getIv_p_jump_atk(), true);

					// 処理前にモーション
					message = getName() + "の強攻撃！" + BR;

					se.se_tech_motion();

				}

				// The same attack animation plays for normal, critical and technique attacks.
				Act_battle mainActivity = Act_battle.mainActivity;
				MyAnimation.animation_player_attack(this,
						mainActivity.getIv_p_jump_atk());
			}

			// ガードを行う場合
			if (flg_do_guard) {

				// 処理前にモーション
				message = getName() + "は防御している！" + BR;

				// Guarding plays only the ready sound; the button is left as is and no animation
				// runs.
				se.se_guard_ready();
			}
		}

		// Outside guard this phase needs targets[0], whose HP is reduced directly with no use of
		// its def or eva.
		if (phase == 2) {

			// ガード以外の場合は攻撃
			if (!flg_do_guard) {

				// テクニック無しの場合
				if (flg_do_technique == false) {
					// 通常攻撃
					if (!isCritical) {
						// Damage equals atk: atk 12 against HP 30 leaves 18, and HP may go below
						// zero until phase 3 sets it to 0.
						message += targets[0].getName() + "に" + getAtk()
								+ "ダメージ！" + BR;
						// 敵のHPからダメージを引く
						targets[0].setHp(targets[0].getHp() - getAtk());
					}

					// Critical damage is atk times fold_critical, so atk 12 against HP 30 leaves
					// 6.
					if (isCritical == true) {
						message += targets[0].getName() + "に"
								+ fold_critical + "倍の"
								+ (getAtk() * fold_critical) + "ダメージ！" + BR;
						// 敵のHPからダメージを引く
						targets[0].setHp(targets[0].getHp() - getAtk()
								* fold_critical);
					}

					// 敵のダメージリアクション
					MyAnimation.animation_enemy_damaged(Act_battle.mainActivity, targets,
							charas, allCharas, Act_battle.getIv_boss(),
							flg_do_technique);

					// Sound follows the damage reaction; the HP text and progress views are
					// refreshed only after the new HP is stored.
					se.se_atk_inpact();

					MyView.setHpNum(allCharas, targets,
							Act_battle.getFlg_boss_battle());
					MyView.setEachHp_num_progress(playerOnly); // プログレス部分
				}

				// テクニックの場合
				if (flg_do_technique == true) {

					// Uses fold_technique in place of fold_critical; isCritical is ignored once
					// the technique flag is set.
					message += targets[0].getName() + "に" + fold_technique
							+ "倍の" + (getAtk() * fold_technique)
							+ "ダメージ！" + BR;

					// 敵のHPからダメージを引く
					targets[0].setHp(targets[0].getHp() - getAtk()
							* fold_technique);

					// 敵のダメージリアクション
					MyAnimation.animation_enemy_damaged(Act_battle.mainActivity, targets,
							charas, allCharas, Act_battle.getIv_boss(),
							flg_do_technique);

					// The technique flag is cleared right after this sound, so the next turn is a
					// normal attack unless the flag is set again.
					se.se_tech_inpact();

					// いったんfalseに戻す
					flg_do_technique = false;

					// 元の色に戻す
					Act_battle mainActivity = Act_battle.mainActivity;
					// Restores the brightness raised in phase 1, then TP is set to 0 and both
					// background layers are shaken.
					MyColor.changeBright(mainActivity.getIv_p_jump_atk(),
							false);

					// TPは空っぽ
					setTp(0);
					// 画面を揺らす
					MyAnimation.shake_line(mainActivity
							.getFl_bg_ground_3colors());
					MyAnimation.shake_bg(mainActivity.getIv_bg_ground_main());

					// プレイヤーのTP表示を更新
					MyView.setEachTp_num_progress(this);
					// Redraws TP after it was set to 0, so the number and bar show the emptied
					// gauge.
					MyView.setEachTp_bar_progress(this);

					MyView.setHpNum(allCharas, targets,
							Act_battle.getFlg_boss_battle());
					
					// Turns the guard button back on for this character's slot after a technique.
					PlayerBtn.BtnOn_guard2(getNo());
				}

				// ステータスバー及び数値を独立して更新する
				MyView.setHpBar(allCharas, targets,
						Act_battle.getFlg_boss_battle());

				// TPが満タンでガード予約が無ければテクニックボタンを有効化
				if (!getFlg_reserve_guard() && getTp() == 100) {
					// Needs TP of exactly 100 and no reserved guard; right after a technique TP is
					// 0, so the button stays off that turn.
					PlayerBtn.BtnOn_tech(getNo());
				}

				// paramの更新
				mHandler.post(updateParam);
			}

			// ガードに関する処理
			if (flg_do_guard) {

				// TPがまだ満タンでないときはTPアップ
				if (getTp() == 100) {
					// Full TP is left as is; only a message is added.
					message += "TPは満タンだ！" + BR;
				} else {
					// TPを溜める
					// Three times tp_fill, up to 100. Example: tp 90 and tp_fill 10 give 100.
					setTp(Math.min(getTp() + getTp_fill() * 3, 100));
					message += "4倍のTPが溜まった！" + BR;
				}

				// サウンド
				se.se_tech_motion();

				// Updates the TP number and bar after the guard gain, also when TP was already
				// full.
				MyView.setEachTp_num_progress(this);
				MyView.setEachTp_bar_progress(this);
			}
		}

		// 死亡の処理
		if (phase == 3 && targets[0].getHp() <= 0
				&& targets[0].getIsLive()) {

			// 死亡
			targets[0].setIsLive(false);
			// 死亡サウンド
			se.se_dead();

			// Reached only when targets[0] HP is at or below 0 and it is still alive; clearing
			// isLive above keeps a second phase 3 call from repeating this.
			message += targets[0].getName() + " は倒れた！" + BR;
			// Clamps the negative HP left by phase 2 back to 0 for display.
			targets[0].setHp(0);

			// 倒れた敵のImageViewのIDを取得
			ivName = "";
			// Boss battles always use the single iv_boss view; otherwise the view name is built
			// from allCharas and the target.
			if (Act_battle.getFlg_boss_battle()) {
				ivName = "iv_boss";
			} else {
				ivName = MyView.make_IvWidgetName_enemyDamaged(allCharas,
						targets);
			}
			// Resolves the view id from its name at runtime against the app package, then finds
			// the view and sets the rip image.
			Rid = Act_battle.mainActivity.getResources().getIdentifier(ivName, "id",
					Act_battle.mainActivity.getPackageName());

			// 倒れた際の画像に差し替え
			iv_enemy_share = (ImageView) Act_battle.mainActivity.findViewById(Rid);
			// Replaces the enemy's image; the view itself is neither hidden nor removed.
			iv_enemy_share.setImageResource(R.drawable.rip);

			// 敵キャラを詰める処理
			CustomArray.correctCharaTurn(charas, targets,
					Act_battle.getCharaTurn());
		}

		// Returns the log built so far in this turn, including text from earlier phases.
		return message;

	} // attack()のカッコ

	/**
	 * Returns the instance field set by setMainActivity; attack uses the static
	 * Act_battle.mainActivity.
	 */
	public Act_battle getMainActivity() {
		return mainActivity;
	}

	// ***ここからall GETTER***
	
	public String toString() {
		// Puts each field on its own line; the battle flags other than isPlayer and isLive are
		// left out.
		return "Player_super [no=" + no + BR + ", lv_tpl=" + lv_tpl
				+ BR + ", ex_max=" + ex_max + BR + ", tp_fill=" + tp_fill
				+ BR + ", tp_max=" + tp_max + BR + ", hp=" + hp + BR
				+ ", mp=" + mp + BR + ", atk=" + atk + BR + ", def=" + def
				+ BR + ", mat=" + mat + BR + ", mde=" + mde + BR
				+ ", agi=" + agi + BR + ", dex=" + dex + BR + ", eva=" + eva
				+ BR + ", tatk=" + tatk + BR + ", tp=" + tp + BR
				+ ", list=" + list + BR + ", name=" + name + BR
				+ ", name_img_stand=" + name_img_stand + BR
				+ ", name_img_walk1=" + name_img_walk1 + BR
				+ ", name_img_walk=" + name_img_walk + BR
				+ ", name_img_jump_or_damaged=" + name_img_jump_or_damaged
				+ BR + ", name_img_banzai=" + name_img_banzai + BR
				+ ", explain=" + explain + BR + ", serif1=" + serif1 + BR
				+ ", serif2=" + serif2 + BR + ", serif3=" + serif3 + BR
				+ ", serif4=" + serif4 + BR + ", serif5=" + serif5 + BR
				+ ", some0=" + some0 + BR + ", technique_name="
				+ technique_name + BR + ", ex=" + ex + BR + ", some5="
				+ some5 + BR + ", some6=" + some6 + BR + ", some7="
				+ some7 + BR + ", some8=" + some8 + BR + ", some9=" + some9
				+ BR + ", some10=" + some10 + BR + ", some11=" + some11
				+ BR + ", some12=" + some12 + BR + ", some13=" + some13
				+ BR + ", some14=" + some14 + BR + ", some15=" + some15
				+ BR + ", some16=" + some16 + BR + ", some17=" + some17
				+ BR + ", some18=" + some18 + BR + ", some19=" + some19
				+ BR + ", some20=" + some20 + BR + ", some21=" + some21
				+ BR + ", some22=" + some22 + BR + ", isPlayer=" + isPlayer
				+ BR + ", isLive=" + isLive + "]";
	}

	@Override
	public int getNo() {
		return no;
	}

	@Override
	public int getLv_tpl() {
		return lv_tpl;
	}

	@Override
	public int getEx_max() {
		return ex_max;
	}

	@Override
	public int getTp_fill() {
		return tp_fill;
	}

	@Override
	public int getTp_max() {
		return tp_max;
	}

	@Override
	public int getHp() {
		return hp;
	}

	@Override
	public int getMp() {
		return mp;
	}

	@Override
	public int getAtk() {
		return atk;
	}

	@Override
	public int getDef() {
		return def;
	}

	@Override
	public int getMat() {
		return mat;
	}

	@Override
	public int getMde() {
		return mde;
	}

	@Override
	public int getAgi() {
		return agi;
	}

	@Override
	public int getDex() {
		return dex;
	}

	@Override
	public int getEva() {
		return eva;
	}

	public int getTatk() {
		return tatk;
	}

	@Override
	public int getTp() {
		return tp;
	}

	@Override
	public String getList() {
		return list;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getName_img_stand() {
		return name_img_stand;
	}

	@Override
	public String getName_img_walk1() {
		return name_img_walk1;
	}

	@Override
	public String getName_img_walk() {
		return name_img_walk;
	}

	@Override
	public String getName_img_jump_or_damaged() {
		return name_img_jump_or_damaged;
	}

	@Override
	public String getName_img_banzai() {
		return name_img_banzai;
	}

	@Override
	public String getExplain() {
		return explain;
	}

	public String getSerif1() {
		return serif1;
	}

	public String getSerif2() {
		return serif2;
	}

	public String getSerif3() {
		return serif3;
	}

	public String getSerif4() {
		return serif4;
	}

	public String getSerif5() {
		return serif5;
	}

	public String getSome0() {
		return some0;
	}

	public String getTechnique_name() {
		return technique_name;
	}

	public String getSome5() {
		return some5;
	}

	public String getSome6() {
		return some6;
	}

	public String getSome7() {
		return some7;
	}

	public String getSome8() {
		return some8;
	}

	public String getSome9() {
		return some9;
	}

	public String getSome10() {
		return some10;
	}

	public String getSome11() {
		return some11;
	}

	public String getSome12() {
		return some12;
	}

	public String getSome13() {
		return some13;
	}

	public String getSome14() {
		return some14;
	}

	public String getSome15() {
		return some15;
	}

	public String getSome16() {
		return some16;
	}

	public String getSome17() {
		return some17;
	}

	public String getSome18() {
		return some18;
	}

	public String getSome19() {
		return some19;
	}

	public String getSome20() {
		return some20;
	}

	public String getSome21() {
		return some21;
	}

	public String getSome22() {
		return some22;
	}

	@Override
	public boolean getIsPlayer() {
		return isPlayer;
	}
	
	// ***ここまでall GETTER***

	// ***ここからall SETTER***

	public void setNo(int no) {
		this.no = no;
	}

	public void setLv_tpl(int lv_tpl) {
		this.lv_tpl = lv_tpl;

	}

	public void setEx_max(int ex_max) {
		this.ex_max = ex_max;
	}

	public void setTp_fill(int tp_fill) {
		this.tp_fill = tp_fill;
	}

	public void setTp_max(int tp_max) {
		this.tp_max = tp_max;
	}

	@Override
	public void setHp(int hp) {
		this.hp = hp;
	}

	@Override
	public void setMp(int mp) {
		this.mp = mp;
	}

	@Override
	public void setAtk(int atk) {
		this.atk = atk;
	}

	@Override
	public void setDef(int def) {
		this.def = def;
	}

	@Override
	public void setMat(int mat) {
		this.mat = mat;
	}

	@Override
	public void setMde(int mde) {
		this.mde = mde;
	}

	@Override
	public void setAgi(int agi) {
		this.agi = agi;
	}

	@Override
	public void setDex(int dex) {
		this.dex = dex;
	}

	@Override
	public void setEva(int eva) {
		this.eva = eva;
	}

	public void setTatk(int tatk) {
		this.tatk = tatk;
	}

	public void setList(String list) {
		this.list = list;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setName_img_stand(String name_img_stand) {
		this.name_img_stand = name_img_stand;
	}

	public void setName_img_walk1(String name_img_walk1) {
		this.name_img_walk1 = name_img_walk1;
	}

	public void setname_img_walk(String name_img_walk) {
		this.name_img_walk = name_img_walk;
	}

	public void setName_img_jump_or_damaged(String name_img_jump_or_damaged) {
		this.name_img_jump_or_damaged = name_img_jump_or_damaged;
	}

	public void setName_img_banzai(String name_img_banzai) {
		this.name_img_banzai = name_img_banzai;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public void setSerif1(String serif1) {
		this.serif1 = serif1;
	}

	public void setSerif2(String serif2) {
		this.serif2 = serif2;
	}

	public void setSerif3(String serif3) {
		this.serif3 = serif3;
	}

	public void setSerif4(String serif4) {
		this.serif4 = serif4;
	}

	public void setSerif5(String serif5) {
		this.serif5 = serif5;
	}

	public void setSome0(String some0) {
		this.some0 = some0;
	}

	public void setTechnique_name(String technique_name) {
		this.technique_name = technique_name;
	}

	public void setSome5(String some5) {
		this.some5 = some5;
	}

	public void setSome6(String some6) {
		this.some6 = some6;
	}

	public void setSome7(String some7) {
		this.some7 = some7;
	}

	public void setSome8(String some8) {
		this.some8 = some8;
	}

	public void setSome9(String some9) {
		this.some9 = some9;
	}

	public void setSome10(String some10) {
		this.some10 = some10;
	}

	public void setSome11(String some11) {
		this.some11 = some11;
	}

	public void setSome12(String some12) {
		this.some12 = some12;
	}

	public void setSome13(String some13) {
		this.some13 = some13;
	}

	public void setSome14(String some14) {
		this.some14 = some14;
	}

	public void setSome15(String some15) {
		this.some15 = some15;
	}

	public void setSome16(String some16) {
		this.some16 = some16;
	}

	public void setSome17(String some17) {
		this.some17 = some17;
	}

	public void setSome18(String some18) {
		this.some18 = some18;
	}

	public void setSome19(String some19) {
		this.some19 = some19;
	}

	public void setSome20(String some20) {
		this.some20 = some20;
	}

	public void setSome21(String some21) {
		this.some21 = some21;
	}

	public void setSome22(String some22) {
		this.some22 = some22;
	}

	public void setMainActivity(Act_battle mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/**
	 * Does nothing; the value passed is discarded.
	 */
	@Override
	public void setLv(int lv) {
		
	}

	/**
	 * Does nothing; the ex field is set only by the constructor.
	 */
	@Override
	public void setEx(int ex) {
		
	}

	// 生存
	@Override
	public boolean getIsLive() {
		// Cleared by the attacker's phase 3, never by this object's own attack.
		return isLive;
	}

	public void setIsPlayer(boolean isPlayer) {
		this.isPlayer = isPlayer;
	}

	@Override
	public void setIsLive(boolean isLive) {
		this.isLive = isLive;
	}

	@Override
	public void setTp(int tp) {
		// Stores the value as given with no limit; the guard branch of attack caps TP at 100
		// itself.
		this.tp = tp;
	}

	@Override
	public Boolean getFlg_do_technique() {
		return flg_do_technique;
	}

	@Override
	public void setFlg_do_technique(Boolean flg_do_technique) {
		// Read in phases 1 and 2 of attack and cleared there after technique damage, so it should
		// be set before phase 1.
		this.flg_do_technique = flg_do_technique;
	}

	@Override
	public Boolean getTurn() {
		return isTurn;
	}

	@Override
	public void setTurn(Boolean isTurn) {
		this.isTurn = isTurn;
	}

	@Override
	public Boolean getFlg_do_guard() {
		return flg_do_guard;
	}

	@Override
	public void setFlg_do_guard(Boolean flg_do_guard) {
		// attack reads this but never clears it, so the caller resets it between turns.
		this.flg_do_guard = flg_do_guard;
	}

	@Override
	public void setFlg_reserve_guard(Boolean flg_reserve_guard) {
		// While true, phase 2 does not re-enable the technique button even with full TP.
		this.flg_reserve_guard = flg_reserve_guard;
	}

	@Override
	public Boolean getFlg_reserve_guard() {
		return flg_reserve_guard;
	}
	
	// ここから属性以外継承用要求メソッド
	@Override
	public String getAgi_compare() {
		// Returns null, so callers must handle a null comparison string.
		return null;
	}

	@Override
	public int getEx() {
		return 0;
	}

	@Override
	public int getLv() {
		return 0;
	}

	@Override
	public int getNo_imageView() {
		return 0;
	}

	// セリフ
	@Override
	public String getSerif() {
		return null;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

}
