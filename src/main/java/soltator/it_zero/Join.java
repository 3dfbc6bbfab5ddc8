/*
 * Turns a reached stage into a party join: the member whose join stage matches, and whose get flag
 * is still the string FALSE, is set to TRUE in the shared list. The notice text is returned, or an
 * empty string if no one joins.
 */
package soltator.it_zero;

import java.util.ArrayList;

public class Join {
    public static final String BR = System.getProperty("line.separator"); // 改行。

    // 加入ステージに到達し、まだ仲間でないキャラを仲間にして、加入メッセージを返す。
    public static String join_player(int stage, ArrayList<DataType_tran_player> saveCharaList){
        String join_msg = "";
        // List indexes 1 to 3 hold players 2 to 4. The checks are separate ifs, so if two join
        // stages were equal, both members would join but only the later message would be returned.
        if(stage == Act_stage_list.getStageP2join() && saveCharaList.get(1).getGet_flg().equals("FALSE")){
            saveCharaList.get(1).setGet_flg("TRUE");
            join_msg = BR+saveCharaList.get(1).getName()+"が仲間になりました"+BR;
        }
        if(stage == Act_stage_list.getStageP3join() && saveCharaList.get(2).getGet_flg().equals("FALSE")) {
            saveCharaList.get(2).setGet_flg("TRUE");
            join_msg = BR+saveCharaList.get(2).getName()+"が仲間になりました"+BR;
        }
        if(stage == Act_stage_list.getStageP4join() && saveCharaList.get(3).getGet_flg().equals("FALSE")) {
            saveCharaList.get(3).setGet_flg("TRUE");
            join_msg = BR+saveCharaList.get(3).getName()+"が仲間になりました"+BR;
        }

        return join_msg;
    }

}
