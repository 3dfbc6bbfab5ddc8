/*
 * Writes the game's transient data to CSV files in app-private storage, and updates in-memory save
 * lists after a battle. Each save method writes a fixed header row, then one mToString() line per
 * list element. The path, file, stream and buffer are static fields that all three save methods
 * reassign, so overlapping calls would share them. saveItTech and update_tp only change lists and
 * the battle screen; nothing reaches a file until a save method is passed the changed list.
 */
package soltator.it_zero;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Save {


	private static ArrayList<DataType_tran_it_tech> saveItTechList = null;
	private static ArrayList<DataType_tran_it_tech> saveItTechBossList = null;

	/**
	 * BR is the running platform's line separator. It ends each header row and frames the tech
	 * message shown in battle.
	 */
	public static final String BR = System.getProperty("line.separator");

	/**
	 * Header rows are written once at the top of each file. The progress header has 173 columns:
	 * list, no, flg_firstStart, 20 some flags and 150 event flags. The player header has 15
	 * columns and the tech header has 6.
	 */
	private static String firstRow_progress =
			"list,no,flg_firstStart,flg_some1,flg_some2,flg_some3,flg_some4,flg_some5,flg_some6,flg_some7,flg_some8,flg_some9,flg_some10,flg_some11,flg_some12,flg_some13,flg_some14,flg_some15,flg_some16,flg_some17,flg_some18,flg_some19,flg_some20,flg_doneEvent1,flg_doneEvent2,flg_doneEvent3,flg_doneEvent4,flg_doneEvent5,flg_doneEvent6,flg_doneEvent7,flg_doneEvent8,flg_doneEvent9,flg_doneEvent10,flg_doneEvent11,flg_doneEvent12,flg_doneEvent13,flg_doneEvent14,flg_doneEvent15,flg_doneEvent16,flg_doneEvent17,flg_doneEvent18,flg_doneEvent19,flg_doneEvent20,flg_doneEvent21,flg_doneEvent22,flg_doneEvent23,flg_doneEvent24,flg_doneEvent25,flg_doneEvent26,flg_doneEvent27,flg_doneEvent28,flg_doneEvent29,flg_doneEvent30,flg_doneEvent31,flg_doneEvent32,flg_doneEvent33,flg_doneEvent34,flg_doneEvent35,flg_doneEvent36,flg_doneEvent37,flg_doneEvent38,flg_doneEvent39,flg_doneEvent40,flg_doneEvent41,flg_doneEvent42,flg_doneEvent43,flg_doneEvent44,flg_doneEvent45,flg_doneEvent46,flg_doneEvent47,flg_doneEvent48,flg_doneEvent49,flg_doneEvent50,flg_doneEvent51,flg_doneEvent52,flg_doneEvent53,flg_doneEvent54,flg_doneEvent55,flg_doneEvent56,flg_doneEvent57,flg_doneEvent58,flg_doneEvent59,flg_doneEvent60,flg_doneEvent61,flg_doneEvent62,flg_doneEvent63,flg_doneEvent64,flg_doneEvent65,flg_doneEvent66,flg_doneEvent67,flg_doneEvent68,flg_doneEvent69,flg_doneEvent70,flg_doneEvent71,flg_doneEvent72,flg_doneEvent73,flg_doneEvent74,flg_doneEvent75,flg_doneEvent76,flg_doneEvent77,flg_doneEvent78,flg_doneEvent79,flg_doneEvent80,flg_doneEvent81,flg_doneEvent82,flg_doneEvent83,flg_doneEvent84,flg_doneEvent85,flg_doneEvent86,flg_doneEvent87,flg_doneEvent88,flg_doneEvent89,flg_doneEvent90,flg_doneEvent91,flg_doneEvent92,flg_doneEvent93,flg_doneEvent94,flg_doneEvent95,flg_doneEvent96,flg_doneEvent97,flg_doneEvent98,flg_doneEvent99,flg_doneEvent100,flg_doneEvent101,flg_doneEvent102,flg_doneEvent103,flg_doneEvent104,flg_doneEvent105,flg_doneEvent106,flg_doneEvent107,flg_doneEvent108,flg_doneEvent109,flg_doneEvent110,flg_doneEvent111,flg_doneEvent112,flg_doneEvent113,flg_doneEvent114,flg_doneEvent115,flg_doneEvent116,flg_doneEvent117,flg_doneEvent118,flg_doneEvent119,flg_doneEvent120,flg_doneEvent121,flg_doneEvent122,flg_doneEvent123,flg_doneEvent124,flg_doneEvent125,flg_doneEvent126,flg_doneEvent127,flg_doneEvent128,flg_doneEvent129,flg_doneEvent130,flg_doneEvent131,flg_doneEvent132,flg_doneEvent133,flg_doneEvent134,flg_doneEvent135,flg_doneEvent136,flg_doneEvent137,flg_doneEvent138,flg_doneEvent139,flg_doneEvent140,flg_doneEvent141,flg_doneEvent142,flg_doneEvent143,flg_doneEvent144,flg_doneEvent145,flg_doneEvent146,flg_doneEvent147,flg_doneEvent148,flg_doneEvent149,flg_doneEvent150"
	+ BR;

	private static String firstRow_player =
			"list,no(player_no),name,lv,ex,get_flg,tp,some2,some3,some4,some5,some6,some7,some8,some9"
	+ BR;

	private static String firstRow_itTech =
			"list,no,flg_get,flg_noticed,flg_new,some"
	+ BR;

	/**
	 * This is scratch state that every save method overwrites, so it holds the values from the
	 * most recent save.
	 */
	private static String savePath = "";
	private static File file = null;
	private static FileOutputStream fos = null;
	private static String buffer = "";



	/**
	 * enemyNo is 1-based into itTechList. A flag that is already "TRUE" leaves the list and the
	 * battle screen unchanged, so each tech is announced once.
	 */
	static void saveItTech(int enemyNo, ArrayList<DataType_tran_it_tech> itTechList, String enemyName, String itTechName ) {
	// numbers from 1001 on share the list with the lower numbers
	if( 1001 <= enemyNo ) enemyNo = enemyNo - 1000;
	// For example, 1003 and 3 both reach itTechList.get(2).
	if( itTechList.get( enemyNo -1 ).getFlg_get().equals("FALSE") ) {
		// Only the exact string "FALSE" reaches here, so any other stored value, such as lowercase
		// "false", is left unchanged.
		itTechList.get( enemyNo - 1 ).setFlg_get( "TRUE" );
		// The get-tech image and the message naming the enemy and the tech are both set through
		// Act_battle's static accessors.
		Act_battle.getIv_getItTech().setImageResource( R.drawable.get_ittech );
		Act_battle.setMsg_itTech(
				Save.BR + enemyName +"のIT"+ "あるある「" + itTechName+ "！」"
						+"を入手！！" +Save.BR );
	}
}




	/**
	 * Copies a player's TP into the save list only when it rose during the battle; startTp maps
	 * character number to the TP held at the start. For example, a start of 10 and a current 12 is
	 * saved as "12", while a start of 12 and a current 10 leaves the saved value alone. Null
	 * entries, non-players and numbers missing from startTp are skipped, and number n is written
	 * at index n - 1.
	 */
	static void update_tp( Character[] chara, HashMap<Integer, Integer> startTp, ArrayList<DataType_tran_player> saveCharaList ) {

		for( Character cha : chara ) {
			if ( cha != null ) if( cha.getIsPlayer() ) {
				if( startTp.containsKey( cha.getNo() ) ) {
					if ( startTp.get( cha.getNo() ) < cha.getTp() ) {
						saveCharaList.get( cha.getNo() - 1 ).setTp( String.valueOf( cha.getTp() ));
					}
				}
			}
		}
	}



	/**
	 * Picks the boss or enemy tech file name from Load according to isItBoss, then writes the
	 * 6-column tech header and one line per element.
	 */
	static void save_itTechData( Context context, ArrayList<DataType_tran_it_tech> itTechClass, Boolean isItBoss  ) {
		String filename = "";

		if ( isItBoss ) {
			filename = Load.getTran_itTech_bossFileName();
		} else {
			filename = Load.getTran_itTech_enemyFileName();
		}

		// The simple name logged here comes from the enclosing class of an anonymous class, which
		// is Save.
		Log.d("dbg", "save " + filename + " @ " + new Object() {}.getClass().getEnclosingClass().getSimpleName());

		savePath = context.getFilesDir().getPath() + context.getPackageName() + "/files";
		file = new File(savePath);
		// mkdir returns false without throwing when the directory already exists, so repeated
		// saves carry on.
		file.mkdir();

		try {
			// MODE_PRIVATE replaces any existing content, so the whole list is rewritten on every
			// save.
			fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
		} catch ( FileNotFoundException e ) { e.printStackTrace(); }

		try {
			buffer = firstRow_itTech;
			// String.getBytes() encodes with the platform default charset, which is UTF-8 on
			// Android.
			fos.write( buffer.getBytes() );

			for ( int i = 0; i < itTechClass.size(); i++ ) {

				buffer = itTechClass.get( i ).mToString();

				fos.write( buffer.getBytes() );
			}
			// Closing after the loop writes out every row that was passed to the stream.
			fos.close();
		} catch ( IOException e ) { e.printStackTrace(); }
	}






	/**
	 * Follows the same steps as save_itTechData, using the progress file name from Load and the
	 * 173-column progress header.
	 */
	static void save_progressData( Context context, ArrayList<DataType_tran_progress> progressClass  ) {

		Log.d("dbg", "save " + Load.getSaveProgressFileName() + " @ " + new Object() {}.getClass().getEnclosingClass().getSimpleName());

		savePath = context.getFilesDir().getPath() + context.getPackageName() + "/files";
		file = new File(savePath);
		file.mkdir();

		try {
			fos = context.openFileOutput(Load.getSaveProgressFileName(), Context.MODE_PRIVATE);
		} catch ( FileNotFoundException e ) { e.printStackTrace(); }

		try {
			buffer = firstRow_progress;
			fos.write( buffer.getBytes() );

			for ( int i = 0; i < progressClass.size(); i++ ) {

				buffer = progressClass.get( i ).mToString();

				fos.write( buffer.getBytes() );
			}
			fos.close();
		} catch ( IOException e ) { e.printStackTrace(); }
	}





	/**
	 * Follows the same steps for the player list, using the player file name from Load and the
	 * 15-column player header.
	 */
	static void save_playerData( Context context, ArrayList<DataType_tran_player> in ) {

		Log.d("dbg", "save " + Load.getSaveCharaFileName() + " @ " + new Object() {}.getClass().getEnclosingClass().getSimpleName());

		savePath = context.getFilesDir().getPath() + context.getPackageName() + "/files";
		file = new File(savePath);
		file.mkdir();

		try {
			fos = context.openFileOutput(Load.getSaveCharaFileName(), Context.MODE_PRIVATE);
		} catch ( FileNotFoundException e ) { e.printStackTrace(); }

		try {
			buffer = firstRow_player;
			fos.write( buffer.getBytes() );

			for ( int i = 0; i < in.size(); i++ ) {

				buffer = in.get( i ).mToString();

				fos.write( buffer.getBytes() );
			}
			fos.close();
		} catch ( IOException e ) { e.printStackTrace(); }
	}
}
