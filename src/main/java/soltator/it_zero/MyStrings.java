/*
 * Builds game text and settles battle results. result() runs its work on the main thread: it
 * writes victory or defeat lines into the caller's array, gives enemy experience to living players
 * with level-ups, copies TP, raises the cleared stage and saves through Save. prologue() loads the
 * saved players and builds the story text from the first two names. tutorial() and tips() each
 * return one random hint from a fixed table, and trim() shortens text to a maximum length. The
 * constructor stores the app Context in a static field that prologue() reads, so an instance must
 * exist before prologue() is called.
 */
package soltator.it_zero;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static helpers plus the Context saved by the constructor; its static scratch fields
 * are shared by every caller, so concurrent calls overwrite each other's values.
 */
public class MyStrings {

    /**
     * Platform line separator placed between every line of the built texts, so line breaks follow
     * the device rather than a fixed "\n".
     */
    public final static String BR = System.getProperty("line.separator");//改行

    /**
     * Working copy of the saved player rows, filled by prologue() through Load.loadPlayerData;
     * prologue() reads its first two entries as the hero and his partner.
     */
    private static ArrayList<DataType_mast_player> sharePlayerList = null;
    private static ArrayList<DataType_tran_player> saveCharaList = null;
    /**
     * Sum of the experience of every enemy in the battle, reset to 0 at the start of each posted
     * result run and then added to each living player.
     */
    private static int ex_total;
    private static int player_join;
    /**
     * Replaced by a new main-looper Handler on every result() call, so only the latest one is
     * kept.
     */
    private static Handler resultMsg;
    private static Context context;//Appコンテキスト
    private static String tip;
    private static MyStrings myStrings = null;
    private static int length;
    private static int ran;
    /**
     * Activity passed to the victory animation; it must be assigned before a win is settled.
     */
    static Act_battle mainActivity;//Battle用
    Thread thread = null;
    private static boolean flg_ex_settled;
    private static String tutorial;

    public static Context getContext(){
        // Returns the Context from the most recent constructor call, or null if no instance has
        // been created yet.
        return context;
    }
    //コンストラクタ
    public MyStrings(Context context) {
        // Stores the Context statically, so creating a second instance replaces the context that
        // every static method sees.
        MyStrings.context = context;
    }

    /**
     * Cuts str to at most max characters and adds an ellipsis only when something was cut, e.g.
     * "abcdef" with max 4 gives "abcd…", while "abc" comes back unchanged; str must not be null
     * and max must not be negative, or length() or substring throws.
     */
    public static String trim(final String str, final int max){
        final int strLength;  //文字列長
        String addStr = "";         //付加文字列
        int cutPos = 0;            //カット位置

        //境界チェック
        strLength = str.length();
        // A string exactly max long is not cut and gets no ellipsis.
        if (strLength > max) {
            cutPos = max;                //カット位置
            addStr = "…";               //付加文字列セット
        } else {
            cutPos = strLength;
        }
        //指定位置で文字列をカットして付加文字列をセットした文字列を返す
        return str.substring(0, cutPos) + addStr;
    }

