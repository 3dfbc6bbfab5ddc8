/*
 * Represents one battle enemy: it holds the enemy's stats, image names, lines and technique name,
 * and runs its turn through attack. The battle screen calls attack with command 1, 2 or 3. Command
 * 1 rolls for a technique, plays the attack sound and animation, and starts a new message. Command
 * 2 deals damage to the first target and appends to that message. Command 3 handles that target's
 * death. Most working state is static, so every enemy instance shares the message, the technique
 * flag, the Handler and the looked-up views, and a turn's steps pass state to each other through
 * those shared fields.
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
 * Implements Character for enemies, so the player-only members further down are stubs that return
 * fixed values or do nothing.
 */
public class Enemy_super implements Character{

	//変数定義
	public static final String BR=System.getProperty("line.separator"); //改行コード変数
	/**
	 * Scratch holder for the defeated player's stand-image name, reused in command 3 to find that
	 * player's ImageView.
	 */
	private static String name_img_share = "";
	/**
	 * Shared across all enemies: command 1 sets it from the roll, and command 2 reads it to choose
	 * technique damage and clears it after saving.
	 */
	private static boolean flg_tech = false;
	/**
	 * Shared turn text: command 1 overwrites it, commands 2 and 3 append to it, and attack returns
	 * it, so a command run without command 1 first still carries earlier text.
	 */
	protected static String message = "";
	private static  Context context = null;
	private static TextView tv_msg = null;
	private static TextView tv_param1 = null;
	private static TextView tv_param2  = null;
	private static Character chara0 = null;
	/**
	 * Bound to the main looper so posted Runnables update views on the UI thread; it is assigned
	 * only in the full constructor, so attack needs at least one enemy built that way first.
	 */
	protected static Handler mHandler = null;
	private static CustomArray customArray = new CustomArray();
	/**
	 * Damage multiplier for a critical hit; Math.round turns the float product into whole HP.
	 */
	private static float fold_critical = 1.5f;
	/**
	 * Damage multiplier for an IT technique hit, e.g. atk 10 gives Math.round(22.0) = 22 damage.
	 */
	private static float fold_technique = 2.2f;
	private static int divide_guard = 3; // 防御中のダメージ軽減。値３なら通常ダメ÷３。
	private static Act_battle mainActivity = null;
	/**
	 * Out of a roll of 0 to 9, the top proba_tech values trigger a technique: at 2 that is 8 and
	 * 9, a 2-in-10 chance.
	 */
	private static int proba_tech = 2;
	private static ImageView iv_player_share = null;
	private static ImageView iv_enemy_share = null;
	private static ImageView iv_player1 = null;
	private static ImageView iv_player2 = null;
	private static ImageView iv_player3 = null;
	private static ImageView iv_player4 = null;
	private static AnimationSet anim_set = null;
	private static AnimationSet anim_set2 = null;
	private static Animation anim = null;
	/**
	 * Static copy of the last target array, which the damage and death animations use through
	 * this.target_playerArr.
	 */
	private static Character[] target_playerArr = null;

	//センサのrid共通化
	private static int Rid = 0;
	//画像リソースrid共通化
	private static int Rdrawable = 0;

  private static String playerParam = "";
  private static String enemyParam = "";

  /**
   * Refreshes both status text views and MyView's parameter displays from Act_battle's current
   * characters; it is always posted through mHandler so the view calls run on the UI thread.
   */
  private static Runnable updateParam = new Runnable() {
    public void run(){
			tv_param1 = (TextView)Act_battle.mainActivity.findViewById(R.id.param1);
			enemyParam = customArray.getEnemyOnlyParam(Act_battle.getChara());
			tv_param1.setText(enemyParam);

			tv_param2 = (TextView)Act_battle.mainActivity.findViewById(R.id.param2);
			playerParam = customArray.getPlayerOnlyParam(Act_battle.getChara());
			tv_param2.setText(playerParam);

			MyView.updatePlayerParam(Act_battle.getChara());
			MyView.updateEnemyParam(Act_battle.getChara(),Act_battle.getFlg_boss_battle());
    }
  };


