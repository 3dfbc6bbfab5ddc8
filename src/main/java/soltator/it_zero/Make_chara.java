/*
 * Builds battle characters from parsed template rows. Player and enemy rows are chosen by level,
 * where level 1 is index 0. Boss rows are chosen by boss number minus 1001. Each factory passes
 * every needed column of the chosen row to the Player_super or Enemy_super constructor, running
 * numeric columns through Integer.parseInt. Text that is not a number in such a column throws
 * NumberFormatException, and a level or number outside the list throws IndexOutOfBoundsException.
 * The new object is also stored in a shared static field that each call overwrites.
 */
package soltator.it_zero;

import java.util.ArrayList;

public class Make_chara {

    /**
     * Holds only the most recently built character, player, enemy or boss alike; callers use the
     * return value.
     */
    private static Character instance;


    /**
     * The template list holds one row per level. For example, lv 3 reads index 2, so a list of 10
     * rows supports levels 1 to 10, and lv 0 fails at the log line before anything is built.
     */
    static Character make_player_instance(int lv, ArrayList<DataType_mast_player> tplListP){
        // Logs the name on the level's row.
        System.out.println(tplListP.get(lv - 1).getName()+"のインスタンスの生成。");
        int i = lv - 1; // Lvは1始まりなので添字に変換。
            // The arguments are positional, so their order must match the constructor's
            // parameters. Swapping two int stats such as atk and def would still compile but would
            // give the wrong values. Text fields are passed as read, and the number fields are
            // parsed here.
            instance = new Player_super( // Charaクラスを継承した、各キャラクラスを作っている。
                    tplListP.get(i).getList(),
                    Integer.parseInt(tplListP.get(i).getNo()),
                    tplListP.get(i).getName(),
                    tplListP.get(i).getName_img_stand(),
                    tplListP.get(i).getName_img_walk1(),
                    tplListP.get(i).getName_img_walk2(),
                    tplListP.get(i).getName_img_jump_or_damaged(),
                    tplListP.get(i).getName_img_banzai(),
                    tplListP.get(i).getExplain(),
                    tplListP.get(i).getSerif1(),
                    tplListP.get(i).getSerif2(),
                    tplListP.get(i).getSerif3(),
                    tplListP.get(i).getSerif4(),
                    tplListP.get(i).getSerif5(),
                    Integer.parseInt(tplListP.get(i).getLv_tpl()),
                    Integer.parseInt(tplListP.get(i).getEx_max()),
                    Integer.parseInt(tplListP.get(i).getTp_fill()),
                    Integer.parseInt(tplListP.get(i).getTp_max()),
                    tplListP.get(i).getSome0(),
                    Integer.parseInt(tplListP.get(i).getHp()),
                    Integer.parseInt(tplListP.get(i).getMp()),
                    Integer.parseInt(tplListP.get(i).getAtk()),
                    Integer.parseInt(tplListP.get(i).getDef()),
                    Integer.parseInt(tplListP.get(i).getMat()),
                    Integer.parseInt(tplListP.get(i).getMde()),
                    Integer.parseInt(tplListP.get(i).getAgi()),
                    Integer.parseInt(tplListP.get(i).getDex()),
                    Integer.parseInt(tplListP.get(i).getEva()),
                    tplListP.get(i).getTechnique_name(),
                    Integer.parseInt(tplListP.get(i).getTatk()),
                    Integer.parseInt(tplListP.get(i).getTp()),
                    Integer.parseInt(tplListP.get(i).getEx()),
                    tplListP.get(i).getSome5(),
                    tplListP.get(i).getSome6(),
                    tplListP.get(i).getSome7(),
                    tplListP.get(i).getSome8(),
                    tplListP.get(i).getSome9(),
                    tplListP.get(i).getSome10(),
                    tplListP.get(i).getSome11(),
                    tplListP.get(i).getSome12(),
                    tplListP.get(i).getSome13(),
                    tplListP.get(i).getSome14(),
                    tplListP.get(i).getSome15(),
                    tplListP.get(i).getSome16(),
                    tplListP.get(i).getSome17(),
                    tplListP.get(i).getSome18(),
                    tplListP.get(i).getSome19(),
                    tplListP.get(i).getSome20(),
                    tplListP.get(i).getSome21(),
                    tplListP.get(i).getSome22()
            );
        // The same object stays in the static field until the next factory call.
        return instance;
    }

