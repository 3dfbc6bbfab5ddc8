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
 * 敵配置データ
 */

public class Parse_mast_enemy_locate {

    /**
     * Static and overwritten by each constructor, so parse() uses the context passed last.
     */
    private static Context context = null;                                  // コンテキスト
    private static AssetManager assetManager = null;                        // アセット

    /**
     * Static, so these holders are shared by all instances and keep the last line's values. Every
     * line sets all 8, with "" for the cells it lacks.
     */
    private static String list = "";
    private static String no = "";
    private static String stage_num = "";
    private static String enemy_no1 = "";
    private static String enemy_no2 = "";
    private static String enemy_no3 = "";
    private static String enemy_no4 = "";
    private static String enemy_no5 = "";

    private static final String BR = System.getProperty("line.separator");

    private String file = null;                                             // 読み込むファイル

    private static ArrayList<DataType_mast_enemy_locate> enemyLocateList;
    private static DataType_mast_stage data;

    /**
     * コンストラクタ
     * @param context
     * @param file
     */
    public Parse_mast_enemy_locate(Context context, String file){
        this.file = file;
        this.context = context;
    }

    /**
     * データパース
     *
     * @return  レコードのArrayList
     */
    public ArrayList<DataType_mast_enemy_locate> parse() {
        enemyLocateList = new ArrayList<>();
        for (DataType_mast_enemy_locate s : enemyLocateList) System.out.println(s);
        BufferedReader bufReader = null;

        //	ファイル読み込み
        try {
            assetManager = context.getResources().getAssets();  //	アセットの取得
            Log.d("dbg", "Load " + file + " @ " + Parse_mast_enemy_locate.class.getSimpleName()); //	ログ出力
            // Opened relative to the "documents/" folder of the assets, and decoded with the
            // platform default charset.
            InputStream is = assetManager.open("documents/" + file);    //	テキストファイルの取得
            InputStreamReader inputStreamReader = new InputStreamReader(is);    //	InputStreamReader取得
            bufReader = new BufferedReader(inputStreamReader);   //	BufferedReader取得

            //	読み出し
            String line;        //	ファイル読み込み用
            while ((line = bufReader.readLine()) != null) {  //	終端まで行う(EOF)
                if (line.isEmpty()) continue;
                // An empty field between commas keeps its column.
                StringTokenizer st = new CsvTokenizer(line, 8); //	区切り

                //	データの読み込み
                int cnt = 1;
                // The tokenizer hands out exactly 8 cells, so the loop ends after column 8.
                while (st.hasMoreTokens()) {
                    if (cnt == 1) list = st.nextToken();
                    if (cnt == 2) no = st.nextToken();
                    if (cnt == 3) stage_num = st.nextToken();
                    if (cnt == 4) enemy_no1 = st.nextToken();
                    if (cnt == 5) enemy_no2 = st.nextToken();
                    if (cnt == 6) enemy_no3 = st.nextToken();
                    if (cnt == 7) enemy_no4 = st.nextToken();
                    if (cnt == 8) enemy_no5 = st.nextToken();
                    cnt++;
                }

                //	1データ分の作成
                DataType_mast_enemy_locate data1 = new DataType_mast_enemy_locate(
                        list, no, stage_num, enemy_no1, enemy_no2, enemy_no3, enemy_no4, enemy_no5
                );
                enemyLocateList.add(data1);
            }
        } catch (IOException e) {   //	IO Exception
            // A read error is passed on, so a part of the file is not taken for the whole.
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            if (bufReader != null) {
                try { bufReader.close(); } catch (IOException e) { e.printStackTrace(); }  //	終了
            }
        }
        //	リポジトリの初期ヘッダを1行分消す
        if (!enemyLocateList.isEmpty()) {
            // Drops the header row. Skipped when the file is empty.
            enemyLocateList.remove(0);
        }
        //	生データのArrayListを返す
        return enemyLocateList;
    }

}
