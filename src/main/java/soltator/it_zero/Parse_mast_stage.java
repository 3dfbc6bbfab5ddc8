/*
 * Reads a CSV file from the app's assets and turns each non-blank line into one
 * DataType_mast_stage, filling the 50 columns in order. Call the constructor first, since parse()
 * reads the context and file it stores. Each line is cut into cells by a CsvTokenizer, and the
 * cells are copied into static column fields that all instances share. Those fields are then
 * passed to the constructor. After the header row is dropped, the list is returned. Read errors
 * come out as a RuntimeException, and the reader is closed either way.
 */
package soltator.it_zero;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Parse_mast_stage 
{
//	ステージマスタ
//	list
//	no
//	no_imageView
//	name
//	name_img_stand
//	name_img_walk1
//	name_img_walk2
//	name_img_jump_or_damaged
//	name_img_banzai
//	explain 
//	called 
//	lv
//	hp
//	mp
//	atk
//	def
//	mat
//	mde
//	agi
//	dex
//	eva
//	ex
//	some1 
//	some2 
//	some3
//	some4
//	some5
//	some6 
//	some7 
//	some8
//	some9
//	some10
//	some11 
//	some12 
//	some13
//	some14
//	some15
//	some16 
//	some17 
//	some18
//	some19
//	some20
//	some21 
//	some22 
//	some23
//	some24
//	some25
//	some26 
//	some27 
//	some28

	private static final String BR = System.getProperty("line.separator");
	
    /**
     * This field belongs to each instance, while context is static, so a parser keeps its own file
     * name but uses the context from the most recent constructor call of any instance.
     */
    private String file = null;
    private static Context context = null;
    /**
     * parse() assigns a new list to this field on each call and returns it. A list handed out
     * earlier is not touched by a later parse.
     */
    private static ArrayList<DataType_mast_stage> stageList;
    /**
     * Holds only the row built most recently. Every row is also added to stageList.
     */
    private static DataType_mast_stage data;
	private static AssetManager assetManager = null;
	
	/**
	 * These are static and shared by every instance. Every row sets all 50, with "" for the cells
	 * it lacks.
	 */
	private static String list="";
	private static String no="";
	private static String no_imageView="";
	private static String name="";
	private static String name_img_stand="";
	private static String name_img_walk1="";
	private static String name_img_walk2="";
	private static String name_img_jump_or_damaged="";
	private static String name_img_banzai="";
	private static String explain="";
	private static String called="";
	private static String lv="";
	private static String hp="";
	private static String mp="";
	private static String atk="";
	private static String def="";
	private static String mat="";
	private static String mde="";
	private static String agi="";
	private static String dex="";
	private static String eva="";
	private static String ex="";
	private static String some1="";
	private static String some2="";
	private static String some3="";
	private static String some4="";
	private static String some5="";
	private static String some6="";
	private static String some7="";
	private static String some8="";
	private static String some9="";
	private static String some10="";
	private static String some11="";
	private static String some12="";
	private static String some13="";
	private static String some14="";
	private static String some15="";
	private static String some16="";
	private static String some17="";
	private static String some18="";
	private static String some19="";
	private static String some20="";
	private static String some21="";
	private static String some22="";
	private static String some23="";
	private static String some24="";
	private static String some25="";
	private static String some26="";
	private static String some27="";
	private static String some28="";
	
    public Parse_mast_stage(Context context, String file)
    {
    	this.file=file;
    	this.context=context;
    }

	public ArrayList<DataType_mast_stage> parse() 
	{
		// The list is created before the try block, so the finally block and the header drop
		// always have a list to work on.
		stageList = new ArrayList<DataType_mast_stage>();
		BufferedReader br = null;
		
		try {
			// CSVファイルの読み込み
			assetManager=context.getResources().getAssets();
			Log.d("dbg","Load "+file+" @ "+Parse_mast_stage.class.getSimpleName());

			// The path is taken relative to the assets root. A missing asset throws an
			// IOException, which the catch below turns into a RuntimeException.
			InputStream is = assetManager.open(file);
			// No charset is given, so the platform default applies, which is UTF-8 on Android.
			InputStreamReader isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			
			String line = "";
			
			// readLine strips the line terminator, so both "\n" and "\r\n" endings work. A line of
			// only spaces is not empty and becomes a row.
			while ((line = br.readLine()) != null) 
			{
				// A blank line holds no row.
				if (line.isEmpty()) continue;
				// 「,」で区切りi番目の文字列を取得
				StringTokenizer st = new CsvTokenizer(line, 50);
				
				// i→csvファイルの左からの番号
				int i = 1;
				
				// An empty cell keeps its column, so "a,,b" yields "a", "" and "b". The tokenizer
				// hands out exactly 50 cells, so the loop ends after column 50.
				while (st.hasMoreTokens()) 
				{
					// Exactly one branch matches each value of i, and each branch takes exactly
					// one token, so i stays in step with the column position. For example, on the
					// fourth pass i is 4 and the fourth cell goes to name.
					if (i == 1) {// 一番左の文字列
						list = st.nextToken();
					}
					if (i == 2) 
					{
						no = st.nextToken();
					}
					if (i == 3) 
					{
						no_imageView = st.nextToken();
					}
					if (i == 4) 
					{
						name = st.nextToken();
					}
					if (i == 5) 
					{
						name_img_stand = st.nextToken();
					}
					if (i == 6) 
					{
						name_img_walk1 = st.nextToken();
					}
					if (i == 7) 
					{
						name_img_walk2 = st.nextToken();
					}
					if (i == 8) 
					{
						name_img_jump_or_damaged = st.nextToken();
					}
					if (i == 9) {
						name_img_banzai = st.nextToken();
					}
					if (i == 10) 
					{
						explain = st.nextToken();
					}
					if (i == 11) 
					{
						called = st.nextToken();
					}
					if (i == 12) 
					{
						lv = st.nextToken();
					}
					if (i == 13) 
					{
						hp = st.nextToken();
					}
					if (i == 14) 
					{
						mp = st.nextToken();
					}
					if (i == 15) 
					{
						atk = st.nextToken();
					}
					if (i == 16) 
					{
						def = st.nextToken();
					}
					if (i == 17) 
					{
						mat = st.nextToken();
					}
					if (i == 18) 
					{
						mde = st.nextToken();
					}
					if (i == 19) 
					{
						agi = st.nextToken();
					}
					if (i == 20) 
					{
						dex = st.nextToken();
					}
					if (i == 21) 
					{
						eva = st.nextToken();
					}
					if (i == 22) 
					{
						ex = st.nextToken();
					}
					if (i == 23) 
					{
						some1 = st.nextToken();
					}
					if (i == 24) 
					{
						some2 = st.nextToken();
					}
					if (i == 25) 
					{
						some3 = st.nextToken();
					}
					if (i == 26) 
					{
						some4 = st.nextToken();
					}
					if (i == 27) 
					{
						some5 = st.nextToken();
					}
					if (i == 28) 
					{
						some6 = st.nextToken();
					}
					if (i == 29) 
					{
						some7 = st.nextToken();
					}
					if (i == 30) 
					{
						some8 = st.nextToken();
					}
					if (i == 31) 
					{
						some9 = st.nextToken();
					}
					if (i == 32) 
					{
						some10 = st.nextToken();
					}
					if (i == 33) 
					{
						some11 = st.nextToken();
					}
					if (i == 34) 
					{
						some12 = st.nextToken();
					}
					if (i == 35) 
					{
						some13 = st.nextToken();
					}
					if (i == 36) 
					{
						some14 = st.nextToken();
					}
					if (i == 37) 
					{
						some15 = st.nextToken();
					}
					if (i == 38) 
					{
						some16 = st.nextToken();
					}
					if (i == 39) 
					{
						some17 = st.nextToken();
					}
					if (i == 40) 
					{
						some18 = st.nextToken();
					}
					if (i == 41) 
					{
						some19 = st.nextToken();
					}
					if (i == 42) 
					{
						some20 = st.nextToken();
					}
					if (i == 43) 
					{
						some21 = st.nextToken();
					}
					if (i == 44) 
					{
						some22 = st.nextToken();
					}
					if (i == 45) 
					{
						some23 = st.nextToken();
					}
					if (i == 46) 
					{
						some24 = st.nextToken();
					}
					if (i == 47) 
					{
						some25 = st.nextToken();
					}
					if (i == 48) 
					{
						some26 = st.nextToken();
					}
					if (i == 49) 
					{
						some27 = st.nextToken();
					}
					if (i == 50) 
					{
						some28 = st.nextToken();
					}
					// Without this increment, every token would land in list.
					i++;
				}
				// One object is built per line that is not blank.
				data=new DataType_mast_stage(list, no,no_imageView,name,name_img_stand,name_img_walk1,name_img_walk2,name_img_jump_or_damaged,name_img_banzai,explain,called,lv,hp,mp,atk,def,mat,mde,agi,dex,eva,ex,some1,some2,some3,some4,some5,some6,some7,some8,some9,some10,some11,some12,some13,some14,some15,some16,some17,some18,some19,some20,some21,some22,some23,some24,some25,some26,some27,some28);
				stageList.add(data);
			}
		}
		catch (IOException e)
		{
			// A read error is passed on, so a part of the file is not taken for the whole.
			e.printStackTrace();
			// parse() declares no checked exception, so the IOException is wrapped. The finally
			// block still runs before the exception leaves.
			throw new RuntimeException(e);
		}
		finally
		{
			// br stays null when opening the asset failed, so there is nothing to close.
			if (br != null) {
				try { br.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		// Drops the header row. An empty file gives an empty list, and nothing is removed.
		if (!stageList.isEmpty()) {
			// The header is the first non-blank line, because blank lines above it were already
			// skipped.
			stageList.remove(0);
		}
		// The caller gets the same object that the static stageList field holds until the next
		// parse() call.
		return stageList;
	}
}