	/**
	 * Per-instance stats and texts, filled by the full constructor in its parameter order.
	 */
	int no= 0;
	int lv_tpl = 0;
	int ex_max = 0;
	int tp_fill = 0;
	int tp_max = 0;
	int hp = 0;
	int mp = 0;
	int atk = 0;
	int def = 0;
	int mat = 0;
	int mde = 0;
	int agi = 0;
	int dex = 0;
	int eva = 0;
	int tatk = 0;
	int tp = 0;
	int ex = 0;
	String list="";
	String name="";
	String name_img_stand="";
	String name_img_walk1="";
	String name_img_walk="";
	String name_img_jump_or_damaged="";
	String name_img_banzai="";
	String explain="";
	String serif1="";
	String serif2="";
	String serif3="";
	String serif4="";
	String serif5="";
	String some0="";
	String technique_name="";
	String some5="";
	String some6="";
	String some7="";
	String some8="";
	String some9="";
	String some10="";
	String some11="";
	String some12="";
	String some13="";
	String some14="";
	String some15="";
	String some16="";
	String some17="";
	String some18="";
	String some19="";
	String some20="";
	String some21="";
	String some22="";
	Boolean isTurn = false;
  boolean isPlayer = false;
	boolean isLive = true;


	/**
	 * Stores the context in static fields, so it is shared by all enemies; the cast means the
	 * context must be an Act_battle.
	 */
	Enemy_super(Context context) {
		this.context = context;
		mainActivity = (Act_battle)context;
	}


	/**
	 * Copies every parameter into the matching field; callers must pass values in exactly this
	 * long positional order, since most neighbours share a type.
	 */
	protected Enemy_super(String list, int no, String name, String name_img_stand,
			String name_img_walk1, String name_img_walk, String name_img_jump_or_damaged,
			String name_img_banzai, String explain, String serif1, String serif2, String serif3,
			String serif4, String serif5, int lv_tpl, int ex_max, int tp_fill, int tp_max,
			String some0, int hp, int mp, int atk, int def, int mat, int mde, int agi, int dex,
			int eva, String technique_name, int tatk, int tp, int ex,
			String some5, String some6, String some7, String some8, String some9,
			String some10, String some11, String some12, String some13, String some14, String some15,
			String some16, String some17, String some18, String some19, String some20,
			String some21, String some22) {
			super();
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
			this.technique_name= technique_name;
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
			this.some16 =some16;
			this.some17 = some17;
			this.some18 = some18;
			this.some19 = some19;
			this.some20 = some20;
			this.some21 = some21;
			this.some22 = some22;

			// Creates the shared main-thread Handler again on each construction; every instance
			// then uses the newest one.
			mHandler = new Handler(Looper.getMainLooper());
	}


	/**
	 * Uses a boxed Boolean, so passing null is stored as is.
	 */
	public void setTurn( Boolean isTurn ){
			this.isTurn = isTurn;
	}
	public Boolean getTurn(){
			return isTurn;
	}


