/*
 * Plays short sound effects for battle actions and general buttons from one SoundPool. The
 * constructor loads every clip and keeps their sound IDs. Each play method plays one clip once at
 * its own volume. Only the decision, cancel and back sounds keep the stream ID that their pause
 * and stop methods need. All state is static, so a new MySe replaces the pool for every caller.
 */
package soltator.it_zero;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

//SEのクラス
public class MySe {

    static Object am;
    /**
     * Built with a limit of one stream, so at most one effect sounds at a time.
     */
    private static SoundPool soundPool;
    private static int btn_tech_or_guard;
    private static int aruaru_motion;
    private static int aruaru_inpact;
    private static int tech_motion;
    private static int tech_inpact;
    private static int atk_motion;
    private static int atk_inpact;
    private static int guard_inpact;
    private static int guard_ready;
    private static int dead;

    private static int decision;
    private static int cancel;
    private static int back;
    // The streams that play last started: pause and stop take these, not the sound IDs.
    private static int decision_stream, cancel_stream, back_stream;

    public MySe(Context context){
        // Loading runs in the background; play called before a clip has finished loading returns
        // stream 0 and makes no sound.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        btn_tech_or_guard = soundPool.load(context, R.raw.btn_tech_or_guard, 1);
        aruaru_motion = soundPool.load(context, R.raw.aruaru_motion, 1);
        aruaru_inpact = soundPool.load(context, R.raw.aruaru_inpact, 1);
        tech_motion = soundPool.load(context, R.raw.tech_motion, 1);
        tech_inpact = soundPool.load(context, R.raw.tech_inpact, 1);
        atk_motion = soundPool.load(context, R.raw.atk_motion, 1);
        atk_inpact = soundPool.load(context, R.raw.atk_inpact, 1);
        guard_inpact = soundPool.load(context, R.raw.guard_inpact, 1);
        guard_ready = soundPool.load(context, R.raw.guard_ready, 1);
        dead = soundPool.load(context, R.raw.se_dead, 1);

        decision = soundPool.load(context, R.raw.se_decision, 1);
        cancel = soundPool.load(context, R.raw.se_cancel, 1);
        back = soundPool.load(context, R.raw.se_back, 1);
    }

    //一般ボタン決定音
    public void se_decision(){
        // The arguments are left and right volume, priority 1, loop 0 (play once) and rate 1.0;
        // the returned stream ID is kept for pause and stop.
        decision_stream = soundPool.play(decision,0.2f,0.2f,1,0,1.0f);
    }
    public void se_decision_pause(){
        // Acts only on the stream from the latest se_decision call.
        soundPool.pause(decision_stream);
    }
    public void se_decision_stop(){
        soundPool.stop(decision_stream);
    }
    public void se_decision_release(){
        // Releases the whole shared pool, not just this sound, so no effect plays until a new MySe
        // is built.
        soundPool.release();
    }
    public SoundPool se_decision_get(){
        // Each getter in this class returns the same shared pool.
        return soundPool;
    }

    //一般ボタンキャンセル音
    public void se_cancel(){
        cancel_stream = soundPool.play(cancel,0.5f,0.5f,1,0,1.0f);
    }
    public void se_cancel_pause(){
        soundPool.pause(cancel_stream);
    }
    public void se_cancel_stop(){
        soundPool.stop(cancel_stream);
    }
    public void se_cancel_release(){
        // Releases the same shared pool as se_decision_release, so this also ends every effect.
        soundPool.release();
    }
    public SoundPool se_cancel_get(){
        return soundPool;
    }

    //一般ボタン戻る
    public void se_back(){
        back_stream = soundPool.play(back,1.0f,1.0f,1,0,1.0f);
    }
    public void se_back_pause(){
        soundPool.pause(back_stream);
    }
    public void se_back_stop(){
        soundPool.stop(back_stream);
    }
    public void se_back_release(){
        soundPool.release();
    }
    public SoundPool se_back_get(){
        return soundPool;
    }



    //死亡時（突きがヒット）
    public void se_dead(){
        // This effect and the ones below drop the stream ID, so this class can't pause or stop
        // them once started.
        soundPool.play(dead,0.5f,0.5f,1,0,1.0f);
    }
    //スキル音のボタン押す音。
    public void se_btn_tech_or_guard(){
        soundPool.play(btn_tech_or_guard,0.6f,0.6f,1,0,1.0f);
    }
    //チーム技の最大画像やエフェクトが発生するときの音。
    public void se_aruaru_motion(){
        soundPool.play(aruaru_motion,0.7f,0.7f,1,0,1.0f);
    }
    //チーム技で突き攻撃の画像が重なるとき。
    public void se_aruaru_inpact(){
        soundPool.play(aruaru_inpact,0.6f,0.6f,1,0,1.0f);
    }
    //チーム技でアクションが起きるとき。
    public void se_tech_motion(){
        soundPool.play(tech_motion,1.0f,1.0f,1,0,1.0f);
    }
    //チーム技で突き攻撃の画像やエフェクトが重なるとき
    public void se_tech_inpact(){
        soundPool.play(tech_inpact,0.8f,0.8f,1,0,1.0f);
    }
    //突き攻撃が決まるとき
    public void se_atk_motion(){
        soundPool.play(atk_motion,0.9f,0.9f,1,0,1.0f);
    }
    //突き攻撃の画像やエフェクトが重なるとき
    public void se_atk_inpact(){
        soundPool.play(atk_inpact,0.5f,0.5f,1,0,1.0f);
    }
    //防御画像やエフェクトが重なるとき
    public void se_guard_inpact(){
        soundPool.play(guard_inpact,0.6f,0.6f,1,0,1.0f);
    }
    //防御画像やエフェクトが発生するとき
    public void se_guard_ready(){
        soundPool.play(guard_ready,1.0f,1.0f,1,0,1.0f);
    }

}
