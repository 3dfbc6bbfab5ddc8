/*
 * Holds one player data record as fifty instance fields, all Strings, which a caller supplies at
 * once through the constructor and can later read or replace one at a time. Every value is kept as
 * text, including stat fields such as hp and atk, so any parsing into numbers happens outside this
 * class. The constructor and every accessor are protected, so only code in soltator.it_zero or a
 * subclass can build, read or change a record, while toString is public. No method here checks or
 * converts a value: what goes in comes back out unchanged.
 */
package soltator.it_zero;

public class DataType_mast_player {
	private static final String BR = System.getProperty("line.separator");
	/**
	 * Each field starts as an empty string, but the only constructor assigns every one of them, so
	 * a built record holds exactly what the caller passed, null included.
	 */
	private String list = "";
	private String no = ""; // データの番号みたいなもの
	private String name = ""; //名前
//	画像のパス
	private String name_img_stand = ""; //名前立ち絵
	private String name_img_walk1 = ""; // 歩き絵1
	private String name_img_walk2 = ""; // 歩き絵2
	private String name_img_jump_or_damaged = ""; // ジャンプ絵またはダメージ絵
	private String name_img_banzai = ""; // バンザイ絵
//	メッセージ系
	private String explain = ""; // 説明文
	private String serif1 = ""; // セリフ1
	private String serif2 = ""; // セリフ2
	private String serif3 = ""; // セリフ3
	private String serif4 = ""; // セリフ4
	private String serif5 = ""; // セリフ5
// ステータス系
	private String lv_tpl = ""; // レベル テンプレ
	private String ex_max = ""; // 次のレベルへ行くのに必要な最大経験値
	private String tp_fill = ""; // HPがいくつ以下になると必殺技が打てるようになるか
	private String tp_max = ""; // 必殺技のゲージ率が0になるのがどのくらいのダメージを受けた時か
	/**
	 * some0 sits between tp_max and hp in the constructor's argument order; here it is only
	 * stored, returned and printed.
	 */
	private String some0 = "";
	private String hp = ""; // LP
	private String mp = ""; // MP
	private String atk = ""; // 物理攻撃
	private String def = ""; // 物理防御
	private String mat = ""; // 魔法攻撃
	private String mde = ""; // 魔法防御
	private String agi = ""; // 素早さ
	private String dex = ""; // 命中率
	private String eva = ""; // 回避率
//	拡張系
	private String technique_name = "";  // 必殺技の名前
	/**
	 * tatk, tp and ex follow technique_name in the constructor's argument order and, like the
	 * stats, are held as text with no range check.
	 */
	private String tatk = "";
	private String tp = "";
	private String ex = "";
	/**
	 * some5 through some22 are eighteen pass-through slots: the constructor stores them, the
	 * getters and setters expose them and toString prints them, with no other use in this class.
	 */
	private String some5 = "";
	private String some6 = "";
	private String some7 = "";
	private String some8 = "";
	private String some9 = "";
	private String some10 = "";
	private String some11 = "";
	private String some12 = "";
	private String some13 = "";
	private String some14 = "";
	private String some15 = "";
	private String some16 = "";
	private String some17 = "";
	private String some18 = "";
	private String some19 = "";
	private String some20 = "";
	private String some21 = "";
	private String some22 = "";

	/**
	 * All fifty parameters are Strings taken by position, so swapping two neighbours such as hp
	 * and mp, or serif2 and serif3, still compiles and stores each value in the wrong field. The
	 * argument list must match the field order exactly, and null is accepted and stored as is.
	 */
	protected DataType_mast_player(String list, String no, String name, String name_img_stand, String name_img_walk1,
			String name_img_walk2, String name_img_jump_or_damaged, String name_img_banzai, String explain,
			String serif1, String serif2, String serif3, String serif4, String serif5, String lv_tpl, String ex_max,
			String tp_fill, String tp_max, String some0, String hp, String mp, String atk, String def, String mat,
			String mde, String agi, String dex, String eva, String technique_name, String tatk, String tp, String ex,
			String some5, String some6, String some7, String some8, String some9, String some10,
			String some11, String some12, String some13, String some14, String some15, String some16,
			String some17, String some18, String some19, String some20, String some21, String some22) {
		// Explicit call to Object's constructor; removing it changes nothing, because Java inserts
		// the same call.
		super();
		// Each assignment overwrites the field's empty-string initializer, so no default survives
		// construction.
		this.list = list;
		this.no = no;
		this.name = name;
		this.name_img_stand = name_img_stand;
		this.name_img_walk1 = name_img_walk1;
		this.name_img_walk2 = name_img_walk2;
		this.name_img_jump_or_damaged = name_img_jump_or_damaged;
		this.name_img_banzai = name_img_banzai;
		this.explain = explain;
		this.serif1 = serif1;
		this.serif2 = serif2;
		this.serif3 = serif3;
		this.serif4 = serif4;
		this.serif5 = serif5;
		// Level and gauge values stay raw text: a caller passing "120" for ex_max gets "120" back
		// from getEx_max, not a number.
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
	}