	/////いざ戦闘へ！（メインの処理。戦闘コマンドにより分岐）/////
	@Override
	public String attack(boolean critical, TextView enemyParamView, TextView playerParamView,int command, Character[] charaIsLiveOnly, Character[] enemies, Character[] target_playerArr,BufferedReader reader, Character[] allCharas,MySe se,ArrayList<DataType_tran_it_tech> itTechList){
		// The parameter shadows the static field, so this line copies it into the shared field for
		// the animation calls below.
		this.target_playerArr = target_playerArr;

		// A dead enemy skips every command and simply returns whatever message is already stored.
		if( isLive ){

			///////////// 通常攻撃コマンド(CHARA_TURN:1) //////////////

			if( command == 1 ){
			    // Clears the technique banner left from an earlier turn before this attack starts.
			    Act_battle.getIv_getItTech().setImageDrawable(null); //get_it_tech_animation表示を消す
			    mHandler.post( updateParam ); //ステータスバー表示更新
			    int parity = 0;

			    if( !critical ){
				// Math.random()*10 truncated gives 0 to 9; a critical attack skips the roll, so
				// flg_tech keeps its previous value.
				parity = (int)( Math.random()*10 ); // 0～9のランダムな整数を降らせる
				// With proba_tech 2 this range is 0 to 7, the no-technique case.
				if( parity>=0 && parity<=9-proba_tech ){ /**** IT_techが発生しない場合の設定 ****/
				    flg_tech = false;
				}
				// With proba_tech 2 this is 9-1 = 8 up to 9; the two ranges meet without overlap
				// and cover 0 to 9.
				if( parity>=9-(proba_tech-1) && parity<=9 ){ /****  IT_techが発生する場合の設定 ****/
				    flg_tech = true;
				}

				if( flg_tech ){ /****   IT techが発生する場合のセリフ ****/
				    // Plain assignment, not +=, so each turn's text starts here.
				    message = this.getName() + "のIT" + "あるある！「"+ this.getTechnique_name() +"！」"+BR;
				    se.se_aruaru_motion(); //se再生
				}else{           /**** 通常攻撃の場合のセリフ ****/
				    message = this.getName() + "の攻撃！"+BR;
				    se.se_atk_motion(); //se再生
				}

			    }else{ /****   クリティカル発生の場合のセリフ ****/
				message = this.getName() + "のクリティカル！" +BR;
				se.se_atk_motion(); //se再生
			    }

			    // flg_tech is passed so the animation can show the technique form of the attack.
			    MyAnimation.animation_enemy_attack(mainActivity, enemies, allCharas, String.valueOf(this.getNo()),this.getName_img_stand(),flg_tech); //attack（スライドアウェイ）
			}

			//////////////// コマンド2（attack_inpact） ///////////////
			if( command == 2 ){
			    //ガードしていない場合
			    if( !target_playerArr[0].getFlg_do_guard() ){
				if( !critical ){
				    if( flg_tech ){
					se.se_aruaru_inpact();
					// The float multiplier prints as 2.2 in the text, and the damage shown is the
					// same rounded amount that is subtracted.
					message += target_playerArr[0].getName() + "に" + fold_technique + "倍の" + Math.round( this.getAtk() * fold_technique ) + "ダメージ！"+BR;
					// HP is not clamped here and can go negative; command 3 sets it to 0.
					target_playerArr[0].setHp( target_playerArr[0].getHp() - Math.round( this.getAtk()*fold_technique ) );

					MyAnimation.shake_line(Act_battle.getFl_bg_ground_3colors());
					MyAnimation.shake_bg(Act_battle.getIv_bg_ground_main());
					MyView.setEachHp_num_progress(target_playerArr);
					MyView.setEachHp_bar_progress(target_playerArr);
				    }else{
					se.se_atk_inpact();
					message += target_playerArr[0].getName() + "に" + this.getAtk() + "ダメージ！"+BR;
					// Normal damage is the raw atk with no defence applied, e.g. atk 7 takes 7 HP.
					target_playerArr[0].setHp( target_playerArr[0].getHp() - this.getAtk() );

					//数値変更分だけvievに反映させる
					MyView.setEachHp_num_progress(target_playerArr);
					MyView.setEachHp_bar_progress(target_playerArr);
				    }
				}else{
				    se.se_atk_inpact();
				    // Example: atk 7 gives 7 × 1.5 = 10.5, and Math.round makes that 11.
				    message += target_playerArr[0].getName() + "に" + fold_critical + "倍の" + Math.round( this.getAtk()*fold_critical ) + "ダメージ！"+BR;
				    target_playerArr[0].setHp( target_playerArr[0].getHp() - Math.round( this.getAtk()*fold_critical ) );
				}

				// Played on both non-guard branches after HP changes, so the animation sees the
				// new value.
				MyAnimation.animation_player_damaged(mainActivity,this.getName_img_stand(),this.target_playerArr, flg_tech);//animation
			    }else{ // ガード中の場合

				// When guarding, the technique and critical flags do not change the damage; only
				// the divide by divide_guard applies.
				se.se_guard_inpact();

				// The third is rounded. For example, atk 10 / 3 gives 3, and atk 5 / 3 gives 2.
				message += "防御中の" + target_playerArr[0].getName() + "に1/" + divide_guard + "倍の" + Math.round( (float) this.getAtk() / divide_guard )+ "ダメージ！"+BR;
				// The float cast keeps the fraction for rounding, e.g. atk 7 gives 2.33, which
				// becomes 2.
				target_playerArr[0].setHp( target_playerArr[0].getHp() - Math.round( (float) this.getAtk() / divide_guard ) );

				MyAnimation.animation_player_damaged(mainActivity,this.getName_img_stand(),this.target_playerArr,flg_tech);//animation
			    }

			    //数値変更分だけvievに反映させる
			    MyView.setEachHp_num_progress(target_playerArr);
			    MyView.setEachHp_bar_progress(target_playerArr);
			    mHandler.post( updateParam ); //ステータスバー表示更新
			    //ITあるあると判定が合ったら記録
			    if( flg_tech ){
				// Records the technique only when it actually landed, then clears the shared flag
				// so the next enemy starts without it.
				Save.saveItTech(this.getNo(),itTechList,this.getName(),this.getTechnique_name());
				flg_tech = false;
			    }
			}
			///////// ＨＰが0の時（コマンド3で処理）////////
			if( command == 3 ){

			    // Death is checked only for the first target, the same one command 2 damaged.
			    if( target_playerArr[0].getHp() <= 0 ){
				// The isLive check makes the death handling run once, even if command 3 is
				// repeated while HP stays at or below 0.
				if( target_playerArr[0].getIsLive() ){ // 未だＬｉｖｅ状態の場合

				    //Playerのisliveをfalseにする//
				    target_playerArr[0].setIsLive(false);
				    //PlayerButtonのOff
				    PlayerBtn.BtnOff_tech_guard(target_playerArr[0].getNo());
				    //Dead音声再生
				    se.se_dead();
				    message += target_playerArr[0].getName() + " は倒れた！"+BR;
				    // Resets negative HP left by command 2 to exactly 0.
				    target_playerArr[0].setHp( 0 );

				    MyView.erase_shield(this.target_playerArr);

				    //resorce_nameとresorce_idをcallしてImageViewオブジェクトを取得
				    name_img_share = this.target_playerArr[0].getName_img_stand();
						// Looks up a view id whose name is the player's stand-image name, so the
						// layout must define an ImageView with that id.
						Rid = Act_battle.mainActivity.getResources().getIdentifier(name_img_share,"id",Act_battle.mainActivity.getPackageName());
				    iv_player_share = (ImageView)Act_battle.mainActivity.findViewById(Rid);

				    //RIP画像をセット
				    iv_player_share.setImageResource(R.drawable.rip);

				    //倒された時点でcharacterTurnからplayerを除外する
				    CustomArray.correctCharaTurn( charaIsLiveOnly , target_playerArr, Act_battle.getCharaTurn());
				  }
			  }
		  }
  }
  // Returns the shared message for every command, including commands that add nothing.
  return message;
}
	/**
	 * Lists the stats and texts one per line, separating fields with the platform line separator.
	 */
	public String toString() {
		return "Player_super [no=" + no + BR + ", lv_tpl=" + lv_tpl + BR + ", ex_max=" + ex_max + BR + ", tp_fill="
				+ tp_fill + BR +", tp_max=" + tp_max + BR + ", hp=" + hp + BR + ", mp=" + mp + BR + ", atk=" + atk + BR
				+ ", def=" + def + BR + ", mat=" + mat + BR + ", mde=" + mde + BR + ", agi=" + agi + BR + ", dex=" + dex + BR
				+ ", eva=" + eva + BR + ", tatk=" + tatk + BR + ", tp=" + tp + BR + ", list=" + list + BR
				+ ", name=" + name + BR + ", name_img_stand=" + name_img_stand + BR + ", name_img_walk1=" + name_img_walk1 + BR
				+ ", name_img_walk=" + name_img_walk + BR + ", name_img_jump_or_damaged=" + name_img_jump_or_damaged + BR
				+ ", name_img_banzai=" + name_img_banzai + BR + ", explain=" + explain + BR + ", serif1=" + serif1 + BR + ", serif2="
				+ serif2 + BR + ", serif3=" + serif3 + BR + ", serif4=" + serif4 + BR + ", serif5=" + serif5 + BR + ", some0=" + some0
				+ BR + ", technique_name=" + technique_name + BR + ", ex=" + ex + BR + ", some5=" + some5 + BR  + ", some6=" + some6 + BR
				+ ", some7=" + some7 + BR + ", some8=" + some8 + BR + ", some9=" + some9 + BR + ", some10=" + some10 + BR + ", some11=" + some11 + BR
				+ ", some12=" + some12 + BR + ", some13=" + some13 + BR + ", some14=" + some14 + BR + ", some15=" + some15 + BR + ", some16=" + some16 + BR
				+ ", some17=" + some17 + BR + ", some18=" + some18 + BR + ", some19=" + some19 + BR + ", some20=" + some20 + BR
				+ ", some21=" + some21 + BR + ", some22=" + some22 + BR + ", isPlayer=" + isPlayer + BR + ", isLive=" + isLive + "]";
	}