    //結果出力メソッド（result）
    public static String[] result(final String[] resultArr,
                                  final Character[] target_enemyArr,
                                  final Character[] target_playerArr,
                                  final Character[] chara,
                                  final Character[] charaIsLiveOnly,
                                  final ArrayList<DataType_mast_stage> stageList,
                                  final ArrayList<DataType_tran_progress> saveProgressList,
                                  final ArrayList<DataType_tran_player> saveCharaList,
                                  final ArrayList<DataType_tran_it_tech> saveItTechList,
                                  final ArrayList<DataType_mast_player> player1List,
                                  final ArrayList<DataType_mast_player> player2List,
                                  final ArrayList<DataType_mast_player> player3List,
                                  final ArrayList<DataType_mast_player> player4List,
                                  final TextView tv_msg,
                                  final ImageView iv_getItTech,
                                  final ImageView iv_player1,
                                  final ImageView iv_player2,
                                  final ImageView iv_player3,
                                  final ImageView iv_player4,
                                  final int stage_num,
                                  final HashMap<Integer,Integer> upd_tp,
                                  final Context context,
                                  final String msg_itTech) {

        // Looper.getMainLooper makes the Runnable below run on the UI thread even when result() is
        // called from a worker thread; result() returns before it runs, so the returned array is
        // filled later.
        resultMsg = new Handler(Looper.getMainLooper());
        resultMsg.post(new Runnable() {
            @SuppressWarnings("deprecation")
            @Override
            public void run() {

                //勝者の経験値
                int i = 0;
                ex_total = 0;
                // A non-empty target_playerArr counts as a win; the defeat check further down is a
                // separate if, not an else, so both blocks run when both arrays are non-empty.
                if (target_playerArr.length != 0) {

                    //勝利時
                    Act_battle.setFlg_win(true);
                    // This Handler is bound to the current thread's looper, the main one inside
                    // this Runnable, so the label update is queued and happens after the rest of
                    // this run.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            tv_msg.setText(stageList.get(0).getCalled() + stage_num + "で勝利した");
                        }
                    });
                    // The same text goes into resultArr so the battle log keeps it; i is the next
                    // free slot and resultArr must be long enough for every line written below.
                    resultArr[i] = stageList.get(0).getCalled() + stage_num + "で勝利した";
                    i++;
                    //次ステージへ行く旨
                    if (stage_num < Act_battle.getAllStage()) {
                        // Added only while stage_num is below the total stage count, so clearing
                        // the last stage shows no next-stage line.
                        resultArr[i] = BR + "次の" + stageList.get(0).getCalled() + "へ行けます" + BR;
                        i++;
                    }

                    //参戦ユーザ
                    resultArr[i] = Join.join_player(stage_num, saveCharaList);
                    i++;

                    //IT技メッセージ
                    resultArr[i] = msg_itTech;
                    i++;


                    //経験値処理　* * * * * * * * * * * * * * * * * * //
                    if (!Act_battle.isFlg_ex_settled()) {
                        resultArr[i] = BR + "倒した敵の経験値";
                        i++;
                        //倒した敵の経験値(ex_total)を収集
                        for (Character sp : chara) {
                            if (sp != null) {
                                if (sp.getIsPlayer() == false) {
                                    resultArr[i] = BR + "   " + sp.getName() + ":" + sp.getEx() + "   ";
                                    i++;
                                    ex_total = ex_total + sp.getEx();
                                }
                                //一応勝利アニメ
                                MyAnimation.animation_player_banzai(mainActivity ,chara, iv_player1, iv_player2, iv_player3, iv_player4);
                            }
                        }

                        resultArr[i] = BR;
                        i++;

                        //プレイヤー全員に加算、保存
                        for (Character lp : chara) {
                            if (lp != null) {
                                if (lp.getIsPlayer()) {
                                    if (lp.getIsLive()) {
                                        // Saved Ex and Lv are stored as strings and parsed here,
                                        // so a non-numeric saved value throws
                                        // NumberFormatException.
                                        int ex = Integer.parseInt(saveCharaList.get(lp.getNo() - 1).getEx());
                                        int lv = Integer.parseInt(saveCharaList.get(lp.getNo() - 1).getLv());

                                        //最大レベルなら経験値を0にする
                                        if (lv == Act_battle.getLvMax()) {
                                            saveCharaList.get(lp.getNo() - 1).setEx(String.valueOf(0));
                                            resultArr[i] = BR + lp.getName() + "は最大レベルです" + BR;
                                            i++;
                                        } else if (lv > Act_battle.getLvMax()) {
                                            //システムエラーチェック
                                            resultArr[i] = "エラー：現在レベルが許容範囲値" + Act_battle.getLvMax() + "を越えていたので" + Act_battle.getLvMax() + "に修正しました";
                                            i++;
                                            // A level above the cap is clamped to the cap with Ex
                                            // 0 and logged as an error line, without granting
                                            // experience.
                                            saveCharaList.get(lp.getNo() - 1).setLv(String.valueOf(Act_battle.getLvMax()));
                                            saveCharaList.get(lp.getNo() - 1).setEx(String.valueOf(0));
                                        } else {
                                            resultArr[i] = BR + lp.getName() + "は" + ex_total + "の経験値(Ex)を取得";
                                            i++;
                                            //レベルアップ
                                            if (ex + ex_total >= lp.getEx_max()) {
                                                if (lv < Act_battle.getLvMax()) {
                                                    //新しいexを設定
                                                    String next_ex = String.valueOf(ex + ex_total - lp.getEx_max());
                                                    saveCharaList.get(lp.getNo() - 1).setEx(next_ex);
                                                    //レベル上がりましたテキスト
                                                    int old_lv = Integer.parseInt(saveCharaList.get(lp.getNo() - 1).getLv());
                                                    String new_lv = String.valueOf(old_lv + 1);
                                                    saveCharaList.get(lp.getNo() - 1).setLv(new_lv);

                                                    resultArr[i] = BR + "   レベルアップ！" + BR +
                                                            "   Lv: " + String.valueOf(old_lv) + " -> " + new_lv;
                                                    i++;
                                                    resultArr[i] = BR + "   Ex: " + String.valueOf(ex) + " -> " + next_ex + " (清算済)" + BR;
                                                    i++;
                                                    //次までだいたいどれだけ(Ex)必要ですか
                                                    int next_lv = 0;
                                                    int need_ex = 0;
                                                    // Reads the level just written, so next_lv is the
                                                    // new level and index next_lv - 1 selects that
                                                    // level's row in the player's master list.
                                                    next_lv = Integer.parseInt(saveCharaList.get(lp.getNo() - 1).getLv());

                                                    int no = lp.getNo();
                                                    // Player numbers 1 to 4 each pick their own master
                                                    // list; any other number leaves need_ex at 0.
                                                    if (no == 1) {
                                                        need_ex = Integer.parseInt(player1List.get(next_lv - 1).getEx_max());
                                                    }
                                                    if (no == 2) {
                                                        need_ex = Integer.parseInt(player2List.get(next_lv - 1).getEx_max());
                                                    }
                                                    if (no == 3) {
                                                        need_ex = Integer.parseInt(player3List.get(next_lv - 1).getEx_max());
                                                    }
                                                    if (no == 4) {
                                                        need_ex = Integer.parseInt(player4List.get(next_lv - 1).getEx_max());
                                                    }

                                                    // Remaining Ex is the new level's Ex_max minus the
                                                    // carried surplus, e.g. 120 - 30 = 90.
                                                    resultArr[i] = "   次のレベルまで、あと" +
                                                            String.valueOf(need_ex - Integer.parseInt(next_ex)) + BR;

                                                    i++;
                                                }
                                            } else {
                                                //新しいexを設定
                                                resultArr[i] = BR + "   Ex: " + String.valueOf(ex) + " -> ";
                                                i++;
                                                // Without a level-up the gain is added, e.g. Ex 20
                                                // plus 50 gives 70, and with Ex_max 100 the line
                                                // below shows 30 still needed.
                                                String next_ex = String.valueOf(ex + ex_total);
                                                saveCharaList.get(lp.getNo() - 1).setEx(next_ex);
                                                //次までだいたいどれだけ(Ex)必要ですか
                                                int current_ex;  //合計時の値
                                                // Re-reads the value just stored, so the shown total
                                                // matches what will be saved.
                                                current_ex = Integer.parseInt(saveCharaList.get(lp.getNo() - 1).getEx());
                                                resultArr[i] = String.valueOf(current_ex) + BR;
                                                i++;
                                                resultArr[i] = "   次のレベルまで、あと" +
                                                        String.valueOf(lp.getEx_max() - current_ex) + BR;
                                                i++;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //TPコンバート
                        for (Character sp : charaIsLiveOnly) {
                            // Copies each living player's battle TP into its saved row; it runs
                            // before Save.update_tp, which gets the full chara array and upd_tp.
                            if (sp.getIsPlayer()) {
                                saveCharaList.get(sp.getNo() - 1).setTp(String.valueOf(sp.getTp()));
                            }
                        }

                        //クリアステージ更新
                        if (Integer.parseInt(saveProgressList.get(0).getMax_stage()) < stage_num) {
                            //セーブしていた最大クリアステージよりも今回の方が大きければクリアステージを更新
                            saveProgressList.get(0).setMax_stage(String.valueOf(stage_num));
                        }

                        //TP更新
                        Save.update_tp(chara ,upd_tp, saveCharaList);
                        //プレイデータ、最大ステージ保存
                        Save.save_playerData(context ,saveCharaList);
                        // Progress is saved only on a win; the defeat branch saves player data but
                        // not the stage.
                        Save.save_progressData(context, saveProgressList);

                        //すべての処理が終わったら一応フラグ立てる
                        Act_battle.setFlg_ex_settled(true);

                        //プレイヤーボタンを無効化
                        PlayerBtn.OffPlayerBtn(Act_battle.getPlayer_join());

                    }

                }


                //対エネミー（負け時）
                if (target_enemyArr.length != 0) {
                    //敗北フラグ
                    Act_battle.setFlg_win(false);
                    // Queued like the win text; chara[0] is named as the one who left the battle.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            tv_msg.setText(chara[0].getName() + "は退場した・・・");
                        }
                    });
                    // Defeat grants no experience, so only this line and the IT technique message
                    // are written.
                    resultArr[i] = chara[0].getName() + "は退場した・・・" + BR + BR;
                    i++;
                    //IT技メッセージ
                    resultArr[i] = msg_itTech;
                    //TP更新、プレイデータ保存
                    Save.update_tp(chara ,upd_tp, saveCharaList);
                    // Defeat still saves player data, so TP changes from Save.update_tp are kept.
                    Save.save_playerData(context ,saveCharaList);

                    //負けは経験値なしなのでflgも経験値清算済に
                    Act_battle.setFlg_ex_settled(true);
                    //プレイヤーボタンを無効化
                    PlayerBtn.OffPlayerBtn(Act_battle.getPlayer_join());
                }

                //IT技データ保存
                Save.save_itTechData(context, saveItTechList, Act_battle.getFlg_boss_battle());
                //取得IT技画像をクリア
                iv_getItTech.setImageDrawable(null);
            }
        });
        //強制停止フラグ
        Act_battle.setFlg_battleStop(true);
        // The stop flag is set at once while the posted work is still pending, and the caller gets
        // back the same array that the Runnable fills in later.
        return resultArr;
    }


