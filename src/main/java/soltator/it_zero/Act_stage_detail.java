/*
 * Shows a detail screen for one stage: its summary text and the enemies that appear in it, with a
 * back button and a button to start the battle. onCreate shows a progress dialog and starts a
 * thread that runs run(), then joins that thread, so all setup is done before onCreate returns.
 * run() reads the stage number from the intent, loads the stage, enemy, boss and enemy-placement
 * CSV data, builds that stage's characters and writes their names into the info text. The static
 * fields (stage number, tips flag, intent, sound and BGM objects) are shared between run(), the
 * lifecycle callbacks and the two button listeners.
 */
package soltator.it_zero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * ステージ詳細画面
 * 選択したステージの概要と出現する敵を表示する画面
 *
 */
public class Act_stage_detail extends Activity implements Runnable {
    Parse_mast_stage csvp;
    /**
     * Filled by Load.loadStageData in run() and searched there for the row whose number equals
     * stage_num.
     */
    ArrayList<DataType_mast_stage> stageList;

    /**
     * Exposed to other classes through getTplstagefilename.
     */
    private static final String tplStageFileName = "StageData.csv";
    /**
     * Platform line separator, used to break lines inside tv_info.
     */
    public static final String BR = System.getProperty("line.separator");

    private TextView tv_stage_title; // ステージタイトル
    private TextView tv_info; // ステージのあらすじ表示

    /**
     * One placement row per stage, read by index stage_num - 1, so stage 1 maps to row 0.
     */
    private static ArrayList<DataType_mast_enemy_locate> enemyLocateList = null;
    private static Parse_mast_enemy_locate csvp_tplData_enemy_locate;
    private static ArrayList<DataType_mast_enemy> enemyList = null;
    private static ArrayList<DataType_mast_enemy> bossList = null;
    private static Parse_mast_enemy csvp_enemy = null;

    private static Context context; // 自分自身のコンテキストを保持
    private static Intent intent; // インテントの保持
    private static Bundle extras; // Bundle Extrasの保持

    /**
     * Read from the SELECTED_STAGE extra; the placement list index and the scroll position passed
     * back to the stage list are both stage_num - 1.
     */
    private static int stage_num; // ステージ番号の保持

    private Toast toast = null;

    /**
     * Only set when extras exist, then handed back unchanged to the stage list by the back button.
     */
    private static Boolean flg_show_tips; // チュートリアル表示フラグ

    /**
     * Static, so instances are kept across visits to this screen and are only created when null;
     * onDestroy resets myBgm to null so the next visit loads it again.
     */
    private static MySe soundEffects; // SE用クラス
    private static MyBgm myBgm = null; // BGMクラス
    private ProgressDialog progressDialog = null; // プログレスダイアログ

    private Thread thread = null; // スレッド

    private static MyResize resizer; // リサイズ用クラスの宣言

    private LinearLayout backgroundLayout; // レイアウト

