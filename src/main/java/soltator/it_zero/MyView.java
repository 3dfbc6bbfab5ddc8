/*
 * Static helpers for the battle screen that put Character data onto Android views: action-order
 * portraits, enemy and player HP/TP readouts, technique buttons, sparkles, shields and blank
 * effect layers. Most view and drawable ids are built as strings at run time and resolved with
 * Resources.getIdentifier against Act_battle.mainActivity, so that activity must be set before any
 * method here runs. Enemies are located by their order among the non-null, non-player entries of a
 * Character array: the first enemy is position 1, which becomes a name such as "hp_bar_enemy1".
 * The static fields are shared scratch values that every call overwrites, so they only reflect the
 * latest call.
 */
package soltator.it_zero;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Has no instance state; every field and method is static and works on views reached through
 * Act_battle or passed in.
 */
public class MyView {
    /**
     * Widget name from the latest make_IvWidgetName or make_IvWidgetName_enemyDamaged call, or ""
     * when no enemy matched.
     */
    public static String ivName = "";

    /**
     * Slot i holds getNo() of the (i+1)th enemy in array order, and unused slots stay null; both
     * make_IvWidgetName methods rebuild it from scratch on every call.
     */
    public static Integer[] enemyIvLocate;
    /**
     * Same position table for HP containers, rebuilt by updateEnemyParam (when its flag is false)
     * and by make_HpWidgetName.
     */
    public static Integer[] enemyHpBarLocate;
    private static String HpBarName;
    private static ProgressBar hpBar;
    private static String actionOrderName;
    private static TextView hpNum;
    /**
     * Last id returned by getIdentifier; getIdentifier returns 0 when no resource has the
     * requested name.
     */
    private static int Rid;
    /**
     * Last drawable id resolved by make_dinamic_Rdrawable, which writes to it on every call.
     */
    private static int Rdrawable;
    private static String imageName;
    /**
     * Container name chosen by setHpBar or setHpNum: either "hp_bar_boss" or a positional enemy
     * name.
     */
    private static String HpBarName2;

