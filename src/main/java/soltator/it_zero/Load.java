/*
 * Reads the game's CSV data. Templates for players, enemies, bosses and stages come from fixed
 * file names. Progress, party and IT-tech data come from save files in the app's private file
 * storage when those exist, and from initial-data files otherwise. Each loader stores its result
 * in a static field, so every call replaces the list the last call left there. loadPlayer builds
 * the battle character for one party slot and sets up its guard button. loadNoPlayer hides the
 * buttons of members who have not joined, and it reads names from the list that loadPlayerData
 * fills, so loadPlayerData must run first.
 */
package soltator.it_zero;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/*
・セーブデータがあればそれをロード。
・なければ初期データをロード。
*/

public class Load extends Activity {
    /**
     * Shared by the loaders that look for a save file; each one points it at its own file name
     * before calling exists().
     */
    private static File file;
    /**
     * Protected rather than private, so subclasses can still be declared while outside code cannot
     * create instances.
     */
    protected Load(){ // 継承を許可する。
    }

    // 各ロードファイルパラメータ
    private static Parse_tran_it_tech csvp_tran_it_tech;
    /**
     * Each parser field is overwritten on every call of its loader; only the returned list matters
     * to callers.
     */
    private static Parse_tran_player csvp_saveData_chara;
    private static Parse_mast_player csvp;
    private static Parse_mast_player_init csvp_initialData_player;
    private static Parse_mast_enemy csvp_enemy;
    private static Parse_mast_progress_init csvp_initialData_progress;
    private static Parse_tran_progress csvp_saveData_progress;
    private static Parse_mast_enemy_locate csvp_tplData_enemy_locate;

    // ロードに使用する変数たち
    private static ArrayList<DataType_mast_player> player1List, player2List, player3List, player4List;
    private static ArrayList<DataType_mast_enemy> mastEnemyList, mastBossList;
    private static ArrayList<DataType_tran_player> saveCharaList;
    private static ArrayList<DataType_tran_progress> saveProgressList;

    private static ArrayList<DataType_tran_it_tech> saveItTechList;
    private static ArrayList<DataType_tran_it_tech> saveItTechBossList;



    // 初期データ読込メソッド化用
    private static final String initCharaFileName = "InitData_chara.csv"; // 初期データの読込みに使用。
    private static final String initProgressFileName = "InitData_progress.csv"; // 初期データの読込みに使用。

    // ItTech用ファイル名とゲッター。
    private static final String tran_itTech_enemyFileName_init = "InitData_it_tech_enemy.csv"; // 初期ItTech(ゲッターは不要)
    private static final String tran_itTech_bossFileName_init = "InitData_it_tech_boss.csv"; // 初期ItTech(ゲッターは不要)
    private static final String tran_itTech_enemyFileName = "SaveData_it_tech_enemy.csv"; // セーブ用ItTech
    private static final String tran_itTech_bossFileName = "SaveData_it_tech_boss.csv"; // 同上。
    public static String getTran_itTech_enemyFileName(){return tran_itTech_enemyFileName;}
    public static String getTran_itTech_bossFileName(){return tran_itTech_bossFileName;}

    // セーブ用ファイル名とゲッター
    private static final String saveCharaFileName = "SaveData_chara.csv";
    public static String getSaveCharaFileName(){return saveCharaFileName;}
    private static final String saveProgressFileName = "SaveData_progress.csv";
    public static String getSaveProgressFileName(){return saveProgressFileName;}

    // プレイヤーデータテンプレファイル名
    private static String tplPlayer1FileName = "Player1Data.csv";
    private static String tplPlayer2FileName = "Player2Data.csv";
    private static String tplPlayer3FileName = "Player3Data.csv";
    private static String tplPlayer4FileName = "Player4Data.csv";

    // ----------------------------------------------------------------------------------------

