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

/**
 * Reads the player save CSV from app-local storage as UTF-8, building one DataType_tran_player per
 * data row with columns in the order listed above.
 */
public class Parse_tran_player
{
//	プレイヤー育成
//	  
//	1	list	
//	2	no	
//	3	name	
//	4	lv	
//	5	ex	
//	6	get_flg		
//	7	tp	
//	8	some2	
//	9	some3
//	10	some4	
//	11	some5	
//	12	some6
//	13	some7	
//	14	some8	
//	15	some9
	
	private static final String BR = System.getProperty("line.separator");
	private static Context context = null;
	private static String file = null;

	private static ArrayList<DataType_tran_player> savePlayerList;
	private static DataType_tran_player dataTypetranData_player;
	
	private static AssetManager assetManager=null;
	private static InputStream in = null;
	private static int i;
	
	/**
	 * These are static and shared by every instance. Every row sets all 15, with "" for the cells
	 * it lacks.
	 */
	private static String list="" ;
	private static String no="" ;
	private static String name="" ;
	private static String lv="" ;
	private static String ex="" ;
	private static String get_flg="" ;
	private static String tp="" ;
	private static String some2="" ;
	private static String some3="" ;
	private static String some4="" ;
	private static String some5="" ;
	private static String some6="" ;
	private static String some7="" ;
	private static String some8="" ;
	private static String some9="" ;
	
	public Parse_tran_player(Context context, String file)
    {
    	this.file=file;
    	this.context=context;
    }

	public ArrayList<DataType_tran_player> parse() 
	{
		Log.d("dbg","load "+file+" @ "+Parse_tran_player.class.getSimpleName());

		savePlayerList = new ArrayList<DataType_tran_player>();
		BufferedReader bufferReader = null;

		try 
		{
			// ローカルストレージからのcsvファイルの読み込み
			in= context.openFileInput(file);
			bufferReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line = "";
			
			while ((line = bufferReader.readLine()) != null) 
			{
				// A blank line holds no row.
				if (line.isEmpty()) continue;
				// 「,」で区切られたi番目の文字列を取得
				StringTokenizer st = new CsvTokenizer(line, 15);
				
				i = 1;
				// The tokenizer hands out exactly 15 cells, so the loop ends after column 15. An
				// empty cell keeps its column.
				while (st.hasMoreTokens()) 
				{
					// 一番左の文字列
					if (i == 1)
					{
						list = st.nextToken();
					}
					if (i == 2) {
						no = st.nextToken();
					}
					if (i == 3) {
						name = st.nextToken();
					}
					if (i == 4) {
						lv = st.nextToken();
					}
					if (i == 5)
					{
						ex = st.nextToken();
					}
					if (i == 6) {
						get_flg = st.nextToken();
					}
					if (i == 7) {
						tp = st.nextToken();
					}
					if (i == 8) {
						some2 = st.nextToken();
					}
					if (i == 9) {
						some3 = st.nextToken();
					}
					if (i == 10)
					{
						some4 = st.nextToken();
					}
					if (i == 11) {
						some5 = st.nextToken();
					}
					if (i == 12) {
						some6 = st.nextToken();
					}
					if (i == 13) {
						some7 = st.nextToken();
					}
					if (i == 14)
					{
						some8 = st.nextToken();
					}
					if (i == 15) {
						some9 = st.nextToken();
					}
					i++;
				}
				dataTypetranData_player = 
						new DataType_tran_player
						(list,no,name,lv,ex,get_flg,tp,
								some2,some3,some4,some5,some6,some7,some8,some9);
				savePlayerList.add(dataTypetranData_player);

			}
		}
		catch (IOException e)
		{
			// A missing or unreadable save is passed on, so a part of it is not taken for the
			// whole and saved back over it.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally
		{
			if (bufferReader != null) {
				try { bufferReader.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		// Drops the header row. An empty file gives an empty list, and nothing is removed.
		if (!savePlayerList.isEmpty()) {
			savePlayerList.remove(0);
		}
		return savePlayerList;
	}
}