	/**
	 * The output starts with "PlayerData", not the class name. Values are concatenated unchanged,
	 * so a null field prints as "null" and an empty one prints nothing after the equals sign.
	 */
	@Override
	public String toString() {
		// Labels and values alternate in declaration order, separated by ", ", so the output can
		// be read against the constructor's parameter list. The whole record comes out as one line
		// inside square brackets.
		return "PlayerData [list=" + list + ", no=" + no + ", name=" + name + ", name_img_stand=" + name_img_stand
				+ ", name_img_walk1=" + name_img_walk1 + ", name_img_walk2=" + name_img_walk2
				+ ", name_img_jump_or_damaged=" + name_img_jump_or_damaged + ", name_img_banzai=" + name_img_banzai
				+ ", explain=" + explain + ", serif1=" + serif1 + ", serif2=" + serif2 + ", serif3=" + serif3
				+ ", serif4=" + serif4 + ", serif5=" + serif5 + ", lv_tpl=" + lv_tpl + ", ex_max=" + ex_max
				+ ", tp_fill=" + tp_fill + ", tp_max=" + tp_max + ", some0=" + some0 + ", hp=" + hp + ", mp=" + mp
				+ ", atk=" + atk + ", def=" + def + ", mat=" + mat + ", mde=" + mde + ", agi=" + agi + ", dex=" + dex
				+ ", eva=" + eva + ", technique_name=" + technique_name + ", tatk=" + tatk + ", tp=" + tp + ", some4="
				+ ex + ", some5=" + some5 + ", some6=" + some6 + ", some7=" + some7 + ", some8=" + some8 + ", some9="
				+ some9 + ", some10=" + some10 + ", some11=" + some11 + ", some12=" + some12 + ", some13=" + some13
				+ ", some14=" + some14 + ", some15=" + some15 + ", some16=" + some16 + ", some17=" + some17
				+ ", some18=" + some18 + ", some19=" + some19 + ", some20=" + some20 + ", some21=" + some21
				+ ", some22=" + some22 + "]";
	}

	/**
	 * Each getter returns the stored reference directly; String is immutable, so a caller cannot
	 * change the record through it, but a null stored earlier comes back as null.
	 */
	protected String getList() {
		return list;
	}

	protected String getNo() {
		return no;
	}

	protected String getName() {
		return name;
	}

	protected String getName_img_stand() {
		return name_img_stand;
	}

	protected String getName_img_walk1() {
		return name_img_walk1;
	}

	protected String getName_img_walk2() {
		return name_img_walk2;
	}

	protected String getName_img_jump_or_damaged() {
		return name_img_jump_or_damaged;
	}

	protected String getName_img_banzai() {
		return name_img_banzai;
	}

	protected String getExplain() {
		return explain;
	}

	protected String getSerif1() {
		return serif1;
	}

	protected String getSerif2() {
		return serif2;
	}

	protected String getSerif3() {
		return serif3;
	}

	protected String getSerif4() {
		return serif4;
	}

	protected String getSerif5() {
		return serif5;
	}

	/**
	 * The stat getters return text, so callers that need numbers must parse it and handle empty or
	 * null values themselves.
	 */
	protected String getLv_tpl() {
		return lv_tpl;
	}

	protected String getEx_max() {
		return ex_max;
	}

	protected String getTp_fill() {
		return tp_fill;
	}

	protected String getTp_max() {
		return tp_max;
	}

	protected String getSome0() {
		return some0;
	}

	protected String getHp() {
		return hp;
	}

	protected String getMp() {
		return mp;
	}

	protected String getAtk() {
		return atk;
	}

	protected String getDef() {
		return def;
	}

	protected String getMat() {
		return mat;
	}

	protected String getMde() {
		return mde;
	}

	protected String getAgi() {
		return agi;
	}

	protected String getDex() {
		return dex;
	}

	protected String getEva() {
		return eva;
	}

	protected String getTechnique_name() {
		return technique_name;
	}

	protected String getTatk() {
		return tatk;
	}

	protected String getTp() {
		return tp;
	}

	protected String getEx() {
		return ex;
	}

	/**
	 * The some5 to some22 getters expose the pass-through slots in the same order as the
	 * constructor's last eighteen parameters.
	 */
	protected String getSome5() {
		return some5;
	}

	protected String getSome6() {
		return some6;
	}

	protected String getSome7() {
		return some7;
	}

	protected String getSome8() {
		return some8;
	}

	protected String getSome9() {
		return some9;
	}

	protected String getSome10() {
		return some10;
	}

	protected String getSome11() {
		return some11;
	}

	protected String getSome12() {
		return some12;
	}

	protected String getSome13() {
		return some13;
	}

	protected String getSome14() {
		return some14;
	}

	protected String getSome15() {
		return some15;
	}

