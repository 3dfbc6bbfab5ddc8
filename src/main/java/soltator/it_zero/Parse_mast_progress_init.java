/*
 * Turns a comma-separated asset file into a list of progress records. parse opens the named file
 * under the assets folder documents and reads it line by line. It splits each non-empty line into
 * 173 cells and builds one DataType_tran_progress from them. Cells pass through a set of static
 * fields, one per column, before each record is built, so every instance shares those fields, the
 * context and the list being filled. The constructor must run first, since it stores the file name
 * and context that parse reads; the first record, built from the heading line, is dropped before
 * the list is returned.
 */
package soltator.it_zero;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Only the file name and the column counter ii belong to an instance. The cell fields, the
 * context, the asset manager and the result list are static, so they are common to every instance
 * and to every call of parse, and a parse on one instance writes into the same fields as a parse
 * on another.
 */
public class Parse_mast_progress_init {

	private static final String BR = System.getProperty( "line.separator" );
	/**
	 * Set by each constructor call, so the most recently built instance decides which context
	 * every instance reads its assets through.
	 */
	private static Context context = null ;
	/**
	 * Fetched afresh from the context at the start of each parse, before the file is opened, so it
	 * always matches the context stored last.
	 */
	private static AssetManager assetManager = null ;
	/**
	 * The record built from the row just read; it is set to null once the whole file has been
	 * read, so after a normal return it no longer points at the last record.
	 */
	private static DataType_tran_progress saveData ;
	/**
	 * The list the current parse fills. Each parse call assigns a new list here, so a list
	 * returned by an earlier call is not emptied or changed by a later one.
	 */
	private static ArrayList<DataType_tran_progress> saveList ;
	// 各変数
	int ii  = 0;
	/**
	 * From here on there is one field per column, in file order: list, no and max_stage are
	 * columns 1 to 3, flg_firstStart is column 4, flg_some1 to flg_some20 are columns 5 to 24, and
	 * flg_doneEvent1 to flg_doneEvent149 are columns 25 to 173, giving 3 + 1 + 20 + 149 = 173
	 * columns in all.
	 */
	private static String   list;
	private static String   no;
	private static String   max_stage;
	private static String   flg_firstStart;
	private static String   flg_some1;
	private static String   flg_some2;
	private static String   flg_some3;
	private static String   flg_some4;
	private static String   flg_some5;
	private static String   flg_some6;
	private static String   flg_some7;
	private static String   flg_some8;
	private static String   flg_some9;
	private static String   flg_some10;
	private static String   flg_some11;
	private static String   flg_some12;
	private static String   flg_some13;
	private static String   flg_some14;
	private static String   flg_some15;
	private static String   flg_some16;
	private static String   flg_some17;
	private static String   flg_some18;
	private static String   flg_some19;
	private static String   flg_some20;
	private static String   flg_doneEvent1;
	private static String   flg_doneEvent2;
	private static String   flg_doneEvent3;
	private static String   flg_doneEvent4;
	private static String   flg_doneEvent5;
	private static String   flg_doneEvent6;
	private static String   flg_doneEvent7;
	private static String   flg_doneEvent8;
	private static String   flg_doneEvent9;
	private static String   flg_doneEvent10;
	private static String   flg_doneEvent11;
	private static String   flg_doneEvent12;
	private static String   flg_doneEvent13;
	private static String   flg_doneEvent14;
	private static String   flg_doneEvent15;
	private static String   flg_doneEvent16;
	private static String   flg_doneEvent17;
	private static String   flg_doneEvent18;
	private static String   flg_doneEvent19;
	private static String   flg_doneEvent20;
	private static String   flg_doneEvent21;
	private static String   flg_doneEvent22;
	private static String   flg_doneEvent23;
	private static String   flg_doneEvent24;
	private static String   flg_doneEvent25;
	private static String   flg_doneEvent26;
	private static String   flg_doneEvent27;
	private static String   flg_doneEvent28;
	private static String   flg_doneEvent29;
	private static String   flg_doneEvent30;
	private static String   flg_doneEvent31;
	private static String   flg_doneEvent32;
	private static String   flg_doneEvent33;
	private static String   flg_doneEvent34;
	private static String   flg_doneEvent35;
	private static String   flg_doneEvent36;
	private static String   flg_doneEvent37;
	private static String   flg_doneEvent38;
	private static String   flg_doneEvent39;
	private static String   flg_doneEvent40;
	private static String   flg_doneEvent41;
	private static String   flg_doneEvent42;
	private static String   flg_doneEvent43;
	private static String   flg_doneEvent44;
	private static String   flg_doneEvent45;
	private static String   flg_doneEvent46;
	private static String   flg_doneEvent47;
	private static String   flg_doneEvent48;
	private static String   flg_doneEvent49;
	private static String   flg_doneEvent50;
	private static String   flg_doneEvent51;
	private static String   flg_doneEvent52;
	private static String   flg_doneEvent53;
	private static String   flg_doneEvent54;
	private static String   flg_doneEvent55;
	private static String   flg_doneEvent56;
	private static String   flg_doneEvent57;
	private static String   flg_doneEvent58;
	private static String   flg_doneEvent59;
	private static String   flg_doneEvent60;
	private static String   flg_doneEvent61;
	private static String   flg_doneEvent62;
	private static String   flg_doneEvent63;
	private static String   flg_doneEvent64;
	private static String   flg_doneEvent65;
	private static String   flg_doneEvent66;
	private static String   flg_doneEvent67;
	private static String   flg_doneEvent68;
	private static String   flg_doneEvent69;
	private static String   flg_doneEvent70;
	private static String   flg_doneEvent71;
	private static String   flg_doneEvent72;
	private static String   flg_doneEvent73;
	private static String   flg_doneEvent74;
	private static String   flg_doneEvent75;
	private static String   flg_doneEvent76;
	private static String   flg_doneEvent77;
	private static String   flg_doneEvent78;
	private static String   flg_doneEvent79;
	private static String   flg_doneEvent80;
	private static String   flg_doneEvent81;
	private static String   flg_doneEvent82;
	private static String   flg_doneEvent83;
	private static String   flg_doneEvent84;
	private static String   flg_doneEvent85;
	private static String   flg_doneEvent86;
	private static String   flg_doneEvent87;
	private static String   flg_doneEvent88;
	private static String   flg_doneEvent89;
	private static String   flg_doneEvent90;
	private static String   flg_doneEvent91;
	private static String   flg_doneEvent92;
	private static String   flg_doneEvent93;
	private static String   flg_doneEvent94;
	private static String   flg_doneEvent95;
	private static String   flg_doneEvent96;
	private static String   flg_doneEvent97;
	private static String   flg_doneEvent98;
	private static String   flg_doneEvent99;
	private static String   flg_doneEvent100;
	private static String   flg_doneEvent101;
	private static String   flg_doneEvent102;
	private static String   flg_doneEvent103;
	private static String   flg_doneEvent104;
	private static String   flg_doneEvent105;
	private static String   flg_doneEvent106;
	private static String   flg_doneEvent107;
	private static String   flg_doneEvent108;
	private static String   flg_doneEvent109;
	private static String   flg_doneEvent110;
	private static String   flg_doneEvent111;
	private static String   flg_doneEvent112;
	private static String   flg_doneEvent113;
	private static String   flg_doneEvent114;
	private static String   flg_doneEvent115;
	private static String   flg_doneEvent116;
	private static String   flg_doneEvent117;
	private static String   flg_doneEvent118;
	private static String   flg_doneEvent119;
	private static String   flg_doneEvent120;
	private static String   flg_doneEvent121;
	private static String   flg_doneEvent122;
	private static String   flg_doneEvent123;
	private static String   flg_doneEvent124;
	private static String   flg_doneEvent125;
	private static String   flg_doneEvent126;
	private static String   flg_doneEvent127;
	private static String   flg_doneEvent128;
	private static String   flg_doneEvent129;
	private static String   flg_doneEvent130;
	private static String   flg_doneEvent131;
	private static String   flg_doneEvent132;
	private static String   flg_doneEvent133;
	private static String   flg_doneEvent134;
	private static String   flg_doneEvent135;
	private static String   flg_doneEvent136;
	private static String   flg_doneEvent137;
	private static String   flg_doneEvent138;
	private static String   flg_doneEvent139;
	private static String   flg_doneEvent140;
	private static String   flg_doneEvent141;
	private static String   flg_doneEvent142;
	private static String   flg_doneEvent143;
	private static String   flg_doneEvent144;
	private static String   flg_doneEvent145;
	private static String   flg_doneEvent146;
	private static String   flg_doneEvent147;
	private static String   flg_doneEvent148;
	private static String   flg_doneEvent149;
	/**
	 * Asset name relative to the documents folder: a name n is opened as documents/n. It is kept
	 * per instance, unlike the context.
	 */
	private String file = null;