    //プロローグ
    public static String prologue(){
        //プレイヤーデータ読み込み
        saveCharaList = Load.loadPlayerData(context);

        // saveCharaList.get(0) and get(1) name the hero and his partner, so the loaded player data
        // needs at least two entries and the static context must already be set.
        return BR + "時代は近未来。" + BR +
                BR + "PC分野の技術が上がり"
                + BR + "一般にブレインコンピュータインターフェースが普及。"
                + BR + "パソコン作業においてキーボードやマウスの代わりに使われる。"
                + BR + "要はヘルメットみたいなの被ってPC操作できる"
                + BR + BR + BR + "とある青年" + saveCharaList.get(0).getName() + "は子供の頃、天才ハッカーだったが、"
                + BR + "ある事件が原因で失意の内にハッカーを引退、"
                + BR + "今は冴えない派遣プログラマーをしている。" + BR +BR + BR

                + "だが、とある日を堺に不可思議な事件が頻発する。" + BR
                + "PCにアクセスしたまま目覚めない人が続出した。" + BR + "彼らの意識が電脳世界にとらわれて戻らないのだ。" + BR +BR + BR

                + "犯人は自我を持ったプログラム。" + BR +
                "IT業界で発生する問題に直面して、鬱屈した人達の気持ちが" + BR + "PCを通じて電脳世界に伝播、" + BR
                + "それにより敵性プログラムが発生。" + BR + "凶悪さを反映して、モンスターの姿を形作った。" + BR +
                BR + "敵性プログラムは健康な気持ちを知りたい為、" +
                BR + "鬱屈したエネルギーを放つことで" + BR + "一般人を襲い電脳世界に引き込み捕らえる。" + BR +
                BR + "そして" + BR + "動き出したサイバーポリスの干渉から身を守る為に、" + BR + "SES (Secret Electronics Space) を構築して奥深くに篭城した。" + BR + "要は複数の階層を持つダンジョン。" + BR +
                BR + "そのままネットを通じ勢力を拡大して世界の平和を脅かすようになる。" + BR + BR + BR +
                "そんな中、" + saveCharaList.get(0).getName() + "の恋人" + saveCharaList.get(1).getName() + "も電脳世界から帰らなくなる。" + BR
                +BR + saveCharaList.get(0).getName() + "は" + saveCharaList.get(1).getName() + "の意識を取り戻すため" + BR
                +"かつて封印したハッキングスキルを用いて、" + BR + "SESにダイブする事を決意する。" + BR ;

    }