	public int getNo() {
		return no;
	}



	public int getLv_tpl() {
		return lv_tpl;
	}



	public int getEx_max() {
		return ex_max;
	}



	public int getTp_fill() {
		return tp_fill;
	}



	public int getTp_max() {
		return tp_max;
	}



	public int getHp() {
		return hp;
	}



	public int getMp() {
		return mp;
	}



	public int getAtk() {
		return atk;
	}



	public int getDef() {
		return def;
	}



	public int getMat() {
		return mat;
	}



	public int getMde() {
		return mde;
	}



	public int getAgi() {
		return agi;
	}



	public int getDex() {
		return dex;
	}



	public int getEva() {
		return eva;
	}



	public int getTatk() {
		return tatk;
	}



	public int getTp() {
		return tp;
	}

	public int getEx() {
		return ex;
	}

	public String getList() {
		return list;
	}
	
	public String getName() {
		return name;
	}
	public String getName_img_stand() {
		return name_img_stand;
	}
	public String getName_img_walk1() {
		return name_img_walk1;
	}
	public String getName_img_walk() {
		return name_img_walk;
	}
	public String getName_img_jump_or_damaged() {
		return name_img_jump_or_damaged;
	}
	public String getName_img_banzai() {
		return name_img_banzai;
	}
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

