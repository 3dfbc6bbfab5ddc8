package soltator.it_zero;

/**
 * Same layout as DataType_mast_player, except that called takes the place of serif1. Every
 * accessor here is public, so any class can read or overwrite a row, unlike the protected player
 * type.
 */
public class DataType_mast_stage {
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
	/**
	 * Occupies the tenth constructor position, the one serif1 holds in DataType_mast_player. Code
	 * that fills both types from the same argument list puts that value here.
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
	 * Stored as extra0, but it is reached through getSome0 and setSome0 and printed as some0.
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
	 * All arguments are positional Strings, so a swapped pair still compiles and lands in the
	 * wrong field. The order must stay in step with the field list and with the player
	 * constructor. Nulls are kept as given, and since every field is assigned here, the ""
	 * initializers never take effect.
	 */
	protected DataType_mast_stage(String list, String no, String name, String name_img_stand, String name_img_walk1,
			String name_img_walk2, String name_img_jump_or_damaged, String name_img_banzai, String explain,
			String called, String serif2, String serif3, String serif4, String serif5, String lv_tpl, String ex_max,
			String tp_fill, String tp_max, String extra0, String hp, String mp, String atk, String def, String mat,
			String mde, String agi, String dex, String eva, String technique_name, String tatk, String tp, String ex,
			String extra5, String extra6, String extra7, String extra8, String extra9, String extra10,
			String extra11, String extra12, String extra13, String extra14, String extra15, String extra16,
			String extra17, String extra18, String extra19, String extra20, String extra21, String extra22) {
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
		this.called = called;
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
	 * Unlike the player type, the header is the class name and ex is printed as ex. The extraN
	 * fields still appear as someN. A null field prints as "null".
	 */
	@Override
	public String toString() {
		return "DataType_mast_stage [list=" + list + ", no=" + no + ", name=" + name + ", name_img_stand="
				+ name_img_stand + ", name_img_walk1=" + name_img_walk1 + ", name_img_walk2=" + name_img_walk2
				+ ", name_img_jump_or_damaged=" + name_img_jump_or_damaged + ", name_img_banzai=" + name_img_banzai
				+ ", explain=" + explain + ", called=" + called + ", serif2=" + serif2 + ", serif3=" + serif3
				+ ", serif4=" + serif4 + ", serif5=" + serif5 + ", lv_tpl=" + lv_tpl + ", ex_max=" + ex_max
				+ ", tp_fill=" + tp_fill + ", tp_max=" + tp_max + ", some0=" + extra0 + ", hp=" + hp + ", mp=" + mp
				+ ", atk=" + atk + ", def=" + def + ", mat=" + mat + ", mde=" + mde + ", agi=" + agi + ", dex=" + dex
				+ ", eva=" + eva + ", technique_name=" + technique_name + ", tatk=" + tatk + ", tp=" + tp + ", ex=" + ex
				+ ", some5=" + extra5 + ", some6=" + extra6 + ", some7=" + extra7 + ", some8=" + extra8 + ", some9=" + extra9
				+ ", some10=" + extra10 + ", some11=" + extra11 + ", some12=" + extra12 + ", some13=" + extra13
				+ ", some14=" + extra14 + ", some15=" + extra15 + ", some16=" + extra16 + ", some17=" + extra17
				+ ", some18=" + extra18 + ", some19=" + extra19 + ", some20=" + extra20 + ", some21=" + extra21
				+ ", some22=" + extra22 + "]";
	}
	/**
	 * Getters return the stored String as is. Strings are immutable, so callers cannot alter the
	 * row through the result.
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
	 * getCalled and setCalled stand where the player type has getSerif1 and setSerif1. Code
	 * written against the player accessors does not carry over for this slot.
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
	/**
	 * Reads extra0; there is no getExtra0.
	 */
	public String getSome0() {
		return extra0;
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
	public String getSome5() {
		return extra5;
	}
	public String getSome6() {
		return extra6;
	}
	public String getSome7() {
		return extra7;
	}
	public String getSome8() {
		return extra8;
	}
	public String getSome9() {
		return extra9;
	}
	public String getSome10() {
		return extra10;
	}
	public String getSome11() {
		return extra11;
	}
	public String getSome12() {
		return extra12;
	}
	public String getSome13() {
		return extra13;
	}
	public String getSome14() {
		return extra14;
	}
	public String getSome15() {
		return extra15;
	}
	public String getSome16() {
		return extra16;
	}
	public String getSome17() {
		return extra17;
	}
	public String getSome18() {
		return extra18;
	}
	public String getSome19() {
		return extra19;
	}
	public String getSome20() {
		return extra20;
	}
	public String getSome21() {
		return extra21;
	}
	public String getSome22() {
		return extra22;
	}
	/**
	 * Setters are public and take any value, null included, with no check that numeric fields hold
	 * numbers.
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
	public void setSome0(String extra0) {
		this.extra0 = extra0;
	}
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
	public void setEx(String ex) {
		this.ex = ex;
	}
	public void setSome5(String extra5) {
		this.extra5 = extra5;
	}
	public void setSome6(String extra6) {
		this.extra6 = extra6;
	}
	public void setSome7(String extra7) {
		this.extra7 = extra7;
	}
	public void setSome8(String extra8) {
		this.extra8 = extra8;
	}
	public void setSome9(String extra9) {
		this.extra9 = extra9;
	}
	public void setSome10(String extra10) {
		this.extra10 = extra10;
	}
	public void setSome11(String extra11) {
		this.extra11 = extra11;
	}
	public void setSome12(String extra12) {
		this.extra12 = extra12;
	}
	public void setSome13(String extra13) {
		this.extra13 = extra13;
	}
	public void setSome14(String extra14) {
		this.extra14 = extra14;
	}
	public void setSome15(String extra15) {
		this.extra15 = extra15;
	}
	public void setSome16(String extra16) {
		this.extra16 = extra16;
	}
	public void setSome17(String extra17) {
		this.extra17 = extra17;
	}
	public void setSome18(String extra18) {
		this.extra18 = extra18;
	}
	public void setSome19(String extra19) {
		this.extra19 = extra19;
	}
	public void setSome20(String extra20) {
		this.extra20 = extra20;
	}
	public void setSome21(String extra21) {
		this.extra21 = extra21;
	}
	public void setSome22(String extra22) {
		this.extra22 = extra22;
	}

}