	protected String getSome16() {
		return some16;
	}

	protected String getSome17() {
		return some17;
	}

	protected String getSome18() {
		return some18;
	}

	protected String getSome19() {
		return some19;
	}

	protected String getSome20() {
		return some20;
	}

	protected String getSome21() {
		return some21;
	}

	protected String getSome22() {
		return some22;
	}

	/**
	 * Each setter replaces one field with no check and no effect on any other field, so a record
	 * can be changed piecemeal after construction; null and non-numeric text are stored unchanged.
	 */
	protected void setList(String list) {
		this.list = list;
	}

	protected void setNo(String no) {
		this.no = no;
	}

	protected void setName(String name) {
		this.name = name;
	}

	protected void setName_img_stand(String name_img_stand) {
		this.name_img_stand = name_img_stand;
	}

	protected void setName_img_walk1(String name_img_walk1) {
		this.name_img_walk1 = name_img_walk1;
	}

	protected void setName_img_walk2(String name_img_walk2) {
		this.name_img_walk2 = name_img_walk2;
	}

	protected void setName_img_jump_or_damaged(String name_img_jump_or_damaged) {
		this.name_img_jump_or_damaged = name_img_jump_or_damaged;
	}

	protected void setName_img_banzai(String name_img_banzai) {
		this.name_img_banzai = name_img_banzai;
	}

	protected void setExplain(String explain) {
		this.explain = explain;
	}

	protected void setSerif1(String serif1) {
		this.serif1 = serif1;
	}

	protected void setSerif2(String serif2) {
		this.serif2 = serif2;
	}

	protected void setSerif3(String serif3) {
		this.serif3 = serif3;
	}

	protected void setSerif4(String serif4) {
		this.serif4 = serif4;
	}

	protected void setSerif5(String serif5) {
		this.serif5 = serif5;
	}

	protected void setLv_tpl(String lv_tpl) {
		this.lv_tpl = lv_tpl;
	}

	protected void setEx_max(String ex_max) {
		this.ex_max = ex_max;
	}

	protected void setTp_fill(String tp_fill) {
		this.tp_fill = tp_fill;
	}

	protected void setTp_max(String tp_max) {
		this.tp_max = tp_max;
	}

	protected void setSome0(String some0) {
		this.some0 = some0;
	}

	/**
	 * Setting hp leaves tp_fill and tp_max untouched; no code here keeps those values consistent
	 * with hp.
	 */
	protected void setHp(String hp) {
		this.hp = hp;
	}

	protected void setMp(String mp) {
		this.mp = mp;
	}

	protected void setAtk(String atk) {
		this.atk = atk;
	}

	protected void setDef(String def) {
		this.def = def;
	}

	protected void setMat(String mat) {
		this.mat = mat;
	}

	protected void setMde(String mde) {
		this.mde = mde;
	}

	protected void setAgi(String agi) {
		this.agi = agi;
	}

	protected void setDex(String dex) {
		this.dex = dex;
	}

	protected void setEva(String eva) {
		this.eva = eva;
	}

	protected void setTechnique_name(String technique_name) {
		this.technique_name = technique_name;
	}

	protected void setTatk(String tatk) {
		this.tatk = tatk;
	}

	protected void setTp(String tp) {
		this.tp = tp;
	}

	/**
	 * ex is independent of ex_max here; a value of ex beyond ex_max is neither detected nor acted
	 * on.
	 */
	protected void setEx(String ex) {
		this.ex = ex;
	}

	protected void setSome5(String some5) {
		this.some5 = some5;
	}

	protected void setSome6(String some6) {
		this.some6 = some6;
	}

	protected void setSome7(String some7) {
		this.some7 = some7;
	}

	protected void setSome8(String some8) {
		this.some8 = some8;
	}

	protected void setSome9(String some9) {
		this.some9 = some9;
	}

	protected void setSome10(String some10) {
		this.some10 = some10;
	}

	protected void setSome11(String some11) {
		this.some11 = some11;
	}

	protected void setSome12(String some12) {
		this.some12 = some12;
	}

	protected void setSome13(String some13) {
		this.some13 = some13;
	}

	protected void setSome14(String some14) {
		this.some14 = some14;
	}

	protected void setSome15(String some15) {
		this.some15 = some15;
	}

	protected void setSome16(String some16) {
		this.some16 = some16;
	}

	protected void setSome17(String some17) {
		this.some17 = some17;
	}

	protected void setSome18(String some18) {
		this.some18 = some18;
	}

	protected void setSome19(String some19) {
		this.some19 = some19;
	}

	protected void setSome20(String some20) {
		this.some20 = some20;
	}

	protected void setSome21(String some21) {
		this.some21 = some21;
	}

	/**
	 * The constructor, toString and this accessor list are written out separately, so adding a
	 * field means extending all three by hand.
	 */
	protected void setSome22(String some22) {
		this.some22 = some22;
	}

}