    //全キャラクターの行動順を表示する。
    public static void actionOrder_display(int start, final Character[] all_characters, String Iv_no, ImageView iv_ao0, ImageView iv_ao1, ImageView iv_ao2, ImageView iv_ao3, ImageView iv_ao4, ImageView iv_ao5, ImageView iv_ao6, ImageView iv_ao7, ImageView iv_ao8) {
        // コンテキストを取得
        Activity context = Act_battle.mainActivity;
        Resources resource = context.getResources();
        View layout = context.findViewById(R.id.action_order);
        // All nine slots are cleared first, so slots left unfilled when the array runs out show no
        // image.
        iv_ao0.setImageResource(0);
        iv_ao1.setImageResource(0);
        iv_ao2.setImageResource(0);
        iv_ao3.setImageResource(0);
        iv_ao4.setImageResource(0);
        iv_ao5.setImageResource(0);
        iv_ao6.setImageResource(0);
        iv_ao7.setImageResource(0);
        iv_ao8.setImageResource(0);
        Rdrawable = 0;
        // Index of the next character to show; characters before start are not shown, and the list
        // does not wrap around.
        int act_r = start;

        // Slot j is found by the id name Iv_no + j, so with Iv_no "x" slot 3 is the view named
        // "x3".
        for (int j = 0; j < all_characters.length; j++) {
            actionOrderName = Iv_no + j;
            Rid = resource.getIdentifier(actionOrderName, "id", context.getPackageName());

            // Filling stops once act_r passes the end of the array. For example, start 2 with five
            // characters fills slots 0 to 2 with characters 2 to 4, and slots 3 and 4 stay
            // cleared.
            if (act_r < all_characters.length && all_characters != null) {
                // The nine branches below are identical and cover only slots 0 to 8, so a tenth or
                // later character gets no slot and act_r stops advancing. Each view is searched
                // only under the action_order container.
                if (j == 0) {

                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }

                if (j == 1) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 2) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 3) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 4) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 5) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }

                if (j == 6) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 7) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }
                if (j == 8) {
                    ImageView iv = (ImageView) layout.findViewById(Rid);
                    setImgRes2(all_characters[act_r], iv, Act_top.getIsVersionChange());
                    act_r++;
                }

            }


        }
    }

    //クラスのname_img_standをもとに画像リソースを設定する。
    public static void setImgRes2(Character data, ImageView iv, Boolean flg_ver_change) {
        // Both the resource and the drawable are cleared before the new id is set, so an earlier
        // image never lingers if the lookup below returns 0.
        iv.setImageResource(0);
        iv.setImageDrawable(null);

        imageName = "";
        imageName = data.getName_img_stand();

        // Only player characters switch to the "_dot" drawable, so a stand image "a" becomes
        // "a_dot" while enemies keep their normal art. Comparing the Boolean with == unboxes it,
        // so the flag must not be null.
        if (flg_ver_change == true && data.getIsPlayer() == true) {
            imageName = imageName + "_dot";
        }
        // If no drawable has this name the id is 0, and setImageResource(0) leaves the view empty
        // as in the clearing step above.
        Rdrawable = make_dinamic_Rdrawable(imageName);
        iv.setImageResource(Rdrawable);
    }

    /**
     * Unlike setImgRes2, it adds "_dot" whenever the flag is true, with no check for player or
     * enemy; for example "b" becomes "b_dot".
     */
    public static void setImgRes_allPlayer(String drawable_name, ImageView iv, Boolean flg_ver_change) {
        iv.setImageResource(0);
        iv.setImageDrawable(null);

        if (flg_ver_change == true) {
            Rdrawable = make_dinamic_Rdrawable(drawable_name + "_dot");
        } else {
            Rdrawable = make_dinamic_Rdrawable(drawable_name);
        }

        iv.setImageResource(Rdrawable);
    }


    //ドットと通常表示の切替時2バージョンだけ画像を持ってるみたいに見せる。
    public static void setImgRes(String name, ImageView iv, Boolean flg_ver_change) {
        iv.setImageResource(0);
        iv.setImageDrawable(null);

        // The caller's string is not changed; only the local copy gets the "_dot" suffix before
        // lookup.
        if (flg_ver_change == true) {
            name = name + "_dot";
        }

        Rdrawable = make_dinamic_Rdrawable(name);
        iv.setImageResource(Rdrawable);
    }

    //drawable名からリソースIDを取得する。
    public static int make_dinamic_Rdrawable(String name) {
        // Looks up a drawable by name in the app's own package and stores the id in the shared
        // Rdrawable field as well as returning it.
        Rdrawable = Act_battle.mainActivity.getResources().getIdentifier(name, "drawable", Act_battle.mainActivity.getPackageName());
        return Rdrawable;
    }


    //画像widgetのIDのベース部分は決まっていて、そこに該当モンスターの並び位置をくっつけて返す。
    public static String make_IvWidgetName(final Character[] attack_mons, String hittinged_monster, String widget_IdBase) {
        // There is room for five enemies only; a sixth non-null enemy would make j reach 5 and the
        // store would throw ArrayIndexOutOfBoundsException.
        enemyIvLocate = new Integer[5];

        //引数のmonster配列から敵だけ選別し、各敵の場所をIvLocateに格納させる。
        int i = 0;
        int j = 0;
        // Players and null entries are skipped, so [player, enemy no 7, player, enemy no 3] gives
        // the table {7, 3, null, null, null}.
        for (final Character data : attack_mons) {
            if (data != null && data.getIsPlayer() == false) {
                enemyIvLocate[j] = data.getNo();
                j++;
            }
        }

        // Reset here so a search with no match returns "" instead of the name from an earlier
        // call.
        ivName = "";
        for (i = 0; i < enemyIvLocate.length; i++) {
            // hittinged_monster must be a decimal number, or parseInt throws
            // NumberFormatException. Integer == int unboxes, so this compares values. With "3" and
            // the table above, slot 1 matches and the result is widget_IdBase + "2". If two
            // enemies share a number, the later position wins.
            if (enemyIvLocate[i] != null && enemyIvLocate[i] == Integer.parseInt(hittinged_monster))
                ivName = widget_IdBase + (i + 1);
        }

        return ivName;
    }

    /**
     * Same position rule as make_IvWidgetName, but it matches the number of damaged_mons[0] against
     * the enemies of allCharas and always uses the "enemy" prefix, so the second of three
     * enemies yields "enemy2".
     */
    public static String make_IvWidgetName_enemyDamaged(final Character[] allCharas, final Character[] damaged_mons) {
        // Same five-slot limit and array-order positions as make_IvWidgetName.
        enemyIvLocate = new Integer[5];

        //引数のmonster配列から敵だけ選別し、各敵の場所をIvLocateに格納させる。
        int i = 0;
        int j = 0;
        for (final Character data : allCharas) {
            if (data != null && data.getIsPlayer() == false) {
                enemyIvLocate[j] = data.getNo();
                j++;
            }
        }

        ivName = "";
        for (i = 0; i < enemyIvLocate.length; i++) {
            // damaged_mons[0] must be non-null. A number absent from allCharas leaves the result
            // "", not an exception.
            if (enemyIvLocate[i] != null && enemyIvLocate[i] == damaged_mons[0].getNo())
                ivName = "enemy" + (i + 1);
        }

        return ivName;
    }

    //全ての敵のHP表示を更新する。
    public static void updateEnemyParam(final Character[] all_characters, Boolean flg_monster_done) {
        // When the flag is true nothing is updated. A null flag throws on unboxing.
        if (flg_monster_done == false) {
            enemyHpBarLocate = new Integer[5];

            //引数のmonster配列から敵だけ選別し、各敵の場所をHpBarLocateに格納させる。
            int i = 0;
            int j = 0;
            for (final Character data : all_characters) {
                if (data != null && data.getIsPlayer() == false) {
                    enemyHpBarLocate[j] = data.getNo();
                    j++;
                }
            }

            HpBarName = "";
            // Each filled position maps to the container "hp_bar_enemy" + position, so the second
            // enemy writes into "hp_bar_enemy2".
            for (i = 0; i < enemyHpBarLocate.length; i++) {

                if (enemyHpBarLocate[i] != null) {
                    HpBarName = "hp_bar_enemy" + (i + 1);
                    // The inner scan finds the enemy whose number matches this position. With
                    // unique numbers exactly one matches; with duplicates every match writes the
                    // same container, and the last one in array order is what remains.
                    for (final Character data2 : all_characters) {
                        if (data2 != null && data2.getIsPlayer() == false) {
                            if (data2.getNo() == enemyHpBarLocate[i]) {
                                // コンテキストを取得
                                Activity context = Act_battle.mainActivity;
                                Resources resource = context.getResources();
                                Rid = resource.getIdentifier(HpBarName, "id", Act_battle.mainActivity.getPackageName());
                                // The container is found anywhere in the activity by its generated
                                // id. Each container must hold its own hp_num_progress child,
                                // because that fixed id is searched only inside it.
                                View layout = context.findViewById(Rid);

                                //hp_barに数値を表示させる。
                                hpNum = (TextView) layout.findViewById(R.id.hp_num_progress);
                                // Only the text is refreshed, shown as "HP 35" for 35 HP; the HP
                                // bar itself is left to setHpBar.
                                hpNum.setText("HP " + String.valueOf(data2.getHp()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each player numbered 1 to 4, it updates HP and TP both as numbers (through the setters)
     * and as bars (through the static bars). Other numbers are ignored, and a later player with
     * the same number overwrites an earlier one.
     */
    public static void updatePlayerParam(final Character[] all_characters) {
        for (final Character data : all_characters) {
            if (data != null && data.getIsPlayer() == true) {
                if (data.getNo() == 1) {
                    Act_battle.setHp_num1_progress(data.getHp());
                    Act_battle.hp_bar1.setProgress(data.getHp());
                    Act_battle.setTp_num1_progress(data.getTp());
                    Act_battle.tp_bar1.setProgress(data.getTp());
                }
                if (data.getNo() == 2) {
                    Act_battle.setHp_num2_progress(data.getHp());
                    Act_battle.hp_bar2.setProgress(data.getHp());
                    Act_battle.setTp_num2_progress(data.getTp());
                    Act_battle.tp_bar2.setProgress(data.getTp());
                }
                if (data.getNo() == 3) {
                    Act_battle.setHp_num3_progress(data.getHp());
                    Act_battle.hp_bar3.setProgress(data.getHp());
                    Act_battle.setTp_num3_progress(data.getTp());
                    Act_battle.tp_bar3.setProgress(data.getTp());
                }
                if (data.getNo() == 4) {
                    Act_battle.setHp_num4_progress(data.getHp());
                    Act_battle.hp_bar4.setProgress(data.getHp());
                    Act_battle.setTp_num4_progress(data.getTp());
                    Act_battle.tp_bar4.setProgress(data.getTp());
                }
            }
        }
    }

    //TP増加
    public static void increaseTp(Button btn_p1_tech, Button btn_p1_guard, final ImageView iv_player1, Button btn_p2_tech, Button btn_p2_guard, final ImageView iv_player2, Button btn_p3_tech, Button btn_p3_guard, final ImageView iv_player3, Button btn_p4_tech, Button btn_p4_guard, final ImageView iv_player4, final MySe se) {
        // Only characters in CustomArray.charaIsLiveOnly gain TP. Each element is used without a
        // null check, so the list must not contain nulls.
        for (final Character data : CustomArray.charaIsLiveOnly) {

            if (data.getIsPlayer() == true) {
                // TP rises by getTp_fill on every call; for example 90 plus a fill of 20 gives
                // 110.
                data.setTp(data.getTp() + data.getTp_fill());

                // A value above getTp_max is set to 100, so 110 becomes 100 and the button logic
                // below runs. 80 plus 15 gives 95, which skips that logic because it needs exactly
                // 100.
                if (data.getTp() > data.getTp_max()) {
                    data.setTp(100);
                }

                if (data.getTp() == 100) {
                    // A player who has already reserved a technique or a guard is left alone, so
                    // the button is not re-armed while a choice is pending.
                    if (data.getFlg_do_technique() == false && data.getFlg_reserve_guard() == false) {
                        if (data.getNo() == 1) {
                            // The four numbered blocks below do the same thing for buttons 1 to 4;
                            // a dead player gets both buttons disabled and shown in their "off"
                            // art.
                            if (data.getIsLive() == false) {
                                btn_p1_tech.setEnabled(false);
                                btn_p1_tech.setBackgroundResource(R.drawable.technique_off);

                                btn_p1_guard.setEnabled(false);
                                btn_p1_guard.setBackgroundResource(R.drawable.guard_off);
                            } else {
                                btn_p1_tech.setBackgroundResource(R.drawable.technique_on);

                                if (data.getFlg_do_technique() == false) {
                                    btn_p1_tech.setEnabled(true);

                                    // setOnClickListener replaces any earlier listener, so
                                    // re-arming every time TP reaches 100 does not stack handlers.
                                    btn_p1_tech.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            se.se_btn_tech_or_guard();
                                            // Setting this flag makes later increaseTp calls skip
                                            // this player at the check above until something
                                            // outside this class clears it.
                                            data.setFlg_do_technique(true);

                                            // The waiting image is shown only when it is not this
                                            // character's turn; on its own turn the portrait is
                                            // left unchanged.
                                            if (data.getTurn() == false) {
                                                MyImg.setWaitImg(iv_player1, data);
                                            }
                                            btn_p1_tech.setEnabled(false);
                                            btn_p1_tech.setBackgroundResource(R.drawable.technique_off);

                                            // Slot 1 reaches its guard button through Act_battle,
                                            // whereas slots 2 to 4 use the guard buttons passed
                                            // in.
                                            Act_battle.getBtn_p1_guard().setEnabled(false);
                                            Act_battle.getBtn_p1_guard().setBackgroundResource(R.drawable.guard_off);

                                        }
                                    });
                                }
                            }
                        }
                        if (data.getNo() == 2) {
                            if (data.getIsLive() == false) {

                                btn_p2_tech.setEnabled(false);
                                btn_p2_tech.setBackgroundResource(R.drawable.technique_off);
                                btn_p2_guard.setEnabled(false);
                                btn_p2_guard.setBackgroundResource(R.drawable.guard_off);
                            } else {
                                btn_p2_tech.setBackgroundResource(R.drawable.technique_on);

                                if (data.getFlg_do_technique() == false) {
                                    btn_p2_tech.setEnabled(true);

                                    // Same click handling as slot 1: sound, reserve the technique,
                                    // show the waiting image off-turn, then disable both buttons.
                                    btn_p2_tech.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            se.se_btn_tech_or_guard();
                                            data.setFlg_do_technique(true);


                                            if (data.getTurn() == false) {
                                                MyImg.setWaitImg(iv_player2, data);
                                            }

                                            btn_p2_tech.setEnabled(false);
                                            btn_p2_tech.setBackgroundResource(R.drawable.technique_off);

                                            btn_p2_guard.setEnabled(false);
                                            btn_p2_guard.setBackgroundResource(R.drawable.guard_off);
                                        }
                                    });
                                }
                            }
                        }

                        if (data.getNo() == 3) {
                            if (data.getIsLive() == false) {

                                btn_p3_tech.setEnabled(false);
                                btn_p3_tech.setBackgroundResource(R.drawable.technique_off);
                                btn_p3_guard.setEnabled(false);
                                btn_p3_guard.setBackgroundResource(R.drawable.guard_off);
                            } else {
                                btn_p3_tech.setBackgroundResource(R.drawable.technique_on);

                                if (data.getFlg_do_technique() == false) {
                                    btn_p3_tech.setEnabled(true);

                                    // Same click handling as slot 1, using the slot 3 views.
                                    btn_p3_tech.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            se.se_btn_tech_or_guard();
                                            data.setFlg_do_technique(true);


                                            if (data.getTurn() == false) {
                                                MyImg.setWaitImg(iv_player3, data);
                                            }

                                            btn_p3_tech.setEnabled(false);
                                            btn_p3_tech.setBackgroundResource(R.drawable.technique_off);

                                            btn_p3_guard.setEnabled(false);
                                            btn_p3_guard.setBackgroundResource(R.drawable.guard_off);
                                        }
                                    });
                                }
                            }
                        }
                        if (data.getNo() == 4) {
                            if (data.getIsLive() == false) {

                                btn_p4_tech.setEnabled(false);
                                btn_p4_tech.setBackgroundResource(R.drawable.technique_off);
                                btn_p4_guard.setEnabled(false);
                                btn_p4_guard.setBackgroundResource(R.drawable.guard_off);
                            } else {
                                btn_p4_tech.setBackgroundResource(R.drawable.technique_on);

                                if (data.getFlg_do_technique() == false) {
                                    btn_p4_tech.setEnabled(true);

                                    // Same click handling as slot 1, using the slot 4 views.
                                    btn_p4_tech.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            se.se_btn_tech_or_guard();
                                            data.setFlg_do_technique(true);

                                            if (data.getTurn() == false) {
                                                MyImg.setWaitImg(iv_player4, data);
                                            }

                                            btn_p4_tech.setEnabled(false);
                                            btn_p4_tech.setBackgroundResource(R.drawable.technique_off);

                                            btn_p4_guard.setEnabled(false);
                                            btn_p4_guard.setBackgroundResource(R.drawable.guard_off);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //リアルタイム表示：回転テスト（90°方向）
    public static void rotateDirection(ImageView arrow_dire) {
        // The source is always a fixed platform system drawable, not the image arrow_dire already
        // shows, so repeated calls do not add up beyond 90 degrees.
        Bitmap bmp = BitmapFactory.decodeResource(Resources.getSystem(), android.R.drawable.stat_sys_upload_done);

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix mtx = new Matrix();
        // Rotates 90 degrees about the centre. createBitmap then returns a new bitmap whose bounds
        // are the rotated ones, so a 24x32 image comes out 32x24, and true enables filtering.
        mtx.setRotate(90, w / 2, h / 2);

        // 変換
        bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, true);

        //付け替え
        arrow_dire.setImageBitmap(bmp);
    }

    /**
     * Only targets[0] is read, and numbers outside 1 to 4 update nothing. The three methods
     * below follow the same mapping.
     */
    public static void setEachHp_num_progress(final Character[] targets) {
        if (targets[0].getNo() == 1) Act_battle.setHp_num1_progress(targets[0].getHp());
        if (targets[0].getNo() == 2) Act_battle.setHp_num2_progress(targets[0].getHp());
        if (targets[0].getNo() == 3) Act_battle.setHp_num3_progress(targets[0].getHp());
        if (targets[0].getNo() == 4) Act_battle.setHp_num4_progress(targets[0].getHp());
    }

    public static void setEachHp_bar_progress(final Character[] targets) {
        if (targets[0].getNo() == 1) Act_battle.setHp_bar1_progress(targets[0].getHp());
        if (targets[0].getNo() == 2) Act_battle.setHp_bar2_progress(targets[0].getHp());
        if (targets[0].getNo() == 3) Act_battle.setHp_bar3_progress(targets[0].getHp());
        if (targets[0].getNo() == 4) Act_battle.setHp_bar4_progress(targets[0].getHp());
    }

    /**
     * Takes a single player instead of an array, with the same 1 to 4 mapping as the HP methods
     * above.
     */
    public static void setEachTp_num_progress(final Player_super player) {
        if (player.getNo() == 1) Act_battle.setTp_num1_progress(player.getTp());
        if (player.getNo() == 2) Act_battle.setTp_num2_progress(player.getTp());
        if (player.getNo() == 3) Act_battle.setTp_num3_progress(player.getTp());
        if (player.getNo() == 4) Act_battle.setTp_num4_progress(player.getTp());
    }

    public static void setEachTp_bar_progress(final Player_super player) {
        if (player.getNo() == 1) Act_battle.setTp_bar1_progress(player.getTp());
        if (player.getNo() == 2) Act_battle.setTp_bar2_progress(player.getTp());
        if (player.getNo() == 3) Act_battle.setTp_bar3_progress(player.getTp());
        if (player.getNo() == 4) Act_battle.setTp_bar4_progress(player.getTp());
    }

    /**
     * A boss always uses the single "hp_bar_boss" container, and any other enemy uses its
     * container by position. The bar shows the HP of damaged_mons[0], so allCharas is needed
     * only to find that position.
     */
    public static void setHpBar(final Character[] allCharas, final Character[] damaged_mons, final Boolean isBoss) {


        if (isBoss == true) {
            HpBarName2 = "hp_bar_boss";
        } else {
            // A damaged enemy with no position gives "", which getIdentifier resolves to 0.
            HpBarName2 = make_HpWidgetName(allCharas, damaged_mons);
        }
        // コンテキストを取得
        Activity context = Act_battle.mainActivity;
        Resources resource = context.getResources();
        Rid = resource.getIdentifier(HpBarName2, "id", Act_battle.mainActivity.getPackageName());

        View layout = context.findViewById(Rid);
        // Every container, including the boss one, must hold a child ProgressBar with the fixed id
        // hp_bar.
        hpBar = (ProgressBar) layout.findViewById(R.id.hp_bar);
        // ProgressBar clamps values to its own range, so HP above the bar's maximum shows as full
        // and a negative value shows as empty.
        hpBar.setProgress(damaged_mons[0].getHp());
    }

    /**
     * Uses the same container choice as setHpBar but writes the text "HP n" instead of the bar, so
     * a caller refreshing both must call both methods.
     */
    public static void setHpNum(final Character[] allCharas, final Character[] damaged_mons, final Boolean isBoss) {

        if (isBoss == true) {
            HpBarName2 = "hp_bar_boss";
        } else {
            HpBarName2 = make_HpWidgetName(allCharas, damaged_mons);
        }
        // コンテキストを取得
        Activity context = Act_battle.mainActivity;
        Resources resource = context.getResources();
        Rid = resource.getIdentifier(HpBarName2, "id", Act_battle.mainActivity.getPackageName());

        View layout = context.findViewById(Rid);
        //hp_barに数値を表示させる。
        hpNum = (TextView) layout.findViewById(R.id.hp_num_progress);
        hpNum.setText("HP " + String.valueOf(damaged_mons[0].getHp()));
    }

    //引数のmonster配列から敵だけ選別し、各敵の場所をHpBarLocateに格納させる。
    public static String make_HpWidgetName(final Character[] allCharas, final Character[] damaged_mons) {
        // Same five-slot limit and array-order positions as make_IvWidgetName.
        enemyHpBarLocate = new Integer[5];

        //引数のmonster配列から敵だけ選別し、各敵の場所をHpBarLocateに格納させる。
        int i = 0;
        int j = 0;
        for (final Character data : allCharas) {
            if (data != null && data.getIsPlayer() == false) {
                enemyHpBarLocate[j] = data.getNo();
                j++;
            }
        }

        HpBarName = "";
        // Uses the "hp_bar_enemy" prefix, so damaging the third enemy gives "hp_bar_enemy3", or ""
        // when the number is not found.
        for (i = 0; i < enemyHpBarLocate.length; i++) {
            if (enemyHpBarLocate[i] != null && enemyHpBarLocate[i] == damaged_mons[0].getNo())
                HpBarName = "hp_bar_enemy" + (i + 1);
        }
        return HpBarName;
    }

    /**
     * Creates Act_top.globals.allSparkle views with the ids 1, 2, 3 and so on, and reads each back
     * into the slot one below its id. The sparkle array must be at least that long.
     */
    public static void makeSparkle(Activity activity, RelativeLayout sparkle_display, ImageView[] sparkle) {
        int i;

        for (i = 1; i <= Act_top.globals.allSparkle; i++) {
            ImageView ivTest = new ImageView(activity);
            ivTest.setId(i);

            sparkle_display.addView(ivTest);
            // The view is read back with a search over the whole activity, by the integer id just
            // assigned.
            sparkle[i - 1] = (ImageView) activity.findViewById(i);
        }
    }

    /**
     * Places the first generate sparkles, which makeSparkle must have created, so generate must
     * not exceed the array length.
     */
    public static void randomPutSparkle(ImageView[] sparkle, RelativeLayout sparkle_display, int generate, int sparkle_size, int max_width, int max_height) {
        int i = 0;
        // These survive between iterations: only odd i draws new coordinates, so each even sparkle
        // reuses the position of the odd one before it. For example, sparkle 1 gets (x, y) and is
        // brightened, and sparkle 2 is tinted at the same (x, y).
        int random_x = 0;
        int random_y = 0;
        for (i = 1; i <= generate; i++) {
            RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(sparkle_size, sparkle_size);

            if (i % 2 == 0) {
                // SRC_IN keeps the sparkle's shape and replaces its colours with the configured
                // sparkle colour.
                sparkle[i - 1].setColorFilter(Color.parseColor(Act_top.globals.sparkleColor), PorterDuff.Mode.SRC_IN);
            } else {
                // Math.random is in [0, 1), and the cast truncates, so x ranges from 0 to
                // max_width - 1 and y from 0 to max_height - 1.
                random_x = (int) ((Math.random()) * (max_width));
                random_y = (int) ((Math.random()) * (max_height));

                MyColor.changeBright(sparkle[i - 1], true);
            }

            //キラキラ初期表示を左上に固定。その上でマージンで表示位置を決定
            imgParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, R.id.sparkle_display);
            imgParam.leftMargin = random_x;
            imgParam.topMargin = random_y;

            // Removing and re-adding the view with the new params moves it to its new margins.
            sparkle_display.removeView(sparkle[i - 1]);
            sparkle_display.addView(sparkle[i - 1], imgParam);

            // The alpha animation restarts for every sparkle placed in this call.
            MyAnimation.animateAlpha(sparkle[i - 1]);
        }
    }

    public static void erase_shield(Character[] target) {
        // Only a guarding target loses its shield image, and the guard flag itself is not reset
        // here.
        if (target[0].getFlg_do_guard() == true) {
            // Numbers 1 to 4 pick the player's shield view, and any other number leaves every
            // shield as it is.
            switch (target[0].getNo()) {
                case 1:
                    Act_battle.getIv_shield_p1().setImageDrawable(null);
                    break;
                case 2:
                    Act_battle.getIv_shield_p2().setImageDrawable(null);
                    break;
                case 3:
                    Act_battle.getIv_shield_p3().setImageDrawable(null);
                    break;
                case 4:
                    Act_battle.getIv_shield_p4().setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * Both parameters are reassigned locally, so the caller's references are not changed. The new
     * blank view is reached afterwards only by its id, R.id.id1.
     */
    public static void dinamView_effectAtk(RelativeLayout rl_plaza_effect, ImageView iv_plaza_effect_blank, Context context) {
        iv_plaza_effect_blank = new ImageView(context);
        iv_plaza_effect_blank.setId(R.id.id1);
        MyImg.clear_iv2(iv_plaza_effect_blank);
        // The container passed in is ignored; it is looked up again from Act_battle.mainActivity.
        rl_plaza_effect = (RelativeLayout) Act_battle.mainActivity.findViewById(R.id.rl_plaza_effect);

        // The view from an earlier call, found by the id, makes way for the new one.
        rl_plaza_effect.removeView(rl_plaza_effect.findViewById(R.id.id1));
        // After this call the container holds a single cleared view with the id id1.
        rl_plaza_effect.addView(iv_plaza_effect_blank);
    }

    /**
     * Same pattern as dinamView_effectAtk, using the id id3 inside the plaza_deco container; the
     * parameters passed in are likewise replaced locally.
     */
    public static void dinamView_deco(RelativeLayout rl_plaza_deco, ImageView iv_plaza_deco_blank, Context context) {
        iv_plaza_deco_blank = new ImageView(context);
        iv_plaza_deco_blank.setId(R.id.id3);
        MyImg.clear_iv2(iv_plaza_deco_blank);
        rl_plaza_deco = (RelativeLayout) Act_battle.mainActivity.findViewById(R.id.plaza_deco);

        // Removing the view with the same id first keeps a single deco layer, however many times
        // this method is called.
        rl_plaza_deco.removeView(rl_plaza_deco.findViewById(R.id.id3));
        rl_plaza_deco.addView(iv_plaza_deco_blank);

    }
}
