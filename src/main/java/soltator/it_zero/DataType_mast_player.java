package soltator.it_zero;

/**
 * Holds one player row entirely as strings, numeric stats included. Converting a value to a number
 * is left to the caller, so a non-numeric value only shows up there. All members are protected, so
 * only this package and subclasses can read or change a row.
 */
public class DataType_mast_player {
	private static final String BR = System.getProperty("line.separator");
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
	 * Stored as extra0, but it is read and written through getSome0 and setSome0 and printed as
	 * some0. Searching by one name alone misses half the uses.
	 */
	private String extra0 = "";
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
	private String tatk = "";
	private String tp = "";
	/**
	 * ex has its own getEx and setEx, but toString prints it under the label some4.
	 */
	private String ex = "";
	private String extra5 = "";
	private String extra6 = "";
	private String extra7 = "";
	private String extra8 = "";
	private String extra9 = "";
	private String extra10 = "";
	private String extra11 = "";
	private String extra12 = "";
	private String extra13 = "";
	private String extra14 = "";
	private String extra15 = "";
	private String extra16 = "";
	private String extra17 = "";
	private String extra18 = "";
	private String extra19 = "";
	private String extra20 = "";
	private String extra21 = "";
	private String extra22 = "";

	/**
	 * Every argument is a String and they are positional, so swapping two of them still compiles
	 * and silently puts, say, atk into def. The order follows the field order above and matches
	 * DataType_mast_stage, whose tenth argument is called instead of serif1. Null arguments are
	 * stored as given. Because every field is assigned here, the "" initializers never take
	 * effect.
	 */
	protected DataType_mast_player(String list, String no, String name, String name_img_stand, String name_img_walk1,
			String name_img_walk2, String name_img_jump_or_damaged, String name_img_banzai, String explain,
			String serif1, String serif2, String serif3, String serif4, String serif5, String lv_tpl, String ex_max,
			String tp_fill, String tp_max, String extra0, String hp, String mp, String atk, String def, String mat,
			String mde, String agi, String dex, String eva, String technique_name, String tatk, String tp, String ex,
			String extra5, String extra6, String extra7, String extra8, String extra9, String extra10,
			String extra11, String extra12, String extra13, String extra14, String extra15, String extra16,
			String extra17, String extra18, String extra19, String extra20, String extra21, String extra22) {
		// The only superclass is Object, so this call adds nothing beyond what the compiler would
		// insert anyway.
		super();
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
		this.lv_tpl = lv_tpl;
		this.ex_max = ex_max;
		this.tp_fill = tp_fill;
		this.tp_max = tp_max;
		this.extra0 = extra0;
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
		this.extra5 = extra5;
		this.extra6 = extra6;
		this.extra7 = extra7;
		this.extra8 = extra8;
		this.extra9 = extra9;
		this.extra10 = extra10;
		this.extra11 = extra11;
		this.extra12 = extra12;
		this.extra13 = extra13;
		this.extra14 = extra14;
		this.extra15 = extra15;
		this.extra16 = extra16;
		this.extra17 = extra17;
		this.extra18 = extra18;
		this.extra19 = extra19;
		this.extra20 = extra20;
		this.extra21 = extra21;
		this.extra22 = extra22;
	}

