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
 * 敵マスタデータ
 */

public class Parse_mast_enemy {

    /**
     * Static, so it is shared by every instance: each constructor call replaces it, and parse() on
     * any instance uses the context passed most recently.
     */
    private static Context context = null;                                  // コンテキスト
    /**
     * Fetched again from the context at the start of each parse() call rather than kept from an
     * earlier one.
     */
    private static AssetManager assetManager = null;                        // アセット

    /**
     * Column holders, in file order. Every line sets all of them, with "" for the cells it lacks.
     */
    private String list = "";
    private String no = "";
    private String name = "";
    private String name_img_stand = "";
    private String name_img_walk1 = "";
    private String name_img_walk2 = "";
    private String name_img_jump_or_damaged = "";
    private String name_img_banzai = "";
    private String explain = "";
    private String serif1 = "";
    private String serif2 = "";
    private String serif3 = "";
    private String serif4 = "";
    private String serif5 = "";
    private String lv_tpl = "";
    private String ex_max = "";
    private String tp_fill = "";
    private String tp_max = "";
    private String some0 = "";
    private String hp = "";
    private String mp = "";
    private String atk = "";
    private String def = "";
    private String mat = "";
    private String mde = "";
    private String agi = "";
    private String dex = "";
    private String eva = "";
    private String technique_name = "";
    private String tatk = "";
    private String tp = "";
    private String ex = "";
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


    private static final String BR = System.getProperty("line.separator");

    private String file = null;                                             // 読み込むファイル

    /**
     * Static: each parse() call binds it to a new list and returns that same list, so a list
     * returned earlier is not refilled by a later call.
     */
    private static ArrayList<DataType_mast_enemy> enemyList;
    private static DataType_mast_enemy data;

    /**
     * コンストラクタ
     * @param context
     * @param file
     */
    public Parse_mast_enemy(Context context, String file){
        this.file = file;
        // Writes the static context field through the instance, so the value is seen by all
        // instances, not just this one.
        this.context = context;
    }

