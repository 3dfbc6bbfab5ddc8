/*
 * Holds one record of six text values and renders it either as a comma-separated line for output
 * or as a labelled debug string. Values arrive through the constructor and can be changed later
 * through public setters. Both renderings read the current fields, so they reflect the latest set
 * calls.
 */
package soltator.it_zero;

public class DataType_tran_it_tech {
    /**
     * Platform line separator, so mToString ends its line with \r\n on Windows and \n elsewhere.
     */
    private static final String BR = System.getProperty("line.separator");


    private String list = "";
    private String no = "";

    private String flg_get = "";
    private String flg_noticed = "";
    private String flg_new = "";

    private String some = "";

    /**
     * Overwrites every empty-string default with the arguments as given, without checks; a null
     * argument is later written as the text null by both renderings.
     */
    public  DataType_tran_it_tech(String list,
              String no,
              String p_flg_get,
              String p_flg_noticed,
              String p_flg_new,
              String p_some
    ){
        this.list = list;
        this.no = no;
        this.flg_get = p_flg_get;
        this.flg_noticed = p_flg_noticed;
        this.flg_new = p_flg_new;
        this.some = p_some;

    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getFlg_get() {
        return flg_get;
    }

    public void setFlg_get(String flg_get) {
        this.flg_get = flg_get;
    }

    public String getFlg_noticed() {
        return flg_noticed;
    }

    public void setFlg_noticed(String flg_noticed) {
        this.flg_noticed = flg_noticed;
    }

    public String getFlg_new() {
        return flg_new;
    }

    public void setFlg_new(String flg_new) {
        this.flg_new = flg_new;
    }

    public String getSome() {
        return some;
    }

    public void setSome(String some) {
        this.some = some;
    }

    /**
     * Joins the six fields in declaration order and ends with a comma before the line separator,
     * so values a,b,c,d,e,f give a,b,c,d,e,f, followed by BR.
     */
    public String mToString(){
        return list
                + "," + no
                + "," + flg_get
                + "," + flg_noticed
                + "," + flg_new
                + "," + some
                + "," + BR;
    }

    /**
     * Wraps each value in single quotes so empty strings stay visible.
     */
    @Override
    public String toString() {
        return "DataType_tran_it_tech{" +
                "list='" + list + '\'' +
                ", no='" + no + '\'' +
                ", flg_get='" + flg_get + '\'' +
                ", flg_noticed='" + flg_noticed + '\'' +
                ", flg_new='" + flg_new + '\'' +
                ", some='" + some + '\'' +
                '}';
    }
}