	/**
	 * Same value as isLive(); both forms exist for different callers.
	 */
	public boolean getIsLive(){
		return isLive;
	}

	public boolean isPlayer() {
		return isPlayer;
	}


	public boolean isLive() {
		return isLive;
	}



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

	/**
	 * Stores any value without bounds, so damage code may leave HP negative.
	 */
	public void setHp(int hp) {
		this.hp = hp;
	}

	public void setMp(int mp) {
		this.mp = mp;
	}
	public void setAtk(int atk) {
		this.atk = atk;
	}

	public void setDef(int def) {
		this.def = def;
	}

	public void setMat(int mat) {
		this.mat = mat;
	}
	public void setMde(int mde) {
		this.mde = mde;
	}

	public void setAgi(int agi) {
		this.agi = agi;
	}

	public void setDex(int dex) {
		this.dex = dex;
	}

	public void setEva(int eva) {
		this.eva = eva;
	}

	public void setTatk(int tatk) {
		this.tatk = tatk;
	}

	public void setTp(int tp) {
		this.tp = tp;
	}

	public void setEx(int ex) {
		this.ex = ex;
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

	public void setName_img_walk(String name_img_walk) {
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
		this.serif4 =serif4;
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
		this.some5 =some5;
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

	public void setIsPlayer(boolean isPlayer) {
		this.isPlayer = isPlayer;
	}

	/**
	 * Command 3 uses this flag on the target to stop repeat death handling.
	 */
	public void setIsLive(boolean isLive) {
		this.isLive = isLive;
	}
	public boolean getIsPlayer() {
			return isPlayer;
	}

	/**
	 * Enemies never report guarding, so a player attacking them always takes the unguarded path.
	 */
	public Boolean getFlg_do_guard(){
		 return false;
	}
	public Boolean getFlg_reserve_guard(){
		 return false;
	}
	public String getAgi_compare(){
		 return null;
	}
	/**
	 * Returns null rather than true or false.
	 */
	public Boolean getFlg_do_technique(){
		 return null;
	}
	/* 不要オーバーライド */  	public void setLv(int lv){/*nullMethod*/};
	/* 不要オーバーライド */  	public void setFlg_do_guard(Boolean bool ){/*nullMethod*/};
	/* 不要オーバーライド */  	public void setFlg_do_technique(Boolean bool ){/*nullMethod*/};
	/* 不要オーバーライド */  	public int getLv(){return 0;};
	/* 不要オーバーライド */  	public void setFlg_reserve_guard(Boolean bool ){/*nullMethod*/};

	/* 不要オーバーライド */    public int getNo_imageView(){
		return 0;
	}
	/* 不要オーバーライド */    public String getSerif(){
		return null;
	}

}