    /**
     * データパース
     *
     * @return  レコードのArrayList
     */
    public ArrayList<DataType_mast_enemy> parse() {
        // A fresh list per call, so records from an earlier parse() are not carried over into this
        // result.
        enemyList = new ArrayList<>();
        BufferedReader bufReader = null;
        //	ファイル読み込み
        try {
            // A null context throws NullPointerException here, which the IOException handler below
            // does not catch.
            assetManager = context.getResources().getAssets();  //	アセットの取得
            Log.d("dbg", "Load " + file + " @ " + Parse_mast_enemy.class.getSimpleName()); //	ログ出力
            // The path is relative to the assets root; a missing file makes open throw an
            // IOException, which goes to the catch below.
            InputStream is = assetManager.open("documents/" + file);    //	テキストファイルの取得
            // No charset is given, so bytes are decoded with the platform default, which is UTF-8
            // on Android.
            InputStreamReader inputStreamReader = new InputStreamReader(is);    //	InputStreamReader取得
            bufReader = new BufferedReader(inputStreamReader);   //	BufferedReader取得

            //	読み出し
            String line;        //	ファイル読み込み用
            // readLine() drops the line terminator. A blank line holds no record and is skipped.
            while ((line = bufReader.readLine()) != null) {  //	終端まで行う(EOF)
                // Because blank lines never become records, a blank line above the header does not
                // shift which record remove(0) drops below.
                if (line.isEmpty()) continue;
                // An empty field keeps its column: "3,,abc" gives list "3", no "" and name "abc".
                StringTokenizer st = new CsvTokenizer(line, 50); //	区切り

                //	データの読み込み
                int cnt = 1;
                // The tokenizer hands out exactly 50 cells, so the loop ends after column 50.
                while (st.hasMoreTokens()) {
                    // Exactly one branch matches per pass, so each pass consumes one token: on
                    // pass 3 the token lands in name, then cnt becomes 4 for name_img_stand.
                    if (cnt == 1) list = st.nextToken();
                    if (cnt == 2) no = st.nextToken();
                    if (cnt == 3) name = st.nextToken();
                    if (cnt == 4) name_img_stand = st.nextToken();
                    if (cnt == 5) name_img_walk1 = st.nextToken();
                    if (cnt == 6) name_img_walk2 = st.nextToken();
                    if (cnt == 7) name_img_jump_or_damaged = st.nextToken();
                    if (cnt == 8) name_img_banzai = st.nextToken();
                    if (cnt == 9) explain = st.nextToken();
                    if (cnt == 10) serif1 = st.nextToken();
                    if (cnt == 11) serif2 = st.nextToken();
                    if (cnt == 12) serif3 = st.nextToken();
                    if (cnt == 13) serif4 = st.nextToken();
                    if (cnt == 14) serif5 = st.nextToken();
                    if (cnt == 15) lv_tpl = st.nextToken();
                    if (cnt == 16) ex_max = st.nextToken();
                    if (cnt == 17) tp_fill = st.nextToken();
                    if (cnt == 18) tp_max = st.nextToken();
                    if (cnt == 19) some0 = st.nextToken();
                    if (cnt == 20) hp = st.nextToken();
                    if (cnt == 21) mp = st.nextToken();
                    if (cnt == 22) atk = st.nextToken();
                    if (cnt == 23) def = st.nextToken();
                    if (cnt == 24) mat = st.nextToken();
                    if (cnt == 25) mde = st.nextToken();
                    if (cnt == 26) agi = st.nextToken();
                    if (cnt == 27) dex = st.nextToken();
                    if (cnt == 28) eva = st.nextToken();
                    if (cnt == 29) technique_name = st.nextToken();
                    if (cnt == 30) tatk = st.nextToken();
                    if (cnt == 31) tp = st.nextToken();
                    if (cnt == 32) ex = st.nextToken();
                    if (cnt == 33) some5 = st.nextToken();
                    if (cnt == 34) some6 = st.nextToken();
                    if (cnt == 35) some7 = st.nextToken();
                    if (cnt == 36) some8 = st.nextToken();
                    if (cnt == 37) some9 = st.nextToken();
                    if (cnt == 38) some10 = st.nextToken();
                    if (cnt == 39) some11 = st.nextToken();
                    if (cnt == 40) some12 = st.nextToken();
                    if (cnt == 41) some13 = st.nextToken();
                    if (cnt == 42) some14 = st.nextToken();
                    if (cnt == 43) some15 = st.nextToken();
                    if (cnt == 44) some16 = st.nextToken();
                    if (cnt == 45) some17 = st.nextToken();
                    if (cnt == 46) some18 = st.nextToken();
                    if (cnt == 47) some19 = st.nextToken();
                    if (cnt == 48) some20 = st.nextToken();
                    if (cnt == 49) some21 = st.nextToken();
                    if (cnt == 50) some22 = st.nextToken();
                    cnt++;
                }

                //	1データ分の作成
                DataType_mast_enemy data1 = new DataType_mast_enemy(
                        list, no, name, name_img_stand, name_img_walk1, name_img_walk2, name_img_jump_or_damaged, name_img_banzai, explain,
                        serif1, serif2, serif3, serif4, serif5,
                        lv_tpl, ex_max, tp_fill, tp_max, some0,
                        hp, mp, atk, def, mat, mde, agi, dex, eva,
                        technique_name, tatk, tp, ex, some5, some6, some7, some8, some9,
                        some10, some11, some12, some13, some14, some15, some16, some17, some18, some19,
                        some20, some21, some22
                );
                // Records are appended in file order, so once the header is dropped, index i of
                // the result is the (i+2)th non-blank line.
                enemyList.add(data1);
            }
        } catch (IOException e) {   //	IO Exception
            // A read error is passed on, so a part of the file is not taken for the whole.
            e.printStackTrace();
            // The finally block still runs before this exception leaves parse(), so the reader is
            // closed either way.
            throw new RuntimeException(e);
        } finally {
            // bufReader stays null if anything before its assignment threw, and close is then
            // skipped.
            if (bufReader != null) {
                // A failure while closing is only printed; it does not replace the returned
                // records or an exception already in flight.
                try { bufReader.close(); } catch (IOException e) { e.printStackTrace(); }  //	終了
            }
        }
        //	リポジトリの初期ヘッダを1行分消す
        if (!enemyList.isEmpty()) {
            // The check keeps remove(0) from throwing IndexOutOfBoundsException on a file with no
            // non-blank lines; an empty list is returned then. Example: a header plus three rows
            // yields three records.
            enemyList.remove(0);
        }
        // The returned list is the same object the static enemyList field holds until the next
        // parse() call.
        return enemyList;
    }

}
