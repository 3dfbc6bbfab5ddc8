/*
 * Holds app-wide settings in an Application subclass: looping menu music, the pixel font and
 * confetti numbers, mostly in static fields. globalsInit must run before setFont_tv or
 * setFont_btn, because it loads the typeface. For the menu music, menu_load comes first, then
 * start and pause, then menu_release and menu_null.
 */
package soltator.it_zero;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

public class Globals extends Application{

	public static final String BR=System.getProperty("line.separator");
	private static  MediaPlayer bgm_menu;
	static Typeface face;
	
		boolean flg_fuga ;
		int hoge;
		String piyo;
		int []hogera = new int[10];
		
	public static int LightOnBase,LightOnStroke,LightOffStroke;
	public static String magenta,gold,silver,bronze,sparkleColor;
	public static int allSparkle,magentaNum,goldNum,silverNum,bronzeNum,sparkleDisplayW,sparkleDisplayY,sparkleSize;
	public static float alphaFrom,alphaTo;

	///MENU_BGM_SETTING////
	public void menu_load(Context context){
		// Replaces the static player without releasing the old one; later menu calls act on the
		// newest player.
		bgm_menu =MediaPlayer.create(context,R.raw.bgm_menu);
		bgm_menu.setVolume(0.7f, 0.7f);
		bgm_menu.setLooping(true);
	}
	public void menu_start(){
		bgm_menu.start();
	}
	public void menu_pause(){
		bgm_menu.pause();
	}
	public void menu_release(){
		bgm_menu.release();
	}
	public MediaPlayer getMenu_bgm(){
		return bgm_menu;
	}
	public void menu_null(){
		bgm_menu = null;
	}

	public void setFont_tv(TextView tv){
		tv.setTypeface(face);
	}
	public void setFont_btn(Button btn){
		btn.setTypeface(face);
	}

	public static void setSparkleColor(String sC){
		sparkleColor = sC;
	}
	public static void setAllSparkle(int aS){
		allSparkle = aS;
	}
	/**
	 * Sets the sparkle counts, colours, sizes and alpha range, then picks the font.
	 */
	public void globalsInit(){
		LightOnBase = 100;
		LightOnStroke = 2500;
		LightOffStroke = 1000;
		magenta="#F7819F";gold="#D7DF01";silver="#A4A4A4";bronze="#8A4B08";
		sparkleColor = "#000000";
		// 紙吹雪　柔らかさ用  allSparkle180,magenta180,gold120,silver40,bronze10;
		allSparkle = 180;
		magentaNum = 180;goldNum = 120;silverNum = 40;bronzeNum = 10;
		sparkleDisplayW = 0;sparkleDisplayY = 0;	
		alphaFrom = 0f;alphaTo = 0.8f;
		sparkleSize = 250;		
		// API level 19 gets a different font file from assets; every other level gets the second
		// font.
		if(Build.VERSION.SDK_INT==19){	//KitKat
			face = Typeface.createFromAsset(getAssets(), "PixelMplus12-Bold.ttf");
		}else{face = Typeface.createFromAsset(getAssets(), "KH-Dot-Dougenzaka-16.ttf");}
	}
}
