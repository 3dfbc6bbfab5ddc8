/*
 * Sets the contract for a battle character: numeric stats with getters and setters, image names
 * and texts for display, per-turn flags and an attack method that carries out one action. The
 * comparators order arrays of Character through getAgi, getHp and getNo.
 */
package soltator.it_zero;

import android.widget.TextView;

import java.io.BufferedReader;
import java.util.ArrayList;

public interface Character{

    /**
     * プレイヤー用キャラクターステータス値を持たせるIF
     */

    Act_battle mainActivity = new Act_battle();

    /**
     * 攻撃判定
     * Attack or Spell
     */
    String attack( boolean critical,
    	TextView enemyParamView, TextView playerParamView,  int phase,
    				Character[] charaIsLiveOnly, Character[] target_enemyArr, Character[] target_playerArr,
    				BufferedReader reader, Character[] allCharas,
                    MySe sound, ArrayList<DataType_tran_it_tech> itTechList);

            String getName();
            String getName_img_walk();
    		String getName_img_walk1();
    		String getName_img_stand();
            String getName_img_jump_or_damaged();
            String getName_img_banzai();
            public boolean getIsLive();
    public void setIsLive( boolean isLive_);
            String getList();
            String getSerif();
            String getAgi_compare();
            String getExplain();
int getMp();
void setMp(int mp);
int getAgi();
void setAgi(int agi);
int getTp();
void setTp(int tp);
int getEx_max();
int getEx();
void setEx(int ex);
int getNo();
int getNo_imageView();
int getLv();
void setLv(int lv);
int getLv_tpl();
/**
 * getHp, getAgi and getNo feed the comparators, which subtract the values directly.
 */
int getHp();
void setHp( int hp);
int getMde();
void setMde( int mde);
int getMat();
void setMat( int mat);
int getAtk();
void setAtk( int atk);
int getDef();
void setDef( int def);
int getDex();
void setDex( int dex);
int getEva();
void setEva(int eva);
int getTp_max();
int getTp_fill();
/**
 * The turn, guard and technique flags use the Boolean wrapper, unlike the primitive boolean of
 * getIsLive and getIsPlayer.
 */
Boolean getTurn();
void setTurn(Boolean turn);
Boolean getFlg_do_guard();
void setFlg_do_guard(Boolean flg_do_guard_);
Boolean getFlg_do_technique();
void setFlg_do_technique(Boolean flg_do_technique_);
Boolean getFlg_reserve_guard();
void setFlg_reserve_guard(Boolean flg_reserve_guard);
    boolean getIsPlayer();
}
