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
 * Reads the IT technique CSV into one DataType_tran_it_tech per data row. The source is local
 * storage when isExists is true, otherwise assets under "documents/".
 */
public class Parse_tran_it_tech 
{
//	ITテクニックマスタ登録
//	list	
//	no
//	flg_get	
//	flg_noticed
//	flg_new
//	some

	private static final String BR = System.getProperty("line.separator");
	private static Context context = null;
	private static String file = null;

	private static ArrayList<DataType_tran_it_tech> it_techList;

	private static DataType_tran_it_tech data;

	private static String list;
	private static String no;
	private static String flg_get;
	private static String flg_noticed;
	private static String flg_new;
	private static String some;

	private static BufferedReader br;

	private static AssetManager assetManager = null;

	private static InputStream is;

	private static InputStreamReader isr;

	private static StringTokenizer token;

	/**
	 * This is static like the other fields, so the latest constructor call decides the source for
	 * every instance.
	 */
	private static boolean isExists;

	public Parse_tran_it_tech(Context context, String file, boolean isExists) 
	{
		this.file = file;
		this.context = context;
		this.isExists = isExists;
	}

	public ArrayList<DataType_tran_it_tech> parse() 
	{
		it_techList = new ArrayList<DataType_tran_it_tech>();

		try 
		{
			// CSVファイルの読み込み
			assetManager=context.getResources().getAssets();
			Log.d("dbg","Load "+file+" @ "+Parse_tran_it_tech.class.getSimpleName());
			
			is=null;
			if(!this.isExists){is = assetManager.open("documents/"+file);}// assetからの読み込み
			if(this.isExists){is = context.openFileInput(file);}// ローカルストレージからの読み込み
			isr= new InputStreamReader(is);
			br= new BufferedReader(isr);
			token=null;

			String line = "";

			
			while ((line = br.readLine()) != null) 
			{
				// A blank line holds no row.
				if (line.isEmpty()) continue;
				token = new CsvTokenizer(line, 6);

				int i = 1;
				
				// The tokenizer hands out exactly six cells, with "" for those a short row lacks,
				// so the loop ends after column 6. An empty cell keeps its column.
				while (token.hasMoreTokens()) 
				{
					// 一番左の文字列
					if (i == 1) {
						list = token.nextToken();
					}
					if (i == 2) 
					{
						no = token.nextToken();
					}
					if (i == 3) 
					{
						flg_get = token.nextToken();
					}
					if (i == 4) 
					{
						flg_noticed = token.nextToken();
					}
					if (i == 5) 
					{
						flg_new = token.nextToken();
					}
					if (i == 6) 
					{
						some = token.nextToken();
					}
					i++;
				}

				data = new DataType_tran_it_tech(list, no,flg_get,flg_noticed,flg_new,some);

				it_techList.add(data);
			}
		}
		catch (IOException e) 
		{
			// A read error is passed on, so a part of the file is not taken for the whole.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally
		{
			if (br != null) {
				try { br.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		// Drops the header row. An empty file gives an empty list, and nothing is removed.
		if (!it_techList.isEmpty()) {
			it_techList.remove(0);
		}
		return it_techList;

	}
}
