/*
 * Holds a stage_num and five enemy_no values, plus list and no, as eight unparsed Strings set by
 * the protected constructor in parameter order. Unlike the record in DataType_mast_enemy, its
 * getters and setters are public, so any package can read or change a row, though only the package
 * or a subclass can create one.
 */
package soltator.it_zero;

public class DataType_mast_enemy_locate {

	private static final String BR = System.getProperty("line.separator");

	private String 	list = "";
	private String 	no = "";

	private String 	stage_num = "";
	private String 	enemy_no1 = "";
	private String 	enemy_no2 = "";
	private String 	enemy_no3 = "";
	private String 	enemy_no4 = "";
	private String 	enemy_no5 = "";

	//コンストラクタ
	protected DataType_mast_enemy_locate(
		String 	list, String 	no, String 	stage_num,
		String 	enemy_no1, String 	enemy_no2, String 	enemy_no3,
		String 	enemy_no4, String 	enemy_no5
	){
		// All eight arguments are Strings mapped by position, so a swapped pair at a call site
		// compiles unnoticed.
		this.list = list;
		this.no = no;
		this.stage_num = stage_num;
		this.enemy_no1 = enemy_no1;
		this.enemy_no2 = enemy_no2;
		this.enemy_no3 = enemy_no3;
		this.enemy_no4 = enemy_no4;
		this.enemy_no5 = enemy_no5;
	}

	@Override
	public String toString() {
		// The class name is followed directly by list =; BR comes before each of the other seven
		// entries and not after the last, so the text spans eight lines.
		return "DataType_mast_enemy_locate"
				+ "list =" + list 
				+ BR + "no =" + no 
				+ BR + "stage_num =" + stage_num 
				+ BR + "enemy_no1 =" + enemy_no1
				+ BR + "enemy_no2 =" + enemy_no2
				+ BR + "enemy_no3 =" + enemy_no3
				+ BR + "enemy_no4 =" + enemy_no4
				+ BR + "enemy_no5 =" + enemy_no5 ;
	}


	public String getList() {
		return list;
	}

	public String getNo() {
		return no;
	}

	public String getStage_num() {
		return stage_num;
	}

	public String getEnemy_no1() {
		return enemy_no1;
	}

	public String getEnemy_no2() {
		return enemy_no2;
	}

	public String getEnemy_no3() {
		return enemy_no3;
	}

	public String getEnemy_no4() {
		return enemy_no4;
	}

	public String getEnemy_no5() {
		return enemy_no5;
	}

	/**
	 * Setters store the value with no check, so a null or empty enemy_no is kept as is and readers
	 * must handle either.
	 */
	public void setList(String list) {
		this.list = list;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setStage_num(String stage_num) {
		this.stage_num = stage_num;
	}

	public void setEnemy_no1(String enemy_no1) {
		this.enemy_no1 = enemy_no1;
	}

	public void setEnemy_no2(String enemy_no2) {
		this.enemy_no2 = enemy_no2;
	}

	public void setEnemy_no3(String enemy_no3) {
		this.enemy_no3 = enemy_no3;
	}

	public void setEnemy_no4(String enemy_no4) {
		this.enemy_no4 = enemy_no4;
	}

	public void setEnemy_no5(String enemy_no5) {
		this.enemy_no5 = enemy_no5;
	}
}