    public static Character loadPlayer(int p, int each_i, Character[] each,
                                ArrayList<DataType_mast_player> player_X_list,
                                int player_lv,
                                ArrayList<DataType_tran_player> pushData,
                                ImageView iv_each_p, MySe se,
                                Button btn_p_tech, Button btn_p_guard) {
        // p picks the template file for slot 1 to 4, and Act_battle also keeps a copy of that
        // list. For any other p, the list passed in is used as it is.
        if(p == 1){
            player_X_list = loadPlayer1Data(Act_battle.getContext());
            Act_battle.setPlayer1List(player_X_list);
        }
        if(p == 2){
            player_X_list = loadPlayer2Data(Act_battle.getContext());
            Act_battle.setPlayer2List(player_X_list);
        }
        if(p == 3){
            player_X_list = loadPlayer3Data(Act_battle.getContext());
            Act_battle.setPlayer3List(player_X_list);
        }
        if(p == 4){
            player_X_list = loadPlayer4Data(Act_battle.getContext());
            Act_battle.setPlayer4List(player_X_list);
        }
        // Slot p is read from save entry p-1. A saved level above the cap is cut to the cap and
        // written back into the save data. For example, with a cap of 99 and a saved level of 120,
        // the entry becomes "99" and the character is built at level 99.
        int lv = Integer.parseInt(pushData.get(p - 1).getLv());
        if(lv > Act_battle.getLvMax()){
            pushData.get(p-1).setLv(String.valueOf(Act_battle.getLvMax())); // 最大Lvに丸める。
            lv = Act_battle.getLvMax();
        }
        // The template is looked up by level, so the list must have at least lv rows.
        each[each_i] = Make_chara.make_player_instance(lv, player_X_list); // ロード実行
        // The saved TP replaces the TP from the template row, so TP carries over between battles.
        each[each_i].setTp(Integer.parseInt(pushData.get(p - 1).getTp())); // TP反映
        // ロードしたプレイヤーの画像を設定。
        if(p == 1) MyView.setImgRes("player1_stand", iv_each_p, Act_top.getIsVersionChange());
        if(p == 2) MyView.setImgRes("player2_stand", iv_each_p, Act_top.getIsVersionChange());
        if(p == 3) MyView.setImgRes("player3_stand", iv_each_p, Act_top.getIsVersionChange());
        if(p == 4) MyView.setImgRes("player4_stand", iv_each_p, Act_top.getIsVersionChange());
        // The off image is shown at once, but the button is disabled only when this task runs on
        // the main thread 200 ms later.
        btn_p_tech.setBackgroundResource(R.drawable.technique_off);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            public void run(){
                btn_p_tech.setEnabled(false); // 技ボタンは遅延させて無効化する。
            }
        }, 200);

        btn_p_guard.setBackgroundResource(R.drawable.guard_on); // ボタンを復活させる。
        btn_p_guard.setEnabled(true);
        // The listener holds the each array itself, so it finds whichever character is in that
        // array when the button is pressed, not the one built here.
        btn_p_guard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Act_battle.getSe().se_btn_tech_or_guard();

                for(Character c : each) { // 押したプレイヤーのキャラを探す。
                    // Matches on player number p, not on each_i, so the right character is found
                    // whatever array slot it sits in.
                    if (c != null && c.getIsPlayer() && c.getNo() == p) {

                        btn_p_tech.setEnabled(false); // 技ボタンを無効化。
                        btn_p_tech.setBackgroundResource(R.drawable.technique_off);

                        // Disabling the button blocks a second reservation until other code turns
                        // it back on.
                        btn_p_guard.setEnabled(false); // 2回目の予約を無効。
                        c.setFlg_reserve_guard(true); // このボタンを押したキャラがフラグを取る。
                        btn_p_guard.setBackgroundResource(R.drawable.guard_off);

                        // The waiting image is set only when it is not this character's turn.
                        if(!c.getTurn()) MyImg.setWaitImg(iv_each_p, c); // 待機画像に変更。
                    }
                }
            }
        });
        // Counts every call, so calling this twice for the same slot counts that member twice.
        Act_battle.setPlayer_join(Act_battle.getPlayer_join()+1);
        return each[each_i];
    }

    /**
     * Slot 1 only logs, because the hero is required. For slots 2 to 4, the buttons are hidden at
     * once and disabled 200 ms later. The name comes from saveCharaList entry p-1, which is null
     * until loadPlayerData has run.
     */
    public static void loadNoPlayer(int p, int each_i, Character[] each){
        if(p == 1)System.out.println("主人公をパーティーに加入させてください。主人公の加入は必須です。");
        if(p == 2){
            Act_battle.getBtn_p2_guard().setVisibility(View.INVISIBLE); // ボタンを非表示にする。
            Act_battle.getBtn_p2_tech().setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                public void run(){
                    // ボタンを遅延させて無効化。
                    Act_battle.getBtn_p2_guard().setEnabled(false);
                    Act_battle.getBtn_p2_tech().setEnabled(false);
                }
            }, 200);
            System.out.println(saveCharaList.get(p-1).getName() + "は仲間になっていないので生成しません。");
        }
        if(p == 3){
            Act_battle.getBtn_p3_guard().setVisibility(View.INVISIBLE);
            Act_battle.getBtn_p3_tech().setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                public void run(){
                    Act_battle.getBtn_p3_guard().setEnabled(false);
                    Act_battle.getBtn_p3_tech().setEnabled(false);
                }
            }, 200);
            System.out.println(saveCharaList.get(p-1).getName() + "は仲間になっていないので生成しません。");
        }
        if(p == 4){
            Act_battle.getBtn_p4_guard().setVisibility(View.INVISIBLE);
            Act_battle.getBtn_p4_tech().setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                public void run(){
                    Act_battle.getBtn_p4_guard().setEnabled(false);
                    Act_battle.getBtn_p4_tech().setEnabled(false);
                }
            }, 200);
            System.out.println(saveCharaList.get(p-1).getName() + "は仲間になっていないので生成しません。");
        }
    }

    /**
     * Builds a map from player number to current TP. Null slots and enemies are skipped, and if
     * two players share a number, the later one's TP wins.
     */
    public static HashMap<Integer, Integer> pool_tp(Character[] each){ // プレイヤーのNoとTPを保持する。
        HashMap<Integer, Integer> each_tp = new HashMap<>();
        for(Character c: each) if(c != null && c.getIsPlayer()) each_tp.put(c.getNo(), c.getTp());
        return each_tp;
    }

    /**
     * is_boss picks both the save file to look for and the initial file to fall back to. existsFlg
     * is passed to the parser so it knows which kind of file it was given. Boss and normal calls
     * share saveItTechList, so each call replaces the list the other left.
     */
    public static ArrayList<DataType_tran_it_tech> loadItTechData(Context context, Boolean is_boss){
        file = context.getFileStreamPath(is_boss ? getTran_itTech_bossFileName() : getTran_itTech_enemyFileName()); // ボスかザコかで出し分け。
        boolean existsFlg = file.exists();
        if(!existsFlg) {
            if(is_boss) {
                System.out.println("初期ITあるあるボスデータの読込み。");
                csvp_tran_it_tech = new Parse_tran_it_tech(context, tran_itTech_bossFileName_init, existsFlg);
            }else{
                System.out.println("初期ITあるあるザコデータの読込み。");
                csvp_tran_it_tech = new Parse_tran_it_tech(context, tran_itTech_enemyFileName_init, existsFlg);
            }
            saveItTechList = csvp_tran_it_tech.parse();
        } else {
            if(is_boss) {
                System.out.println("セーブITあるあるボスデータの読込み。");
                csvp_tran_it_tech = new Parse_tran_it_tech(context, getTran_itTech_bossFileName(),  existsFlg);
            }else{
                System.out.println("セーブITあるあるザコデータの読込み。");
                csvp_tran_it_tech = new Parse_tran_it_tech(context, getTran_itTech_enemyFileName(),  existsFlg);
            }
                saveItTechList = csvp_tran_it_tech.parse();
        }

        return saveItTechList;
    }


    public static ArrayList<DataType_mast_stage> loadStageData(Context context) {
        // The stage template name comes from Act_stage_detail and is looked up under the
        // documents/ prefix.
        Parse_mast_stage csvp = new Parse_mast_stage(context, "documents/" + Act_stage_detail.getTplstagefilename());
        return csvp.parse();
    }

    public static ArrayList<DataType_mast_enemy> loadEnemyData(Context context){
        // Enemy and boss loads share the csvp_enemy parser field; only the file name from
        // Act_battle differs.
        csvp_enemy = new Parse_mast_enemy(context, Act_battle.getTplEnemyFileName());
        mastEnemyList = csvp_enemy.parse();
        return mastEnemyList;
    }


    public static ArrayList<DataType_mast_enemy> loadBossData(Context context){
        csvp_enemy = new Parse_mast_enemy(context, Act_battle.getTplBossFileName());
        mastBossList = csvp_enemy.parse();
        return mastBossList;
    }

    /**
     * Each of the four player loaders differs only in its file name and the static list it fills.
     */
    public static ArrayList<DataType_mast_player> loadPlayer1Data(Context context){
        csvp = new Parse_mast_player(context, tplPlayer1FileName);
        player1List = csvp.parse();
        return player1List;
    }

    public static ArrayList<DataType_mast_player> loadPlayer2Data(Context context){
        csvp = new Parse_mast_player(context, tplPlayer2FileName);
        player2List = csvp.parse();
        return player2List;
    }

    public static ArrayList<DataType_mast_player> loadPlayer3Data(Context context){
        csvp = new Parse_mast_player(context, tplPlayer3FileName);
        player3List = csvp.parse();
        return player3List;
    }

    public static ArrayList<DataType_mast_player> loadPlayer4Data(Context context){
        csvp = new Parse_mast_player(context, tplPlayer4FileName);
        player4List = csvp.parse();
        return player4List;
    }


    /**
     * 初期データ、セーブデータを読み込む。
     * @return saveProgressList
     */

    public static ArrayList<DataType_tran_progress> loadProgressData(Context context){
        // Whether the progress save file exists decides between the initial progress data and the
        // saved data.
        file = context.getFileStreamPath(saveProgressFileName);
        if(!file.exists()) { // セーブデータがないので、初期データを読込む。
            System.out.println("初期進行データの読込み。");
            if(!Act_battle.getFlg_boss_battle()){ // 通常
                csvp_initialData_progress = new Parse_mast_progress_init(context, initProgressFileName); // 初期進行データの指定
            }else{ // ボス戦
                csvp_initialData_progress = new Parse_mast_progress_init(context, initProgressFileName);
            }
            saveProgressList = csvp_initialData_progress.parse();
        } else { // セーブデータを読込む。
            System.out.println("セーブ進行データの読込み。");
            csvp_saveData_progress = new Parse_tran_progress(context, saveProgressFileName);
            saveProgressList = csvp_saveData_progress.parse();
        }
        return saveProgressList;
    }
    public static ArrayList<DataType_tran_player> loadPlayerData(Context context){ // 進行データのセーブ有無で読込み元を決める。
        // The progress save file, not the character save file, is checked here. A character save
        // with no progress save is therefore ignored, and the initial party is loaded instead.
        file = context.getFileStreamPath(saveProgressFileName);
        if(!file.exists()) { // セーブデータがないので、初期データを読込む。
            System.out.println("初期プレイヤーデータの読込み。");
            csvp_initialData_player = new Parse_mast_player_init(context, initCharaFileName); // 初期キャラデータの指定
            saveCharaList = csvp_initialData_player.parse();
        } else { // セーブデータを読込む。
            System.out.println("セーブプレイヤデータの読込み。");
            csvp_saveData_chara = new Parse_tran_player(context, saveCharaFileName);
            saveCharaList = csvp_saveData_chara.parse();
        }
        // デバッグ時は全キャラを仲間にする。
        if(Act_stage_list.getFlg_debug()){
            for(int i = 0; i < saveCharaList.size(); i++){
                saveCharaList.get(i).setGet_flg("TRUE");
            }
        }
        return saveCharaList;
    }

}