	/**
	 * The output starts with "PlayerData", not the class name, and lists the extraN fields as
	 * someN to match the accessor names. Values are concatenated unchanged, so a null field prints
	 * as "null" and an empty one prints nothing after the equals sign.
	 */
	@Override
	public String toString() {
		return "PlayerData [list=" + list + ", no=" + no + ", name=" + name + ", name_img_stand=" + name_img_stand
				+ ", name_img_walk1=" + name_img_walk1 + ", name_img_walk2=" + name_img_walk2
				+ ", name_img_jump_or_damaged=" + name_img_jump_or_damaged + ", name_img_banzai=" + name_img_banzai
				+ ", explain=" + explain + ", serif1=" + serif1 + ", serif2=" + serif2 + ", serif3=" + serif3
				+ ", serif4=" + serif4 + ", serif5=" + serif5 + ", lv_tpl=" + lv_tpl + ", ex_max=" + ex_max
				+ ", tp_fill=" + tp_fill + ", tp_max=" + tp_max + ", some0=" + extra0 + ", hp=" + hp + ", mp=" + mp
				+ ", atk=" + atk + ", def=" + def + ", mat=" + mat + ", mde=" + mde + ", agi=" + agi + ", dex=" + dex
				+ ", eva=" + eva + ", technique_name=" + technique_name + ", tatk=" + tatk + ", tp=" + tp + ", some4="
				+ ex + ", some5=" + extra5 + ", some6=" + extra6 + ", some7=" + extra7 + ", some8=" + extra8 + ", some9="
				+ extra9 + ", some10=" + extra10 + ", some11=" + extra11 + ", some12=" + extra12 + ", some13=" + extra13
				+ ", some14=" + extra14 + ", some15=" + extra15 + ", some16=" + extra16 + ", some17=" + extra17
				+ ", some18=" + extra18 + ", some19=" + extra19 + ", some20=" + extra20 + ", some21=" + extra21
				+ ", some22=" + extra22 + "]";
	}

	/**
	 * Getters return the stored String directly. Strings are immutable, so a caller cannot change
	 * the row through a returned value.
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

	/**
	 * Reads extra0; there is no getExtra0.
	 */
	protected String getSome0() {
		return extra0;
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

	protected String getSome5() {
		return extra5;
	}

	protected String getSome6() {
		return extra6;
	}

	protected String getSome7() {
		return extra7;
	}

	protected String getSome8() {
		return extra8;
	}

	protected String getSome9() {
		return extra9;
	}

	protected String getSome10() {
		return extra10;
	}

	protected String getSome11() {
		return extra11;
	}

	protected String getSome12() {
		return extra12;
	}

	protected String getSome13() {
		return extra13;
	}

	protected String getSome14() {
		return extra14;
	}

	protected String getSome15() {
		return extra15;
	}

	protected String getSome16() {
		return extra16;
	}

	protected String getSome17() {
		return extra17;
	}

	protected String getSome18() {
		return extra18;
	}

	protected String getSome19() {
		return extra19;
	}

	protected String getSome20() {
		return extra20;
	}

	protected String getSome21() {
		return extra21;
	}

	protected String getSome22() {
		return extra22;
	}

	/**
	 * Setters accept any value, null included, and do not check that numeric fields hold numbers.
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

	/**
	 * The parameter is named some0 but it writes extra0, the same field that getSome0 reads.
	 */
	protected void setSome0(String some0) {
		this.extra0 = some0;
	}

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

	protected void setEx(String ex) {
		this.ex = ex;
	}

	protected void setSome5(String extra5) {
		this.extra5 = extra5;
	}

	protected void setSome6(String extra6) {
		this.extra6 = extra6;
	}

	protected void setSome7(String extra7) {
		this.extra7 = extra7;
	}

	protected void setSome8(String extra8) {
		this.extra8 = extra8;
	}

	protected void setSome9(String extra9) {
		this.extra9 = extra9;
	}

	protected void setSome10(String extra10) {
		this.extra10 = extra10;
	}

	protected void setSome11(String extra11) {
		this.extra11 = extra11;
	}

	protected void setSome12(String extra12) {
		this.extra12 = extra12;
	}

	protected void setSome13(String extra13) {
		this.extra13 = extra13;
	}

	protected void setSome14(String extra14) {
		this.extra14 = extra14;
	}

	protected void setSome15(String extra15) {
		this.extra15 = extra15;
	}

	protected void setSome16(String extra16) {
		this.extra16 = extra16;
	}

	protected void setSome17(String extra17) {
		this.extra17 = extra17;
	}

	protected void setSome18(String extra18) {
		this.extra18 = extra18;
	}

	protected void setSome19(String extra19) {
		this.extra19 = extra19;
	}

	protected void setSome20(String extra20) {
		this.extra20 = extra20;
	}

	protected void setSome21(String extra21) {
		this.extra21 = extra21;
	}

	protected void setSome22(String extra22) {
		this.extra22 = extra22;
	}

}