	/**
	 * Keeps the file name on this instance and writes the context into the shared static field.
	 * Nothing is opened or read until parse is called, so a wrong name only shows up then.
	 */
	public Parse_mast_progress_init ( Context context, String file ) {
		this.file    = file ;
		this.context = context ;
	}

	/**
	 * Returns one record per non-empty line, in file order, with the heading line's record
	 * removed. It reads the whole file in one pass: each line is split, its cells are copied into
	 * the static fields by column number, and a new record is built from all 173 fields and
	 * appended. For a file with a heading and 3 data lines, 4 records are built and 3 are
	 * returned; a file holding only the heading gives an empty list.
	 */
	public ArrayList<DataType_tran_progress> parse() {
		// saveList 初期化
		saveList = new ArrayList<DataType_tran_progress>();
		// Declared outside the try so the finally block can reach it; it stays null if fetching
		// the assets or opening the file fails, and then there is nothing to close.
		BufferedReader reader = null;

		try {
			// The constructor must have stored a context before this call, since the asset manager
			// comes from it and the file cannot be opened without one.
			assetManager = context.getResources().getAssets();

			// Debug log under the tag dbg naming this class, written once per call before the file
			// is opened, so it appears even when opening then fails.
			Log.d("dbg" ,  "Load initData progress @ " + Parse_mast_progress_init.class.getSimpleName() );

			// Opens the asset at documents/ followed by the file name. A missing asset raises an
			// IOException here, which the catch below turns into a RuntimeException, so no list is
			// returned for it.
			InputStream  in=assetManager.open( "documents/" +file );
			// No charset is given, so the bytes are decoded with the platform default charset; a
			// file saved in another encoding would give different cell text.
			InputStreamReader isr = new InputStreamReader( in );
			// Buffering is what lets readLine hand back one whole line at a time.
			reader = new BufferedReader( isr );
			String line="" ;
			// readLine drops the line ending, whether \n, \r or \r\n, so the last cell of a row
			// carries no line-break characters; it returns null at end of file, which ends the
			// loop.
			while( ( line = reader.readLine() ) != null ){
				// A blank line holds no row.
				if ( line.isEmpty() ) continue ;
				// An empty cell keeps its column, so "a,,b" gives "a", "" and "b". The tokenizer
				// hands out exactly 173 cells, with "" for those a short row lacks, so every
				// column is set anew for each row and the loop ends after column 173.
				StringTokenizer st = new CsvTokenizer( line, 173 ) ;
				// まずは、カラムを取得
				ii = 1 ;
				// カラム内容を取得して、変数に設定。
				while (st.hasMoreTokens()) {
					// ii is the 1-based column number of the next cell. The ifs are separate, but
					// only the one matching ii runs, so each pass takes exactly one cell and
					// assigns it to the field of that column. For example, column 30 lies past the
					// 24 columns before the event flags, so 30 − 24 = 6 and its cell goes to
					// flg_doneEvent6; column 10 gives 10 − 4 = 6 and goes to flg_some6.
					if (ii==1) { list     = st.nextToken(); }
					if (ii==2) { no     = st.nextToken(); }
					if (ii==3) { max_stage     = st.nextToken(); }
					if (ii==4) { flg_firstStart     = st.nextToken(); }
					if (ii==5) { flg_some1     = st.nextToken(); }
					if (ii==6) { flg_some2     = st.nextToken(); }
					if (ii==7) { flg_some3     = st.nextToken(); }
					if (ii==8) { flg_some4     = st.nextToken(); }
					if (ii==9) { flg_some5     = st.nextToken(); }
					if (ii==10) { flg_some6     = st.nextToken(); }
					if (ii==11) { flg_some7     = st.nextToken(); }
					if (ii==12) { flg_some8     = st.nextToken(); }
					if (ii==13) { flg_some9     = st.nextToken(); }
					if (ii==14) { flg_some10     = st.nextToken(); }
					if (ii==15) { flg_some11     = st.nextToken(); }
					if (ii==16) { flg_some12     = st.nextToken(); }
					if (ii==17) { flg_some13     = st.nextToken(); }
					if (ii==18) { flg_some14     = st.nextToken(); }
					if (ii==19) { flg_some15     = st.nextToken(); }
					if (ii==20) { flg_some16     = st.nextToken(); }
					if (ii==21) { flg_some17     = st.nextToken(); }
					if (ii==22) { flg_some18     = st.nextToken(); }
					if (ii==23) { flg_some19     = st.nextToken(); }
					if (ii==24) { flg_some20     = st.nextToken(); }
					if (ii==25) { flg_doneEvent1     = st.nextToken(); }
					if (ii==26) { flg_doneEvent2     = st.nextToken(); }
					if (ii==27) { flg_doneEvent3     = st.nextToken(); }
					if (ii==28) { flg_doneEvent4     = st.nextToken(); }
					if (ii==29) { flg_doneEvent5     = st.nextToken(); }
					if (ii==30) { flg_doneEvent6     = st.nextToken(); }
					if (ii==31) { flg_doneEvent7     = st.nextToken(); }
					if (ii==32) { flg_doneEvent8     = st.nextToken(); }
					if (ii==33) { flg_doneEvent9     = st.nextToken(); }
					if (ii==34) { flg_doneEvent10     = st.nextToken(); }
					if (ii==35) { flg_doneEvent11     = st.nextToken(); }
					if (ii==36) { flg_doneEvent12     = st.nextToken(); }
					if (ii==37) { flg_doneEvent13     = st.nextToken(); }
					if (ii==38) { flg_doneEvent14     = st.nextToken(); }
					if (ii==39) { flg_doneEvent15     = st.nextToken(); }
					if (ii==40) { flg_doneEvent16     = st.nextToken(); }
					if (ii==41) { flg_doneEvent17     = st.nextToken(); }
					if (ii==42) { flg_doneEvent18     = st.nextToken(); }
					if (ii==43) { flg_doneEvent19     = st.nextToken(); }
					if (ii==44) { flg_doneEvent20     = st.nextToken(); }
					if (ii==45) { flg_doneEvent21     = st.nextToken(); }
					if (ii==46) { flg_doneEvent22     = st.nextToken(); }
					if (ii==47) { flg_doneEvent23     = st.nextToken(); }
					if (ii==48) { flg_doneEvent24     = st.nextToken(); }
					if (ii==49) { flg_doneEvent25     = st.nextToken(); }
					if (ii==50) { flg_doneEvent26     = st.nextToken(); }
					if (ii==51) { flg_doneEvent27     = st.nextToken(); }
					if (ii==52) { flg_doneEvent28     = st.nextToken(); }
					if (ii==53) { flg_doneEvent29     = st.nextToken(); }
					if (ii==54) { flg_doneEvent30     = st.nextToken(); }
					if (ii==55) { flg_doneEvent31     = st.nextToken(); }
					if (ii==56) { flg_doneEvent32     = st.nextToken(); }
					if (ii==57) { flg_doneEvent33     = st.nextToken(); }
					if (ii==58) { flg_doneEvent34     = st.nextToken(); }
					if (ii==59) { flg_doneEvent35     = st.nextToken(); }
					if (ii==60) { flg_doneEvent36     = st.nextToken(); }
					if (ii==61) { flg_doneEvent37     = st.nextToken(); }
					if (ii==62) { flg_doneEvent38     = st.nextToken(); }
					if (ii==63) { flg_doneEvent39     = st.nextToken(); }
					if (ii==64) { flg_doneEvent40     = st.nextToken(); }
					if (ii==65) { flg_doneEvent41     = st.nextToken(); }
					if (ii==66) { flg_doneEvent42     = st.nextToken(); }
					if (ii==67) { flg_doneEvent43     = st.nextToken(); }
					if (ii==68) { flg_doneEvent44     = st.nextToken(); }
					if (ii==69) { flg_doneEvent45     = st.nextToken(); }
					if (ii==70) { flg_doneEvent46     = st.nextToken(); }
					if (ii==71) { flg_doneEvent47     = st.nextToken(); }
					if (ii==72) { flg_doneEvent48     = st.nextToken(); }
					if (ii==73) { flg_doneEvent49     = st.nextToken(); }
					if (ii==74) { flg_doneEvent50     = st.nextToken(); }
					if (ii==75) { flg_doneEvent51     = st.nextToken(); }
					if (ii==76) { flg_doneEvent52     = st.nextToken(); }
					if (ii==77) { flg_doneEvent53     = st.nextToken(); }
					if (ii==78) { flg_doneEvent54     = st.nextToken(); }
					if (ii==79) { flg_doneEvent55     = st.nextToken(); }
					if (ii==80) { flg_doneEvent56     = st.nextToken(); }
					if (ii==81) { flg_doneEvent57     = st.nextToken(); }
					if (ii==82) { flg_doneEvent58     = st.nextToken(); }
					if (ii==83) { flg_doneEvent59     = st.nextToken(); }
					if (ii==84) { flg_doneEvent60     = st.nextToken(); }
					if (ii==85) { flg_doneEvent61     = st.nextToken(); }
					if (ii==86) { flg_doneEvent62     = st.nextToken(); }
					if (ii==87) { flg_doneEvent63     = st.nextToken(); }
					if (ii==88) { flg_doneEvent64     = st.nextToken(); }
					if (ii==89) { flg_doneEvent65     = st.nextToken(); }
					if (ii==90) { flg_doneEvent66     = st.nextToken(); }
					if (ii==91) { flg_doneEvent67     = st.nextToken(); }
					if (ii==92) { flg_doneEvent68     = st.nextToken(); }
					if (ii==93) { flg_doneEvent69     = st.nextToken(); }
					if (ii==94) { flg_doneEvent70     = st.nextToken(); }
					if (ii==95) { flg_doneEvent71     = st.nextToken(); }
					if (ii==96) { flg_doneEvent72     = st.nextToken(); }
					if (ii==97) { flg_doneEvent73     = st.nextToken(); }
					if (ii==98) { flg_doneEvent74     = st.nextToken(); }
					if (ii==99) { flg_doneEvent75     = st.nextToken(); }
					if (ii==100) { flg_doneEvent76     = st.nextToken(); }
					if (ii==101) { flg_doneEvent77     = st.nextToken(); }
					if (ii==102) { flg_doneEvent78     = st.nextToken(); }
					if (ii==103) { flg_doneEvent79     = st.nextToken(); }
					if (ii==104) { flg_doneEvent80     = st.nextToken(); }
					if (ii==105) { flg_doneEvent81     = st.nextToken(); }
					if (ii==106) { flg_doneEvent82     = st.nextToken(); }
					if (ii==107) { flg_doneEvent83     = st.nextToken(); }
					if (ii==108) { flg_doneEvent84     = st.nextToken(); }
					if (ii==109) { flg_doneEvent85     = st.nextToken(); }
					if (ii==110) { flg_doneEvent86     = st.nextToken(); }
					if (ii==111) { flg_doneEvent87     = st.nextToken(); }
					if (ii==112) { flg_doneEvent88     = st.nextToken(); }
					if (ii==113) { flg_doneEvent89     = st.nextToken(); }
					if (ii==114) { flg_doneEvent90     = st.nextToken(); }
					if (ii==115) { flg_doneEvent91     = st.nextToken(); }
					if (ii==116) { flg_doneEvent92     = st.nextToken(); }
					if (ii==117) { flg_doneEvent93     = st.nextToken(); }
					if (ii==118) { flg_doneEvent94     = st.nextToken(); }
					if (ii==119) { flg_doneEvent95     = st.nextToken(); }
					if (ii==120) { flg_doneEvent96     = st.nextToken(); }
					if (ii==121) { flg_doneEvent97     = st.nextToken(); }
					if (ii==122) { flg_doneEvent98     = st.nextToken(); }
					if (ii==123) { flg_doneEvent99     = st.nextToken(); }
					if (ii==124) { flg_doneEvent100     = st.nextToken(); }
					if (ii==125) { flg_doneEvent101     = st.nextToken(); }
					if (ii==126) { flg_doneEvent102     = st.nextToken(); }
					if (ii==127) { flg_doneEvent103     = st.nextToken(); }
					if (ii==128) { flg_doneEvent104     = st.nextToken(); }
					if (ii==129) { flg_doneEvent105     = st.nextToken(); }
					if (ii==130) { flg_doneEvent106     = st.nextToken(); }
					if (ii==131) { flg_doneEvent107     = st.nextToken(); }
					if (ii==132) { flg_doneEvent108     = st.nextToken(); }
					if (ii==133) { flg_doneEvent109     = st.nextToken(); }
					if (ii==134) { flg_doneEvent110     = st.nextToken(); }
					if (ii==135) { flg_doneEvent111     = st.nextToken(); }
					if (ii==136) { flg_doneEvent112     = st.nextToken(); }
					if (ii==137) { flg_doneEvent113     = st.nextToken(); }
					if (ii==138) { flg_doneEvent114     = st.nextToken(); }
					if (ii==139) { flg_doneEvent115     = st.nextToken(); }
					if (ii==140) { flg_doneEvent116     = st.nextToken(); }
					if (ii==141) { flg_doneEvent117     = st.nextToken(); }
					if (ii==142) { flg_doneEvent118     = st.nextToken(); }
					if (ii==143) { flg_doneEvent119     = st.nextToken(); }
					if (ii==144) { flg_doneEvent120     = st.nextToken(); }
					if (ii==145) { flg_doneEvent121     = st.nextToken(); }
					if (ii==146) { flg_doneEvent122     = st.nextToken(); }
					if (ii==147) { flg_doneEvent123     = st.nextToken(); }
					if (ii==148) { flg_doneEvent124     = st.nextToken(); }
					if (ii==149) { flg_doneEvent125     = st.nextToken(); }
					if (ii==150) { flg_doneEvent126     = st.nextToken(); }
					if (ii==151) { flg_doneEvent127     = st.nextToken(); }
					if (ii==152) { flg_doneEvent128     = st.nextToken(); }
					if (ii==153) { flg_doneEvent129     = st.nextToken(); }
					if (ii==154) { flg_doneEvent130     = st.nextToken(); }
					if (ii==155) { flg_doneEvent131     = st.nextToken(); }
					if (ii==156) { flg_doneEvent132     = st.nextToken(); }
					if (ii==157) { flg_doneEvent133     = st.nextToken(); }
					if (ii==158) { flg_doneEvent134     = st.nextToken(); }
					if (ii==159) { flg_doneEvent135     = st.nextToken(); }
					if (ii==160) { flg_doneEvent136     = st.nextToken(); }
					if (ii==161) { flg_doneEvent137     = st.nextToken(); }
					if (ii==162) { flg_doneEvent138     = st.nextToken(); }
					if (ii==163) { flg_doneEvent139     = st.nextToken(); }
					if (ii==164) { flg_doneEvent140     = st.nextToken(); }
					if (ii==165) { flg_doneEvent141     = st.nextToken(); }
					if (ii==166) { flg_doneEvent142     = st.nextToken(); }
					if (ii==167) { flg_doneEvent143     = st.nextToken(); }
					if (ii==168) { flg_doneEvent144     = st.nextToken(); }
					if (ii==169) { flg_doneEvent145     = st.nextToken(); }
					if (ii==170) { flg_doneEvent146     = st.nextToken(); }
					if (ii==171) { flg_doneEvent147     = st.nextToken(); }
					if (ii==172) { flg_doneEvent148     = st.nextToken(); }
					if (ii==173) { flg_doneEvent149     = st.nextToken(); }
					// Moves to the next column number, so the next pass matches the following if
					// and the next cell lands in the next field.
					ii++;
				}

				// 抽出した変数より、マスターオブジェクトを作成
				saveData = new DataType_tran_progress( list     , no     , max_stage     , flg_firstStart     , flg_some1     , flg_some2     , flg_some3     , flg_some4     , flg_some5     , flg_some6     , flg_some7     , flg_some8     , flg_some9     , flg_some10     , flg_some11     , flg_some12     , flg_some13     , flg_some14     , flg_some15     , flg_some16     , flg_some17     , flg_some18     , flg_some19     , flg_some20     , flg_doneEvent1     , flg_doneEvent2     , flg_doneEvent3     , flg_doneEvent4     , flg_doneEvent5     , flg_doneEvent6     , flg_doneEvent7     , flg_doneEvent8     , flg_doneEvent9     , flg_doneEvent10     , flg_doneEvent11     , flg_doneEvent12     , flg_doneEvent13     , flg_doneEvent14     , flg_doneEvent15     , flg_doneEvent16     , flg_doneEvent17     , flg_doneEvent18     , flg_doneEvent19     , flg_doneEvent20     , flg_doneEvent21     , flg_doneEvent22     , flg_doneEvent23     , flg_doneEvent24     , flg_doneEvent25     , flg_doneEvent26     , flg_doneEvent27     , flg_doneEvent28     , flg_doneEvent29     , flg_doneEvent30     , flg_doneEvent31     , flg_doneEvent32     , flg_doneEvent33     , flg_doneEvent34     , flg_doneEvent35     , flg_doneEvent36     , flg_doneEvent37     , flg_doneEvent38     , flg_doneEvent39     , flg_doneEvent40     , flg_doneEvent41     , flg_doneEvent42     , flg_doneEvent43     , flg_doneEvent44     , flg_doneEvent45     , flg_doneEvent46     , flg_doneEvent47     , flg_doneEvent48     , flg_doneEvent49     , flg_doneEvent50     , flg_doneEvent51     , flg_doneEvent52     , flg_doneEvent53     , flg_doneEvent54     , flg_doneEvent55     , flg_doneEvent56     , flg_doneEvent57     , flg_doneEvent58     , flg_doneEvent59     , flg_doneEvent60     , flg_doneEvent61     , flg_doneEvent62     , flg_doneEvent63     , flg_doneEvent64     , flg_doneEvent65     , flg_doneEvent66     , flg_doneEvent67     , flg_doneEvent68     , flg_doneEvent69     , flg_doneEvent70     , flg_doneEvent71     , flg_doneEvent72     , flg_doneEvent73     , flg_doneEvent74     , flg_doneEvent75     , flg_doneEvent76     , flg_doneEvent77     , flg_doneEvent78     , flg_doneEvent79     , flg_doneEvent80     , flg_doneEvent81     , flg_doneEvent82     , flg_doneEvent83     , flg_doneEvent84     , flg_doneEvent85     , flg_doneEvent86     , flg_doneEvent87     , flg_doneEvent88     , flg_doneEvent89     , flg_doneEvent90     , flg_doneEvent91     , flg_doneEvent92     , flg_doneEvent93     , flg_doneEvent94     , flg_doneEvent95     , flg_doneEvent96     , flg_doneEvent97     , flg_doneEvent98     , flg_doneEvent99     , flg_doneEvent100     , flg_doneEvent101     , flg_doneEvent102     , flg_doneEvent103     , flg_doneEvent104     , flg_doneEvent105     , flg_doneEvent106     , flg_doneEvent107     , flg_doneEvent108     , flg_doneEvent109     , flg_doneEvent110     , flg_doneEvent111     , flg_doneEvent112     , flg_doneEvent113     , flg_doneEvent114     , flg_doneEvent115     , flg_doneEvent116     , flg_doneEvent117     , flg_doneEvent118     , flg_doneEvent119     , flg_doneEvent120     , flg_doneEvent121     , flg_doneEvent122     , flg_doneEvent123     , flg_doneEvent124     , flg_doneEvent125     , flg_doneEvent126     , flg_doneEvent127     , flg_doneEvent128     , flg_doneEvent129     , flg_doneEvent130     , flg_doneEvent131     , flg_doneEvent132     , flg_doneEvent133     , flg_doneEvent134     , flg_doneEvent135     , flg_doneEvent136     , flg_doneEvent137     , flg_doneEvent138     , flg_doneEvent139     , flg_doneEvent140     , flg_doneEvent141     , flg_doneEvent142     , flg_doneEvent143     , flg_doneEvent144     , flg_doneEvent145     , flg_doneEvent146     , flg_doneEvent147     , flg_doneEvent148     , flg_doneEvent149     );
				// 作成マスターオブジェクトを、ArrayListに追加
				saveList.add( saveData ) ;
			}
			// Reached only when every line was read without error; after an exception this step is
			// skipped and the field keeps the last record built.
			saveData = null ;
		} catch (IOException e) {
			// A read or open failure is passed on, so a part of the file is not taken for the
			// whole.
			e.printStackTrace();
			// Wrapping lets parse keep a signature with no checked exception. Callers get a
			// RuntimeException whose cause is the IOException, and receive no list, not even the
			// records built before the failure.
			throw new RuntimeException(e);
		} finally {
			// Runs after a normal end and after the exception above alike. Closing the
			// BufferedReader also closes the InputStreamReader and the asset stream beneath it, so
			// only this one reference needs closing.
			if ( reader != null ) {
				// A failure to close is only printed, so it neither replaces an exception already
				// on its way out nor stops the finished list from being returned.
				try { reader.close() ; } catch (IOException e) { e.printStackTrace(); }
			}
		}

		// 先頭行（見出し）を削除。
		if ( !saveList.isEmpty() ) {
			// The heading goes through the same mapping and is stored as the first element, so it
			// is removed here. An empty file leaves the list empty, and nothing is removed.
			saveList.remove(0);
		}

		// The same list object the static saveList field points to, until the next parse call
		// assigns a new list to that field.
		return saveList;
	}
}