    //チュートリアル
    public static String tutorial() {
        // Fixed-size table with only the first four slots filled; the count below skips nulls.
        final String[] tips = new String[100];//チュートリアル文字列
        // Local copy of the separator, the same value as the class field BR.
        final String BR = System.getProperty("line.separator");//改行

        // Each hint is a single string with BR inside, so a multi-line hint is still one pick.
        tips[0] = "ステージセレクトからステージを選択してバトルをします。" + BR + "特定のステージをクリアするとパーティーが増えます。";
        tips[1] = "バトルでは全キャラが素早さの多い順にセミオートで行動します。"
                + BR + "そしてHPの少ないキャラを優先的に攻撃します。"
                + BR + "盾のボタンを押すと防御をします。被ダメージを減らせます。"
                + BR + "剣のボタンは強攻撃です。各ターンごとにTPが溜まり100になると押せます。"
                + BR + "敵は一定確率で特殊攻撃「ITあるある攻撃」をします。食らうとそのITあるあるをゲットします。"
                + BR + "勝利すると経験値を得てレベルアップします。";
        tips[2] = "ITザコあるあるはザコ敵からゲットしたあるある、"
                + BR + "ITボスあるあるはボスからゲットしたあるあるを閲覧できます。"
                + BR + "敵のパラメータも見れます。";
        tips[3] = "ステータスではパーティーの状態を見れます。";

        //【Tips数取得】
        length = 0;
        // Counts the filled slots; this works only while the hints fill the table from index 0
        // with no gaps, or tips[ran] could be null.
        for( String str : tips ){
            if( str != null ){
                length++;
            }
        }
        //【Tipsからランダムセレクト】
        ran = (int)(Math.random() * length);
        // Math.random() is below 1, so ran stays in 0 to length - 1, here 0 to 3; the pick is also
        // kept in the static tip field.
        tip = tips[ran];

        return tip;
    }



