/*
 * Holds one player record of fifteen text values and turns it into either one comma-separated line
 * or a multi-line debug listing. The constructor routes every argument through the protected
 * setters. The protected getters and setters limit direct access to this package and to
 * subclasses. mToString writes the fields in the same order as the constructor parameters, so a
 * line it produces lists values in the order a caller would pass them back in.
 */
package soltator.it_zero;

//DataType_tran_player.java
public class DataType_tran_player {

    /**
     * Platform line separator used by both renderings; its value differs between operating
     * systems.
     */
    private static final String BR = System.getProperty("line.separator");


    private String list;
    private String no;
    private String name;
    private String lv;

    private String ex;
    private String get_flg;
    private String tp;

    private String some2;
    private String some3;
    private String some4;
    private String some5;

    private String some6;
    private String some7;
    private String some8;
    private String some9;



    /**
     * The argument named p_exp is stored in the field ex. Because the setters are protected and
     * overridable, a subclass that overrides one would have it called here before that subclass's
     * own field initializers have run.
     */
    public DataType_tran_player(
            String p_list,
            String p_no,
            String p_name,
            String p_lv,
            String p_exp,
            String p_get_flg,

            String p_tp,
            String p_some2,
            String p_some3,
            String p_some4,
            String p_some5,
            String p_some6,
            String p_some7,
            String p_some8,
            String p_some9
    ){

        //ステータス
        this.setList(p_list);
        this.setNo(p_no);
        this.setName(p_name);
        this.setLv(p_lv);

        //サブ情報（パラメータ）
        this.setEx(p_exp);
        this.setGet_flg(p_get_flg);
        this.setTp(p_tp);

        this.setSome2(p_some2);
        this.setSome3(p_some3);
        this.setSome4(p_some4);
        this.setSome5(p_some5);

        this.setSome6(p_some6);
        this.setSome7(p_some7);
        this.setSome8(p_some8);
        this.setSome9(p_some9);
    }

    /**
     * Fifteen values joined by fourteen commas with no trailing comma, then BR; for example list
     * 1, no 2 and the rest empty gives 1,2,,,,,,,,,,,,, followed by BR. A null field is written as
     * the text null.
     */
    public String mToString() {
        return list
                + "," + no
                + "," + name
                + "," + lv

                + "," + ex
                + "," + get_flg
                + "," + tp

                + "," + some2
                + "," + some3
                + "," + some4
                + "," + some5

                + "," + some6
                + "," + some7
                + "," + some8
                + "," + some9

                + BR;
    }

    /**
     * Puts most fields on their own line, but some6 and some7 share a line because no BR follows
     * some6, and some9 runs straight into the closing bracket.
     */
    @Override
    public  String toString() {
        return "DataType_tran_player [" + BR +
                "list=" + list + BR +
                 ", no=" + no + BR +
                 ", name=" + name + BR +
                 ", lv=" + lv + BR +

                 ", ex=" + ex + BR +
                 ", get_flg=" + get_flg + BR +
                 ", tp=" + tp + BR +

                 ", some2=" + some2 + BR +
                 ", some3=" + some3 + BR +
                 ", some4=" + some4 + BR +
                 ", some5=" + some5 + BR +

                 ", some6=" + some6 +
                 ", some7=" + some7 + BR +
                 ", some8=" + some8 + BR +
                 ", some9=" + some9 +
                "]";
    }

    /**
     * Protected, so only code in this package or a subclass can read the fields.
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

    protected String getLv() {
        return lv;
    }

    protected String getEx() {
        return ex;
    }

    protected String getGet_flg() {
        return get_flg;
    }

    protected String getTp() {
        return tp;
    }

    protected String getSome2() {
        return some2;
    }

    protected String getSome3() {
        return some3;
    }


    protected String getSome4() {
        return some4;
    }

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


    /**
     * Setters store values unchanged; any may be null, which the renderings print as null.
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

    protected void setLv(String lv) {
        this.lv = lv;
    }

    protected void setEx(String ex) {
        this.ex = ex;
    }

    protected void setGet_flg(String get_flg) {
        this.get_flg = get_flg;
    }

    protected void setTp(String tp) {
        this.tp = tp;
    }

    protected void setSome2(String some2) {
        this.some2 = some2;
    }

    protected void setSome3(String some3) {
        this.some3 = some3;
    }

    protected void setSome4(String some4) {
        this.some4 = some4;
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
}