    /**
     * Uses the same level-to-row rule as players, with lv 1 reading index 0, but looks the row up
     * again for every argument.
     */
    static Character make_enemy_instance(int lv, ArrayList<DataType_mast_enemy> tplListEn){
        System.out.println(tplListEn.get(lv-1).getName()+"のインスタンスの生成。");
            // Enemies are built as Enemy_super with the same column order as players, so a change
            // to the shared column layout must be made in all three factories.
            instance = new Enemy_super( // Charaクラスを継承した、各キャラクラスを作っている。
                    tplListEn.get(lv-1).getList(),
                    Integer.parseInt(tplListEn.get(lv-1).getNo()),
                    tplListEn.get(lv-1).getName(),
                    tplListEn.get(lv-1).getName_img_stand(),
                    tplListEn.get(lv-1).getName_img_walk1(),
                    tplListEn.get(lv-1).getName_img_walk2(),
                    tplListEn.get(lv-1).getName_img_jump_or_damaged(),
                    tplListEn.get(lv-1).getName_img_banzai(),
                    tplListEn.get(lv-1).getExplain(),
                    tplListEn.get(lv-1).getSerif1(),
                    tplListEn.get(lv-1).getSerif2(),
                    tplListEn.get(lv-1).getSerif3(),
                    tplListEn.get(lv-1).getSerif4(),
                    tplListEn.get(lv-1).getSerif5(),
                    Integer.parseInt(tplListEn.get(lv-1).getLv_tpl()),
                    Integer.parseInt(tplListEn.get(lv-1).getEx_max()),
                    Integer.parseInt(tplListEn.get(lv-1).getTp_fill()),
                    Integer.parseInt(tplListEn.get(lv-1).getTp_max()),
                    tplListEn.get(lv-1).getSome0(),
                    Integer.parseInt(tplListEn.get(lv-1).getHp()),
                    Integer.parseInt(tplListEn.get(lv-1).getMp()),
                    Integer.parseInt(tplListEn.get(lv-1).getAtk()),
                    Integer.parseInt(tplListEn.get(lv-1).getDef()),
                    Integer.parseInt(tplListEn.get(lv-1).getMat()),
                    Integer.parseInt(tplListEn.get(lv-1).getMde()),
                    Integer.parseInt(tplListEn.get(lv-1).getAgi()),
                    Integer.parseInt(tplListEn.get(lv-1).getDex()),
                    Integer.parseInt(tplListEn.get(lv-1).getEva()),
                    tplListEn.get(lv-1).getTechnique_name(),
                    Integer.parseInt(tplListEn.get(lv-1).getTatk()),
                    Integer.parseInt(tplListEn.get(lv-1).getTp()),
                    Integer.parseInt(tplListEn.get(lv-1).getEx()),
                    tplListEn.get(lv-1).getSome5(),
                    tplListEn.get(lv-1).getSome6(),
                    tplListEn.get(lv-1).getSome7(),
                    tplListEn.get(lv-1).getSome8(),
                    tplListEn.get(lv-1).getSome9(),
                    tplListEn.get(lv-1).getSome10(),
                    tplListEn.get(lv-1).getSome11(),
                    tplListEn.get(lv-1).getSome12(),
                    tplListEn.get(lv-1).getSome13(),
                    tplListEn.get(lv-1).getSome14(),
                    tplListEn.get(lv-1).getSome15(),
                    tplListEn.get(lv-1).getSome16(),
                    tplListEn.get(lv-1).getSome17(),
                    tplListEn.get(lv-1).getSome18(),
                    tplListEn.get(lv-1).getSome19(),
                    tplListEn.get(lv-1).getSome20(),
                    tplListEn.get(lv-1).getSome21(),
                    tplListEn.get(lv-1).getSome22()
            );
        return instance;
    }

