/*
 * Holds one record of fifty String instance fields, with the same layout as DataType_mast_player
 * except that called takes the place of serif1. The constructor is protected, so only code in
 * soltator.it_zero or a subclass can create an instance. Every getter and setter is public, so any
 * code holding an instance can read or overwrite any field. Values pass through unchanged and are
 * never parsed or validated, so numeric-looking stats remain text.
 */
package soltator.it_zero;

public class DataType_mast_stage {
	private static final String BR = System.getProperty("line.separator");
	/**
	 * Each field starts as an empty string, but the constructor assigns all of them, so after
	 * construction a field holds only what the caller passed, null included.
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
	/**
	 * called fills the tenth constructor slot, the same position serif1 holds in
	 * DataType_mast_player, so code copying between the two types must pair these two fields.
	 */
	private String called = ""; // 呼ばれ方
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
	 * some0 sits between tp_max and hp in argument order and is only stored, returned and printed
	 * here.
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
	 * tatk, tp and ex come right after technique_name in the constructor and carry text with no
	 * range check.
	 */
	private String tatk = "";
	private String tp = "";
	private String ex = "";
	/**
	 * some5 through some22 are eighteen pass-through slots with no use here beyond storage, the
	 * accessors and toString.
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
	 * The fifty String parameters are matched by position only, so passing two neighbours in
	 * swapped order, such as atk and def, compiles and silently stores each value in the other's
	 * field.
	 */
	protected DataType_mast_stage(String list, String no, String name, String name_img_stand, String name_img_walk1,
			String name_img_walk2, String name_img_jump_or_damaged, String name_img_banzai, String explain,
			String called, String serif2, String serif3, String serif4, String serif5, String lv_tpl, String ex_max,
			String tp_fill, String tp_max, String some0, String hp, String mp, String atk, String def, String mat,
			String mde, String agi, String dex, String eva, String technique_name, String tatk, String tp, String ex,
			String some5, String some6, String some7, String some8, String some9, String some10,
			String some11, String some12, String some13, String some14, String some15, String some16,
			String some17, String some18, String some19, String some20, String some21, String some22) {
		// Explicit call to Object's constructor; removing it has no effect, because Java adds the
		// same call.
		super();
		// Each assignment replaces the empty-string initializer, so no field keeps its default
		// once the constructor returns.
		this.list = list;
		this.no = no;
		this.name = name;
		this.name_img_stand = name_img_stand;
		this.name_img_walk1 = name_img_walk1;
		this.name_img_walk2 = name_img_walk2;
		this.name_img_jump_or_damaged = name_img_jump_or_damaged;
		this.name_img_banzai = name_img_banzai;
		this.explain = explain;
		this.called = called;
		this.serif2 = serif2;
		this.serif3 = serif3;
		this.serif4 = serif4;
		this.serif5 = serif5;
		// Stats are kept verbatim: passing "15" for agi makes getAgi return "15", and passing ""
		// returns "".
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
	 * Unlike the player type, the header is the class name and ex is printed as ex. A null field
	 * prints as "null".
	 */
	@Override
	public String toString() {
		// Labels and values alternate in declaration order, joined by ", ", producing a single
		// line in square brackets that can be read against the constructor's argument list.
		return "DataType_mast_stage [list=" + list + ", no=" + no + ", name=" + name + ", name_img_stand="
				+ name_img_stand + ", name_img_walk1=" + name_img_walk1 + ", name_img_walk2=" + name_img_walk2
				+ ", name_img_jump_or_damaged=" + name_img_jump_or_damaged + ", name_img_banzai=" + name_img_banzai
				+ ", explain=" + explain + ", called=" + called + ", serif2=" + serif2 + ", serif3=" + serif3
				+ ", serif4=" + serif4 + ", serif5=" + serif5 + ", lv_tpl=" + lv_tpl + ", ex_max=" + ex_max
				+ ", tp_fill=" + tp_fill + ", tp_max=" + tp_max + ", some0=" + some0 + ", hp=" + hp + ", mp=" + mp
				+ ", atk=" + atk + ", def=" + def + ", mat=" + mat + ", mde=" + mde + ", agi=" + agi + ", dex=" + dex
				+ ", eva=" + eva + ", technique_name=" + technique_name + ", tatk=" + tatk + ", tp=" + tp + ", ex=" + ex
				+ ", some5=" + some5 + ", some6=" + some6 + ", some7=" + some7 + ", some8=" + some8 + ", some9=" + some9
				+ ", some10=" + some10 + ", some11=" + some11 + ", some12=" + some12 + ", some13=" + some13
				+ ", some14=" + some14 + ", some15=" + some15 + ", some16=" + some16 + ", some17=" + some17
				+ ", some18=" + some18 + ", some19=" + some19 + ", some20=" + some20 + ", some21=" + some21
				+ ", some22=" + some22 + "]";
	}
	/**
	 * These getters are public, unlike the protected ones in DataType_mast_player, and each
	 * returns the stored reference unchanged, null included.
	 */
	public String getList() {
		return list;
	}
	public String getNo() {
		return no;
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
	public String getName_img_walk2() {
		return name_img_walk2;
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
	/**
	 * called is read only through this getter; nothing in this class falls back to another field
	 * when it is empty.
	 */
	public String getCalled() {
		return called;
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
	/**
	 * The stat getters return text, so callers must parse it and handle empty or null values
	 * themselves.
	 */
	public String getLv_tpl() {
		return lv_tpl;
	}
	public String getEx_max() {
		return ex_max;
	}
	public String getTp_fill() {
		return tp_fill;
	}
	public String getTp_max() {
		return tp_max;
	}
	public String getSome0() {
		return some0;
	}
	public String getHp() {
		return hp;
	}
	public String getMp() {
		return mp;
	}
	public String getAtk() {
		return atk;
	}
	public String getDef() {
		return def;
	}
	public String getMat() {
		return mat;
	}
	public String getMde() {
		return mde;
	}
	public String getAgi() {
		return agi;
	}
	public String getDex() {
		return dex;
	}
	public String getEva() {
		return eva;
	}
	public String getTechnique_name() {
		return technique_name;
	}
	public String getTatk() {
		return tatk;
	}
	public String getTp() {
		return tp;
	}
	public String getEx() {
		return ex;
	}
	/**
	 * The some5 to some22 getters expose the trailing slots in the same order as the constructor
	 * parameters.
	 */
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
	 * The setters are public, so any code holding an instance can overwrite any field; each stores
	 * its argument without checks, null included, and touches no other field.
	 */
	public void setList(String list) {
		this.list = list;
	}
	public void setNo(String no) {
		this.no = no;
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
	public void setName_img_walk2(String name_img_walk2) {
		this.name_img_walk2 = name_img_walk2;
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
	/**
	 * Replacing called leaves the serif fields untouched; each message field is set independently.
	 */
	public void setCalled(String called) {
		this.called = called;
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
	public void setLv_tpl(String lv_tpl) {
		this.lv_tpl = lv_tpl;
	}
	public void setEx_max(String ex_max) {
		this.ex_max = ex_max;
	}
	public void setTp_fill(String tp_fill) {
		this.tp_fill = tp_fill;
	}
	public void setTp_max(String tp_max) {
		this.tp_max = tp_max;
	}
	public void setSome0(String some0) {
		this.some0 = some0;
	}
	/**
	 * hp is stored alone; tp_fill and tp_max are not recomputed or checked against it.
	 */
	public void setHp(String hp) {
		this.hp = hp;
	}
	public void setMp(String mp) {
		this.mp = mp;
	}
	public void setAtk(String atk) {
		this.atk = atk;
	}
	public void setDef(String def) {
		this.def = def;
	}
	public void setMat(String mat) {
		this.mat = mat;
	}
	public void setMde(String mde) {
		this.mde = mde;
	}
	public void setAgi(String agi) {
		this.agi = agi;
	}
	public void setDex(String dex) {
		this.dex = dex;
	}
	public void setEva(String eva) {
		this.eva = eva;
	}
	public void setTechnique_name(String technique_name) {
		this.technique_name = technique_name;
	}
	public void setTatk(String tatk) {
		this.tatk = tatk;
	}
	public void setTp(String tp) {
		this.tp = tp;
	}
	/**
	 * Nothing links ex to ex_max here, so ex may be set above ex_max without any reaction.
	 */
	public void setEx(String ex) {
		this.ex = ex;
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
	/**
	 * The constructor, toString and the accessors are kept in step by hand, so a new field must be
	 * added to all of them.
	 */
	public void setSome22(String some22) {
		this.some22 = some22;
	}

}