    //Tips
    public static String tips() {
        // The same counting scheme as tutorial(), with twenty hints filled in slots 0 to 19.
        final String[] tips = new String[100];//Tips文字列
        final String BR = System.getProperty("line.separator");//改行

        // The order of the entries does not matter, since every filled slot has the same chance.
        tips[0] = "キャラの行動ごとにTPが溜まり、100になると剣のボタンを押せる。" + BR
                + "押すと、そのプレイヤーの次のターンで強攻撃が発動します";
        tips[1] = "TPが溜まると使える強攻撃は、ここぞと言う時に使いましょう";
        tips[2] = "エネミーはHPが一番低いプレイヤーを攻撃します。" + BR
                + "盾形のボタンで防御する事で被ダメージを減らせるので" + BR
                + "攻撃対象プレイヤーに防御させて、他のプレイヤーで攻撃しましょう";
        tips[3] = "防御ボタン（盾マーク）を押すと、そのプレイヤーが次の一周（全キャラが行動すると一周。）" + BR
                + "の間、防御し続けます";
        tips[4] = "ｽﾃーﾀｽ画面の「肩書き」はレベルが上がるごとに、すごそうなものになっていきますが、" + BR +
                "それらに優劣・上下関係はありません";
        tips[5] = "バトルで勝利すると経験値を得て、レベルアップします。進めなくなったらレベルを上げましょう";
        tips[6] = "ステージ選択の顔のマークのあるステージをクリアするとパーティーメンバーが増えます。" + BR +
                "戦力が増えますので攻略が楽になるでしょう。";
        tips[7] = "5ステージ毎にボスが登場します。ボスはHP多めです";
        tips[8] = "エネミーは一定確率でITあるある攻撃をします。" + BR + "それはIT業界人なら分かるITネタです。" + BR +
                "共感できる一般的なものから、開発者と知人の体験談まであります。" + BR + "「あーなんか分かる」とか「そんな事あるんだ」という風に楽しんで頂ければ幸いです";
        tips[9] = "ITあるある攻撃は、IT業界の鬱屈した記憶でプレイヤーを浸食してダメージを与えます";
        tips[10] = "ステージをクリアすると次のステージがオープンします。全100ステージクリアを目指しましょう";
        tips[11] = "舞台は電脳世界でして、この世界では死＝退場となります。" + BR +
                "プレイヤは退場してもバックアップデータから復活して何度でもチャレンジする、という設定です";
        tips[12] = "バトルで全滅して退場するとTPは、バトル開始時と終了時とで比較して多い方で更新されます";
        tips[13] = "バトルでは全員AGI(素早さ)の多い順に行動します";
        tips[14] = "全滅しても、そのバトルで入手したあるあるは入手します";
        tips[15] = "エネミー(ザコ、ボス)のあるある攻撃を食らうと、" + BR + "そのあるあるを入手します。それを一覧画面で閲覧できます";
        tips[16] = "あるある攻撃はエネミーの本体が経験した記憶が流れ込んでくる為、" + BR +
                "IT業界のあるある情報やエネミーのステータス情報も入手します";
        tips[17] = "このゲームをプレイして頂き、本当にありがとうございます。" + BR + "ひたすらに感謝です！(\u0a6d\u0941 \u203a\u03c9\u2039 )\u0a6d\u0941\u207e\u207e\u2661 ";
        tips[18] = "このゲームはターン制バトルで敵と戦いながら、ITあるあるを集めるゲームです";
        tips[19] = "防御をするといつもより多くTPが増えます。" + BR + "一気にTPを貯めて強攻撃でキメましょう";


        //【Tips数取得】
        length = 0;
        // Counting gives 20 here, so a new hint must go in the next free slot to be picked.
        for( String str : tips ){
            if( str != null ){
                length++;
            }
        }
        //【Tipsからランダムセレクト】
        ran = (int)(Math.random() * length);
        // An index from 0 to 19 is picked with equal chance; the static ran and tip keep the last
        // pick and are shared with tutorial().
        tip = tips[ran];
        return tip;

    }
}