    /**
     * lv holds the boss number here, not a level. For example, 1001 reads index 0 and 1003 reads
     * index 2, so numbers below 1001 or past the end of the list throw.
     */
    static Character make_boss_instance(int lv, ArrayList<DataType_mast_enemy> tplListBo){
        System.out.println(tplListBo.get(lv - 1001).getName()+"のインスタンスの生成。");
        int i = lv - 1001; // ボスのNoは1001始まり。
        // Bosses use the same Enemy_super type as normal enemies, so only the template data tells
        // them apart.
        instance = new Enemy_super( // Charaクラスを継承した、各キャラクラスを作っている。
                tplListBo.get(i).getList(),
                Integer.parseInt(tplListBo.get(i).getNo()),
                tplListBo.get(i).getName(),
                tplListBo.get(i).getName_img_stand(),
                tplListBo.get(i).getName_img_walk1(),
                tplListBo.get(i).getName_img_walk2(),
                tplListBo.get(i).getName_img_jump_or_damaged(),
                tplListBo.get(i).getName_img_banzai(),
                tplListBo.get(i).getExplain(),
                tplListBo.get(i).getSerif1(),
                tplListBo.get(i).getSerif2(),
                tplListBo.get(i).getSerif3(),
                tplListBo.get(i).getSerif4(),
                tplListBo.get(i).getSerif5(),
                Integer.parseInt(tplListBo.get(i).getLv_tpl()),
                Integer.parseInt(tplListBo.get(i).getEx_max()),
                Integer.parseInt(tplListBo.get(i).getTp_fill()),
                Integer.parseInt(tplListBo.get(i).getTp_max()),
                tplListBo.get(i).getSome0(),
                Integer.parseInt(tplListBo.get(i).getHp()),
                Integer.parseInt(tplListBo.get(i).getMp()),
                Integer.parseInt(tplListBo.get(i).getAtk()),
                Integer.parseInt(tplListBo.get(i).getDef()),
                Integer.parseInt(tplListBo.get(i).getMat()),
                Integer.parseInt(tplListBo.get(i).getMde()),
                Integer.parseInt(tplListBo.get(i).getAgi()),
                Integer.parseInt(tplListBo.get(i).getDex()),
                Integer.parseInt(tplListBo.get(i).getEva()),
                tplListBo.get(i).getTechnique_name(),
                Integer.parseInt(tplListBo.get(i).getTatk()),
                Integer.parseInt(tplListBo.get(i).getTp()),
                Integer.parseInt(tplListBo.get(i).getEx()),
                tplListBo.get(i).getSome5(),
                tplListBo.get(i).getSome6(),
                tplListBo.get(i).getSome7(),
                tplListBo.get(i).getSome8(),
                tplListBo.get(i).getSome9(),
                tplListBo.get(i).getSome10(),
                tplListBo.get(i).getSome11(),
                tplListBo.get(i).getSome12(),
                tplListBo.get(i).getSome13(),
                tplListBo.get(i).getSome14(),
                tplListBo.get(i).getSome15(),
                tplListBo.get(i).getSome16(),
                tplListBo.get(i).getSome17(),
                tplListBo.get(i).getSome18(),
                tplListBo.get(i).getSome19(),
                tplListBo.get(i).getSome20(),
                tplListBo.get(i).getSome21(),
                tplListBo.get(i).getSome22()
        );
        // Returned as the Character base type, so callers cannot tell enemies from bosses by type.
        return instance;
    }


}
