/*
 * Loads, starts, pauses and releases the background music for each game scene, with one
 * MediaPlayer per scene. The players and the context are static, so every MyBgm instance shares
 * them, and each load uses the context from the latest constructor call. A scene's load method
 * must run before its start, pause, release or getter. Release frees the player, and only a fresh
 * load makes that track playable again. The battle group chooses between the enemy track and a
 * boss track, and the boss track itself is picked at random from two.
 */
package soltator.it_zero;

import android.content.Context;
import android.media.MediaPlayer;

//BGMのクラス
public class MyBgm {
    /**
     * Static, so the constructor overwrites it for every instance; each load method creates its
     * player from whichever context was set last.
     */
    private static Context context;
    private static MediaPlayer bgm_enemy;
    private static MediaPlayer bgm_boss;
    private static MediaPlayer bgm_prologue;
    private static MediaPlayer bgm_title;
    private static MediaPlayer bgm_win;
    private static MediaPlayer bgm_briefing;
    private static MediaPlayer bgm_lose;

    //ボス戦ＢＧＭ出現確率調整（１００につきいくつにするか）
    private static int proba_bgm_boss2 = 5;
    /**
     * Holds the latest boss roll, 0 to 99, and is shared between calls.
     */
    private static int proba;

    public MyBgm(Context context){
        this.context = context;
    }

    //BGMのロード
    public void battle_load(Boolean isBoss){
        if(isBoss){
            // Math.random() returns a value in [0,1), so the cast gives a whole number from 0 to
            // 99.
            proba = (int) ((Math.random() * 100));
            // With proba_bgm_boss2 at 5, rolls 0 to 94 (95 in 100) pick the usual boss track at
            // volume 0.7.
            if(proba>=0 && proba<=(99-proba_bgm_boss2)) {
                bgm_boss = MediaPlayer.create(context, R.raw.bgm_boss);
                bgm_boss.setVolume(0.7f, 0.7f);
            }
            // This range is 95 to 99, so 5 rolls in 100 pick the second boss track at volume 0.6;
            // the two ranges meet with no gap or overlap, so exactly one branch runs.
            if(proba>=(99-(proba_bgm_boss2-1)) && proba<=99) {
                bgm_boss = MediaPlayer.create(context, R.raw.bgm_boss2);
                bgm_boss.setVolume(0.6f, 0.6f);
            }

            // Looping is set after both branches, so either boss track repeats until it is paused
            // or released.
            bgm_boss.setLooping(true);
        }else{
            bgm_enemy = MediaPlayer.create(context, R.raw.bgm_enemy);
            bgm_enemy.setVolume(0.6f, 0.6f);
            bgm_enemy.setLooping(true);
        }
    }

    //BGMスタート
    public void battle_start(Boolean isBoss){
        // battle_load must have run with the same flag, since this starts the player that call
        // created.
        if(isBoss){
            bgm_boss.start();
        }else{
            bgm_enemy.start();
        }
    }

    //BGMポーズ
    public void battle_pause(Boolean isBoss){
        if(isBoss){
            if(bgm_boss.isPlaying()){
                bgm_boss.pause();
            }
            bgm_boss.pause();
        }else{
            bgm_enemy.pause();
        }
    }

    //BGMリリース
    public void battle_release(Boolean isBoss){
        if(isBoss){
            // A released player can't be started again; call battle_load to play this track once
            // more.
            bgm_boss.release();
        }else{
            bgm_enemy.release();
        }
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_battle(Boolean isBoss){
        // Returns the player from the latest battle_load with this flag, or null if none has run
        // yet.
        if(isBoss){
            return bgm_boss;
        }else{
            return bgm_enemy;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //プロローグ

    //BGMのロード
    public void prologue_load(){
        // Looping is not set, so the prologue plays once and stops at its end.
        bgm_prologue = MediaPlayer.create(context, R.raw.bgm_prologue);
        bgm_prologue.setVolume(0.6f, 0.6f);
    }
    //BGMスタート
    public void prologue_start(){
        bgm_prologue.start();
    }
    //BGMポーズ
    public void prologue_pause(){
        bgm_prologue.pause();
    }
    //BGMリリース
    public void prologue_release(){
        bgm_prologue.release();
    }
    //BGMシーク（最初に戻る）
    public void prologue_seekToHead(){
        // Seeking to 0 lets the prologue replay from the start without loading it again.
        bgm_prologue.seekTo(0);
    }
    //BGMリセット
    public void prologue_reset(){
        // Reset returns the player to its idle state, so it can't start until it gets a data
        // source again; prologue_load builds a new player instead.
        bgm_prologue.reset();
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_prologue(){
        return bgm_prologue;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //タイトル

    //BGMのロード
    public void title_load(){
        bgm_title = MediaPlayer.create(context, R.raw.bgm_title);
        bgm_title.setVolume(1.0f, 1.0f);
    }
    //BGMスタート
    public void  title_start(){
        bgm_title.start();
    }
    //BGMポーズ
    public void  title_pause(){
        bgm_title.pause();
    }
    //BGMリリース
    public void  title_release(){
        bgm_title.release();
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_title(){
        return bgm_title;
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////
    //戦闘後勝利
    //BGMのロード
    public void win_load(){
        bgm_win = MediaPlayer.create(context, R.raw.bgm_win);
        bgm_win.setVolume(0.4f, 0.4f);
    }
    //BGMスタート
    public void  win_start(){
        bgm_win.start();
    }
    //BGMポーズ
    public void  win_pause(){
        bgm_win.pause();
    }
    //BGMリリース
    public void  win_release(){
        bgm_win.release();
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_win(){
        return bgm_win;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //戦闘後敗北
    //BGMのロード
    public void lose_load(){
        bgm_lose = MediaPlayer.create(context, R.raw.bgm_lose);
        bgm_lose.setVolume(0.7f, 0.7f);
    }
    //BGMスタート
    public void  lose_start(){
        bgm_lose.start();
    }
    //BGMポーズ
    public void  lose_pause(){
        bgm_lose.pause();
    }
    //BGMリリース
    public void  lose_release(){
        bgm_lose.release();
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_lose(){
        return bgm_lose;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////
    //作戦中
    //BGMのロード
    public void briefing_load(){
        // The briefing track loops like the battle tracks, unlike the prologue, title, win and
        // lose tracks.
        bgm_briefing = MediaPlayer.create(context, R.raw.bgm_briefing);
        bgm_briefing.setVolume(0.5f, 0.5f);
        bgm_briefing.setLooping(true);
    }
    //BGMスタート
    public void  briefing_start(){
        bgm_briefing.start();
    }
    //BGMポーズ
    public void  briefing_pause(){
        bgm_briefing.pause();
    }
    //BGMリリース
    public void  briefing_release(){
        bgm_briefing.release();
    }

    //BGMインスタンス取得
    public MediaPlayer getBgm_briefing(){
        return bgm_briefing;
    }
}