    /**
     * onCreate
     * プログレスダイアログを表示し、画面の準備を行うスレッドを実行する
     * @param savedInstanceState インスタンスセーブ
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the current method name, taken from the top frame of a fresh stack trace.
        Log.d("TAG", new Throwable().getStackTrace()[0].getMethodName()
                + " @ " + Act_stage_detail.class.getSimpleName());
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("ロード中");
        progressDialog.setMessage("少々お待ち下さい");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // run() does all the setup; join makes onCreate wait for it to finish before the activity
        // continues its lifecycle.
        thread = new Thread(this);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Threadのrun
     */
    public void run() {
        // Gives the worker thread a Looper, which Android components that create a Handler on the
        // current thread need.
        Looper.prepare();
        // ボリューム調整キーで出力調整する音声
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // 自分のコンテキストを保持しておく
        context = getApplicationContext();
        // Must come before every findViewById call below, or those calls would find no views.
        setContentView(R.layout.layout_stage_detail);
        // サウンドエフェクト用クラス（SEと表記）インスタンス生成
        if (soundEffects == null) {
            soundEffects = new MySe(this);
        }
        if (myBgm == null) {
            // BGMインスタンス生成
            myBgm = new MyBgm(context);
        }

        // おしながきBGMロード
        myBgm.briefing_load();

        // リサイズ用インスタンス
        resizer = new MyResize(context);

        // 選択したステージ番号を取得
        intent = getIntent();
        // Without extras the stage number falls back to 0 and the tips flag keeps its previous
        // static value.
        extras = intent.getExtras();
        if (extras != null) {
            stage_num = extras.getInt("SELECTED_STAGE");
            flg_show_tips = extras.getBoolean("FLG_SHOW_TIPS");
        } else {
            stage_num = 0;
        }

        backgroundLayout = (LinearLayout) findViewById(R.id.ll1);
        // 変身後パターン時は背景画像を変える
        if (Act_top.getIsVersionChange()) {
            // 変身後
            backgroundLayout.setBackgroundResource(R.drawable.bg_tower);
        } else {
            // 変身前
            backgroundLayout.setBackgroundResource(R.drawable.bg_light);
        }

        // ステージデータからステージの概要データを取得
        stageList = Load.loadStageData(context);

        // 敵データ読込み
        csvp_enemy = new Parse_mast_enemy(context,Act_battle.getTplEnemyFileName());
        // The same parser field is reused: first for the normal enemy file, then for the boss
        // file.
        enemyList = csvp_enemy.parse();
        csvp_enemy = new Parse_mast_enemy(context,Act_battle.getTplBossFileName());
        bossList = csvp_enemy.parse();

        // 敵配置ファイルを読込み
        csvp_tplData_enemy_locate = new Parse_mast_enemy_locate(context,Act_battle.getTplEnemyLocateFileName());
        enemyLocateList = csvp_tplData_enemy_locate.parse();

        tv_stage_title = (TextView) findViewById(R.id.tv_stage_title);
        tv_info = (TextView) findViewById(R.id.stage_info);

        // 文字の大きさ
        tv_info.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_m));
        tv_stage_title.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_title_s));
        // フォント
        Act_top.globals.setFont_tv(tv_info);
        Act_top.globals.setFont_tv(tv_stage_title);

        // １ステージあたりの敵は５匹
        Character[] makeEnemy = new Character[9];

        // ボス
        if (Integer.parseInt(enemyLocateList.get(stage_num-1).getEnemy_no1()) >= 1001) {
            // 敵番号とボスリストを渡してインスタンス生成
            makeEnemy[0] = Make_chara.make_boss_instance(Integer.parseInt(enemyLocateList.get(stage_num-1).getEnemy_no1()), bossList);
        }else {
            // 敵１
            int subscript = 0;
            // Enemy slots holding "0" are skipped and subscript only moves on after a slot is
            // filled, so the created enemies are packed at the front of the array; e.g. slots
            // "3","0","5","0","0" fill makeEnemy[0] with enemy 3 and makeEnemy[1] with enemy 5.
            // When slot 1 is 1001 or higher, the boss branch above creates that boss alone and
            // slots 2 to 5 are not read.
            if(!enemyLocateList.get(stage_num-1).getEnemy_no1().equals("0")) {
                makeEnemy[subscript] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no1()), enemyList);
                subscript++;
            }
            // 敵2
            if(!enemyLocateList.get(stage_num-1).getEnemy_no2().equals("0")) {
                makeEnemy[subscript] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no2()), enemyList);
                subscript++;
            }
            // 敵3
            if(!enemyLocateList.get(stage_num-1).getEnemy_no3().equals("0")) {
                makeEnemy[subscript] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no3()), enemyList);
                subscript++;
            }
            // 敵4
            if(!enemyLocateList.get(stage_num-1).getEnemy_no4().equals("0")) {
                makeEnemy[subscript] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num - 1).getEnemy_no4()), enemyList);
                subscript++;
            }
            // 敵5
            if(!enemyLocateList.get(stage_num-1).getEnemy_no5().equals("0")) {
                // Last slot, so subscript is not advanced.
                makeEnemy[subscript] = Make_chara.make_enemy_instance(Integer.parseInt(enemyLocateList.get(stage_num-1).getEnemy_no5()), enemyList);
            }
        }

        String title = "";
        String message = "";
        // Scans every row; if several rows share the number the last one wins, and if none match
        // both strings stay empty.
        for(int i = 0; i < stageList.size(); i++){
            if(  Integer.parseInt(stageList.get(i).getNo()) == stage_num){
                message = stageList.get(i).getCalled();
                title = stageList.get(i).getExplain();
            }
        }
        // The called text is shown first, followed directly by the explain text.
        tv_info.setText(message + title);

        tv_info.append(BR + BR + "現れる敵");
        // 出現する敵を表示
        for (Character chara : makeEnemy) {
            // Slots left unfilled by the placement logic stay null and are skipped here.
            if (chara != null) {
                tv_info.append(BR + chara.getName());
            }
        }

        // Any exception while setting up the buttons is only printed, so the progress dialog below
        // is still dismissed.
        try {
            // 戻る
            Button button = (Button) findViewById(R.id.backbutton);
            button.setOnClickListener(new ButtonClickListener());
            button.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));
            Act_top.globals.setFont_btn(button);

            // バトルへ
            Button button2 = (Button) findViewById(R.id.gobutton);
            button2.setOnClickListener(new ButtonClickListener2());
            button2.setTextSize(resizer.dp_width() / getResources().getInteger(R.integer.divide_txt_size_btn_l));
            Act_top.globals.setFont_btn(button2);

            button.setBackgroundResource(R.drawable.btn_dot);
            button2.setBackgroundResource(R.drawable.btn_dot);
        } catch (Exception e) {
            System.out.println("エラー: " + e);
        }

        // ProgressDialogを閉じる
        progressDialog.dismiss();

    }

    /**
     * 再開
     */
    protected void onResume() {
        super.onResume();
        // myBgm is null after onDestroy has run; otherwise the briefing BGM is started only when
        // it is not already playing.
        if (myBgm != null) {
            if(!myBgm.getBgm_briefing().isPlaying()) {
                myBgm.briefing_start();             // おしながき再生
            }
        }
    }

    /**
     * 中断
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (myBgm != null) {
            // Pauses the briefing BGM only while it is playing, so onResume can start it again.
            if(myBgm.getBgm_briefing().isPlaying()){
                myBgm.briefing_pause();     // おしながき一時停止
            }
        }
    }

    /**
     * 終了(別のActivity等をcallしている場合にも呼ばれる。)
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BGM解放
        if (myBgm != null) {
            // The briefing BGM is released only when it is not playing; the reference is cleared
            // either way so the next visit builds a new MyBgm.
            if(!myBgm.getBgm_briefing().isPlaying()) {
                myBgm.briefing_release();           // おしながき解放
            }
            myBgm = null;
        }
        // 可能な限りメモリを解放する
        System.gc();
        // Activity終了
        finish();
    }

    /**
     * ボタンクリックリスナー（戻る）
     *
     */
    class ButtonClickListener implements View.OnClickListener {

        /**
         *
         * @param v View
         */
        @Override
        public void onClick(View v) {
            // 戻る音
            soundEffects.se_back();
            // Passes the zero-based index of this stage so the stage list can scroll back to it.
            Act_stage_list.setClick_posi_stage(stage_num - 1); // スクロール位置補正
            intent = new Intent(Act_stage_detail.this, Act_stage_list.class);
            // チュートリアル表示判定
            intent.putExtra("FLG_SHOW_TIPS", flg_show_tips);
            Act_stage_detail.this.startActivity(intent);
            // Finishing here keeps this screen off the back stack after returning to the list.
            Act_stage_detail.this.finish();
        }
    }

    /**
     * ボタンクリックリスナー（バトルへ）
     *
     */
    class ButtonClickListener2 implements View.OnClickListener {

        /**
         *
         * @param v View
         */
        @Override
        public void onClick(View v) {
            // 決定音
            soundEffects.se_decision();
            // Unlike the back button, this activity is not finished, so it stays on the stack
            // under the battle screen.
            intent = new Intent(Act_stage_detail.this, Act_battle.class);
            // 選択したステージ番号を格納する
            intent.putExtra("SELECTED_STAGE", stage_num);
            Act_stage_detail.this.startActivity(intent);
        }
    }

    /**
     * キーイベントトリガー
     *
     * @param event キーイベント
     * @return 戻るボタンの時はtrue（バブリングしない）
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // キーイベントがActionDownの時にトリガーする
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 押されたボタンが戻るものであった場合
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 表示中のトーストは消す
                if (toast != null) {
                    // Cancels the previous toast so repeated back presses replace the message
                    // instead of queueing several.
                    toast.cancel();
                }
                // The back key is consumed here and only shows a notice; leaving the screen is
                // done through the back button instead.
                toast = Toast.makeText(this, "バックボタンを無効化しています", Toast.LENGTH_LONG);
                toast.show();
                // バブリングしない
                return true;
            }
        }
        // それ以外は通常通り処理する（これがないと使えなくなる）
        return super.dispatchKeyEvent(event);
    }

    /**
     * ステージデータtpl取得用
     *
     * @return ステージデータファイル名
     */
    public static String getTplstagefilename() {
        // Returns the fixed stage data file name held in tplStageFileName.
        return tplStageFileName;
    }

}
