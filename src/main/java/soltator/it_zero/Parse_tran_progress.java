/*
 * Reads a comma-separated progress save from the app's private file storage and turns each
 * non-empty line into a DataType_tran_progress record of 173 string columns. parse opens the file
 * through the Context from the latest constructor call and reads it as UTF-8 line by line. Each
 * line goes to a CsvTokenizer, and a chain of index checks sends the n-th cell to the n-th static
 * column field. A record is then built from all 173 fields in column order and appended, and at
 * the end the first record is dropped as the header. Column fields, context, last record and
 * result list are static, so every instance and call shares them.
 */
package soltator.it_zero;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * An instance can be parsed more than once: each parse call opens the file again from its start
 * and fills a new list, so later changes to the file show up on the next call.
 */
public class Parse_tran_progress {

	private final static String BR = System.getProperty("line.separator");
	/**
	 * Static, so each constructor call replaces it, and parse on any instance uses the Context
	 * passed to the most recent constructor, not necessarily its own.
	 */
	private static Context context = null;
	private static AssetManager assetManager = null;

	/**
	 * A bare file name inside the app's private files directory, as taken by
	 * Context.openFileInput; a name containing a path separator is rejected there with an
	 * IllegalArgumentException, which parse does not catch.
	 */
	private String file = null;
	/**
	 * One-based number of the column being read on the current line; it is reset per line and,
	 * after parse returns, keeps the value it had when the last line ended.
	 */
	int tokenIndex = 0;

	/**
	 * These hold the last value read for each column. They are static and shared by every
	 * instance. Every line sets all 173, with "" for the cells it lacks.
	 */
	private static String
			list = null,
			no = null,
			max_stage = null,
			flg_firstStart = null,
			flg_some1 = null,
			flg_some2 = null,
			flg_some3 = null,
			flg_some4 = null,
			flg_some5 = null,
			flg_some6 = null,
			flg_some7 = null,
			flg_some8 = null,
			flg_some9 = null,
			flg_some10 = null,
			flg_some11 = null,
			flg_some12 = null,
			flg_some13 = null,
			flg_some14 = null,
			flg_some15 = null,
			flg_some16 = null,
			flg_some17 = null,
			flg_some18 = null,
			flg_some19 = null,
			flg_some20 = null,
			flg_doneEvent1 = null,
			flg_doneEvent2 = null,
			flg_doneEvent3 = null,
			flg_doneEvent4 = null,
			flg_doneEvent5 = null,
			flg_doneEvent6 = null,
			flg_doneEvent7 = null,
			flg_doneEvent8 = null,
			flg_doneEvent9 = null,
			flg_doneEvent10 = null,
			flg_doneEvent11 = null,
			flg_doneEvent12 = null,
			flg_doneEvent13 = null,
			flg_doneEvent14 = null,
			flg_doneEvent15 = null,
			flg_doneEvent16 = null,
			flg_doneEvent17 = null,
			flg_doneEvent18 = null,
			flg_doneEvent19 = null,
			flg_doneEvent20 = null,
			flg_doneEvent21 = null,
			flg_doneEvent22 = null,
			flg_doneEvent23 = null,
			flg_doneEvent24 = null,
			flg_doneEvent25 = null,
			flg_doneEvent26 = null,
			flg_doneEvent27 = null,
			flg_doneEvent28 = null,
			flg_doneEvent29 = null,
			flg_doneEvent30 = null,
			flg_doneEvent31 = null,
			flg_doneEvent32 = null,
			flg_doneEvent33 = null,
			flg_doneEvent34 = null,
			flg_doneEvent35 = null,
			flg_doneEvent36 = null,
			flg_doneEvent37 = null,
			flg_doneEvent38 = null,
			flg_doneEvent39 = null,
			flg_doneEvent40 = null,
			flg_doneEvent41 = null,
			flg_doneEvent42 = null,
			flg_doneEvent43 = null,
			flg_doneEvent44 = null,
			flg_doneEvent45 = null,
			flg_doneEvent46 = null,
			flg_doneEvent47 = null,
			flg_doneEvent48 = null,
			flg_doneEvent49 = null,
			flg_doneEvent50 = null,
			flg_doneEvent51 = null,
			flg_doneEvent52 = null,
			flg_doneEvent53 = null,
			flg_doneEvent54 = null,
			flg_doneEvent55 = null,
			flg_doneEvent56 = null,
			flg_doneEvent57 = null,
			flg_doneEvent58 = null,
			flg_doneEvent59 = null,
			flg_doneEvent60 = null,
			flg_doneEvent61 = null,
			flg_doneEvent62 = null,
			flg_doneEvent63 = null,
			flg_doneEvent64 = null,
			flg_doneEvent65 = null,
			flg_doneEvent66 = null,
			flg_doneEvent67 = null,
			flg_doneEvent68 = null,
			flg_doneEvent69 = null,
			flg_doneEvent70 = null,
			flg_doneEvent71 = null,
			flg_doneEvent72 = null,
			flg_doneEvent73 = null,
			flg_doneEvent74 = null,
			flg_doneEvent75 = null,
			flg_doneEvent76 = null,
			flg_doneEvent77 = null,
			flg_doneEvent78 = null,
			flg_doneEvent79 = null,
			flg_doneEvent80 = null,
			flg_doneEvent81 = null,
			flg_doneEvent82 = null,
			flg_doneEvent83 = null,
			flg_doneEvent84 = null,
			flg_doneEvent85 = null,
			flg_doneEvent86 = null,
			flg_doneEvent87 = null,
			flg_doneEvent88 = null,
			flg_doneEvent89 = null,
			flg_doneEvent90 = null,
			flg_doneEvent91 = null,
			flg_doneEvent92 = null,
			flg_doneEvent93 = null,
			flg_doneEvent94 = null,
			flg_doneEvent95 = null,
			flg_doneEvent96 = null,
			flg_doneEvent97 = null,
			flg_doneEvent98 = null,
			flg_doneEvent99 = null,
			flg_doneEvent100 = null,
			flg_doneEvent101 = null,
			flg_doneEvent102 = null,
			flg_doneEvent103 = null,
			flg_doneEvent104 = null,
			flg_doneEvent105 = null,
			flg_doneEvent106 = null,
			flg_doneEvent107 = null,
			flg_doneEvent108 = null,
			flg_doneEvent109 = null,
			flg_doneEvent110 = null,
			flg_doneEvent111 = null,
			flg_doneEvent112 = null,
			flg_doneEvent113 = null,
			flg_doneEvent114 = null,
			flg_doneEvent115 = null,
			flg_doneEvent116 = null,
			flg_doneEvent117 = null,
			flg_doneEvent118 = null,
			flg_doneEvent119 = null,
			flg_doneEvent120 = null,
			flg_doneEvent121 = null,
			flg_doneEvent122 = null,
			flg_doneEvent123 = null,
			flg_doneEvent124 = null,
			flg_doneEvent125 = null,
			flg_doneEvent126 = null,
			flg_doneEvent127 = null,
			flg_doneEvent128 = null,
			flg_doneEvent129 = null,
			flg_doneEvent130 = null,
			flg_doneEvent131 = null,
			flg_doneEvent132 = null,
			flg_doneEvent133 = null,
			flg_doneEvent134 = null,
			flg_doneEvent135 = null,
			flg_doneEvent136 = null,
			flg_doneEvent137 = null,
			flg_doneEvent138 = null,
			flg_doneEvent139 = null,
			flg_doneEvent140 = null,
			flg_doneEvent141 = null,
			flg_doneEvent142 = null,
			flg_doneEvent143 = null,
			flg_doneEvent144 = null,
			flg_doneEvent145 = null,
			flg_doneEvent146 = null,
			flg_doneEvent147 = null,
			flg_doneEvent148 = null,
			flg_doneEvent149 = null;


	/**
	 * Static slot for the record most recently built; each line overwrites it before the record is
	 * added to the list, so it ends up holding the last line's record.
	 */
	private static DataType_tran_progress dataTypetranData_progress;
	/**
	 * Static, but parse assigns a new ArrayList on each call, so a list returned earlier is not
	 * touched by later calls; only this field moves on to the new one.
	 */
	private static ArrayList<DataType_tran_progress> saveProgressList;

	/**
	 * Only stores its arguments; nothing is opened or read until parse. A null context is stored
	 * as is and makes parse fail with a NullPointerException at openFileInput.
	 */
	public Parse_tran_progress(Context context, String file) {
		this.file = file;
		Parse_tran_progress.context = context;
	}

	/**
	 * Returns one record per data line, in file order, with the first line dropped. If the file
	 * cannot be opened or read, the IOException is passed on in a RuntimeException.
	 */
	public ArrayList<DataType_tran_progress> parse() {

		// Debug log under the tag "dbg" naming the file and this class, written before the file is
		// opened, so it appears even when opening then fails.
		Log.d("dbg", "load " + file + " @ " + Parse_tran_progress.class.getSimpleName());

		// Fresh list per call, so records from an earlier parse are never mixed into this result.
		saveProgressList = new ArrayList<DataType_tran_progress>();

		// Starts as null so the finally block can tell whether a reader was ever built; if
		// openFileInput throws, there is nothing to close.
		BufferedReader reader = null;

		StringTokenizer tokenizer;
		FileInputStream fis;

		String str;

		try {
			// Opens the file from the app's private files directory, not from the packaged assets;
			// a missing file throws FileNotFoundException, which the IOException handler below
			// catches.
			fis = context.openFileInput(file);
			// The charset is named explicitly so the bytes are decoded as UTF-8 whatever the
			// device default is; UTF-8 is a standard charset on every Java platform, so this name
			// does not cause an UnsupportedEncodingException.
			reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

			// readLine strips the line terminator, whether it is \n, \r or \r\n, so no carriage
			// return ends up in the last column; a line holding only spaces is not empty and is
			// still tokenized.
			while ((str = reader.readLine()) != null) {

				// An empty line holds no record.
				if (str.isEmpty()) continue;
				// An empty field keeps its column, so "a,,b" gives "a", "" and "b". The tokenizer
				// hands out exactly 173 cells, so the loop ends after column 173. There is no
				// quoting, so a value cannot contain a comma.
				tokenizer = new CsvTokenizer(str, 173);

				// Columns are numbered from 1 to match the checks below; resetting here is what
				// lets every line start again at the list column.
				tokenIndex = 1;
				// The loop is driven by the tokenizer alone; the index checks decide only where
				// each cell is stored, not how many cells are read.
				while (tokenizer.hasMoreTokens()) {

					// Columns 1 to 4 go to list, no, max_stage and flg_firstStart. The checks are
					// separate ifs rather than else-ifs, but only one can match in a pass because
					// tokenIndex does not change until the end of the pass.
					if (tokenIndex == 1) {
						list = tokenizer.nextToken();
					}
					if (tokenIndex == 2) {
						no = tokenizer.nextToken();
					}
					if (tokenIndex == 3) {
						max_stage = tokenizer.nextToken();
					}
					if (tokenIndex == 4) {
						flg_firstStart = tokenizer.nextToken();
					}

					// Columns 5 to 24 fill flg_some1 to flg_some20, offset by 4: column 9, for
					// example, lands in flg_some5.
					if (tokenIndex == 5) {
						flg_some1 = tokenizer.nextToken();
					}
					if (tokenIndex == 6) {
						flg_some2 = tokenizer.nextToken();
					}
					if (tokenIndex == 7) {
						flg_some3 = tokenizer.nextToken();
					}
					if (tokenIndex == 8) {
						flg_some4 = tokenizer.nextToken();
					}
					if (tokenIndex == 9) {
						flg_some5 = tokenizer.nextToken();
					}

					// Still the offset of 4: column 14 goes to flg_some10 and column 24 to
					// flg_some20.
					if (tokenIndex == 10) {
						flg_some6 = tokenizer.nextToken();
					}
					if (tokenIndex == 11) {
						flg_some7 = tokenizer.nextToken();
					}
					if (tokenIndex == 12) {
						flg_some8 = tokenizer.nextToken();
					}
					if (tokenIndex == 13) {
						flg_some9 = tokenizer.nextToken();
					}
					if (tokenIndex == 14) {
						flg_some10 = tokenizer.nextToken();
					}

					if (tokenIndex == 15) {
						flg_some11 = tokenizer.nextToken();
					}
					if (tokenIndex == 16) {
						flg_some12 = tokenizer.nextToken();
					}
					if (tokenIndex == 17) {
						flg_some13 = tokenizer.nextToken();
					}
					if (tokenIndex == 18) {
						flg_some14 = tokenizer.nextToken();
					}
					if (tokenIndex == 19) {
						flg_some15 = tokenizer.nextToken();
					}

					if (tokenIndex == 20) {
						flg_some16 = tokenizer.nextToken();
					}
					if (tokenIndex == 21) {
						flg_some17 = tokenizer.nextToken();
					}
					if (tokenIndex == 22) {
						flg_some18 = tokenizer.nextToken();
					}
					if (tokenIndex == 23) {
						flg_some19 = tokenizer.nextToken();
					}
					if (tokenIndex == 24) {
						flg_some20 = tokenizer.nextToken();
					}

					// From column 25 on, cells fill flg_doneEvent1 to flg_doneEvent149, offset by
					// 24: column 25 gives flg_doneEvent1, and 173 minus 24 gives 149 for the last
					// column.
					if (tokenIndex == 25) {
						flg_doneEvent1 = tokenizer.nextToken();
					}
					if (tokenIndex == 26) {
						flg_doneEvent2 = tokenizer.nextToken();
					}
					if (tokenIndex == 27) {
						flg_doneEvent3 = tokenizer.nextToken();
					}
					if (tokenIndex == 28) {
						flg_doneEvent4 = tokenizer.nextToken();
					}
					if (tokenIndex == 29) {
						flg_doneEvent5 = tokenizer.nextToken();
					}

					if (tokenIndex == 30) {
						flg_doneEvent6 = tokenizer.nextToken();
					}
					if (tokenIndex == 31) {
						flg_doneEvent7 = tokenizer.nextToken();
					}
					if (tokenIndex == 32) {
						flg_doneEvent8 = tokenizer.nextToken();
					}
					if (tokenIndex == 33) {
						flg_doneEvent9 = tokenizer.nextToken();
					}
					if (tokenIndex == 34) {
						flg_doneEvent10 = tokenizer.nextToken();
					}

					if (tokenIndex == 35) {
						flg_doneEvent11 = tokenizer.nextToken();
					}
					if (tokenIndex == 36) {
						flg_doneEvent12 = tokenizer.nextToken();
					}
					if (tokenIndex == 37) {
						flg_doneEvent13 = tokenizer.nextToken();
					}
					if (tokenIndex == 38) {
						flg_doneEvent14 = tokenizer.nextToken();
					}
					if (tokenIndex == 39) {
						flg_doneEvent15 = tokenizer.nextToken();
					}

					if (tokenIndex == 40) {
						flg_doneEvent16 = tokenizer.nextToken();
					}
					if (tokenIndex == 41) {
						flg_doneEvent17 = tokenizer.nextToken();
					}
					if (tokenIndex == 42) {
						flg_doneEvent18 = tokenizer.nextToken();
					}
					if (tokenIndex == 43) {
						flg_doneEvent19 = tokenizer.nextToken();
					}
					if (tokenIndex == 44) {
						flg_doneEvent20 = tokenizer.nextToken();
					}

					if (tokenIndex == 45) {
						flg_doneEvent21 = tokenizer.nextToken();
					}
					if (tokenIndex == 46) {
						flg_doneEvent22 = tokenizer.nextToken();
					}
					if (tokenIndex == 47) {
						flg_doneEvent23 = tokenizer.nextToken();
					}
					if (tokenIndex == 48) {
						flg_doneEvent24 = tokenizer.nextToken();
					}
					if (tokenIndex == 49) {
						flg_doneEvent25 = tokenizer.nextToken();
					}

					// Same offset of 24 throughout this run: column 50 minus 24 gives
					// flg_doneEvent26.
					if (tokenIndex == 50) {
						flg_doneEvent26 = tokenizer.nextToken();
					}
					if (tokenIndex == 51) {
						flg_doneEvent27 = tokenizer.nextToken();
					}
					if (tokenIndex == 52) {
						flg_doneEvent28 = tokenizer.nextToken();
					}
					if (tokenIndex == 53) {
						flg_doneEvent29 = tokenizer.nextToken();
					}
					if (tokenIndex == 54) {
						flg_doneEvent30 = tokenizer.nextToken();
					}

					if (tokenIndex == 55) {
						flg_doneEvent31 = tokenizer.nextToken();
					}
					if (tokenIndex == 56) {
						flg_doneEvent32 = tokenizer.nextToken();
					}
					if (tokenIndex == 57) {
						flg_doneEvent33 = tokenizer.nextToken();
					}
					if (tokenIndex == 58) {
						flg_doneEvent34 = tokenizer.nextToken();
					}
					if (tokenIndex == 59) {
						flg_doneEvent35 = tokenizer.nextToken();
					}

					if (tokenIndex == 60) {
						flg_doneEvent36 = tokenizer.nextToken();
					}
					if (tokenIndex == 61) {
						flg_doneEvent37 = tokenizer.nextToken();
					}
					if (tokenIndex == 62) {
						flg_doneEvent38 = tokenizer.nextToken();
					}
					if (tokenIndex == 63) {
						flg_doneEvent39 = tokenizer.nextToken();
					}
					if (tokenIndex == 64) {
						flg_doneEvent40 = tokenizer.nextToken();
					}

					if (tokenIndex == 65) {
						flg_doneEvent41 = tokenizer.nextToken();
					}
					if (tokenIndex == 66) {
						flg_doneEvent42 = tokenizer.nextToken();
					}
					if (tokenIndex == 67) {
						flg_doneEvent43 = tokenizer.nextToken();
					}
					if (tokenIndex == 68) {
						flg_doneEvent44 = tokenizer.nextToken();
					}
					if (tokenIndex == 69) {
						flg_doneEvent45 = tokenizer.nextToken();
					}

					if (tokenIndex == 70) {
						flg_doneEvent46 = tokenizer.nextToken();
					}
					if (tokenIndex == 71) {
						flg_doneEvent47 = tokenizer.nextToken();
					}
					if (tokenIndex == 72) {
						flg_doneEvent48 = tokenizer.nextToken();
					}
					if (tokenIndex == 73) {
						flg_doneEvent49 = tokenizer.nextToken();
					}
					if (tokenIndex == 74) {
						flg_doneEvent50 = tokenizer.nextToken();
					}

					if (tokenIndex == 75) {
						flg_doneEvent51 = tokenizer.nextToken();
					}
					if (tokenIndex == 76) {
						flg_doneEvent52 = tokenizer.nextToken();
					}
					if (tokenIndex == 77) {
						flg_doneEvent53 = tokenizer.nextToken();
					}
					if (tokenIndex == 78) {
						flg_doneEvent54 = tokenizer.nextToken();
					}
					if (tokenIndex == 79) {
						flg_doneEvent55 = tokenizer.nextToken();
					}

					if (tokenIndex == 80) {
						flg_doneEvent56 = tokenizer.nextToken();
					}
					if (tokenIndex == 81) {
						flg_doneEvent57 = tokenizer.nextToken();
					}
					if (tokenIndex == 82) {
						flg_doneEvent58 = tokenizer.nextToken();
					}
					if (tokenIndex == 83) {
						flg_doneEvent59 = tokenizer.nextToken();
					}
					if (tokenIndex == 84) {
						flg_doneEvent60 = tokenizer.nextToken();
					}

					if (tokenIndex == 85) {
						flg_doneEvent61 = tokenizer.nextToken();
					}
					if (tokenIndex == 86) {
						flg_doneEvent62 = tokenizer.nextToken();
					}
					if (tokenIndex == 87) {
						flg_doneEvent63 = tokenizer.nextToken();
					}
					if (tokenIndex == 88) {
						flg_doneEvent64 = tokenizer.nextToken();
					}
					if (tokenIndex == 89) {
						flg_doneEvent65 = tokenizer.nextToken();
					}

					if (tokenIndex == 90) {
						flg_doneEvent66 = tokenizer.nextToken();
					}
					if (tokenIndex == 91) {
						flg_doneEvent67 = tokenizer.nextToken();
					}
					if (tokenIndex == 92) {
						flg_doneEvent68 = tokenizer.nextToken();
					}
					if (tokenIndex == 93) {
						flg_doneEvent69 = tokenizer.nextToken();
					}
					if (tokenIndex == 94) {
						flg_doneEvent70 = tokenizer.nextToken();
					}

					if (tokenIndex == 95) {
						flg_doneEvent71 = tokenizer.nextToken();
					}
					if (tokenIndex == 96) {
						flg_doneEvent72 = tokenizer.nextToken();
					}
					if (tokenIndex == 97) {
						flg_doneEvent73 = tokenizer.nextToken();
					}
					if (tokenIndex == 98) {
						flg_doneEvent74 = tokenizer.nextToken();
					}
					if (tokenIndex == 99) {
						flg_doneEvent75 = tokenizer.nextToken();
					}

					// Worked check of the mapping: column 100 minus 24 is 76, so the hundredth
					// cell lands in flg_doneEvent76.
					if (tokenIndex == 100) {
						flg_doneEvent76 = tokenizer.nextToken();
					}
					if (tokenIndex == 101) {
						flg_doneEvent77 = tokenizer.nextToken();
					}
					if (tokenIndex == 102) {
						flg_doneEvent78 = tokenizer.nextToken();
					}
					if (tokenIndex == 103) {
						flg_doneEvent79 = tokenizer.nextToken();
					}
					if (tokenIndex == 104) {
						flg_doneEvent80 = tokenizer.nextToken();
					}

					if (tokenIndex == 105) {
						flg_doneEvent81 = tokenizer.nextToken();
					}
					if (tokenIndex == 106) {
						flg_doneEvent82 = tokenizer.nextToken();
					}
					if (tokenIndex == 107) {
						flg_doneEvent83 = tokenizer.nextToken();
					}
					if (tokenIndex == 108) {
						flg_doneEvent84 = tokenizer.nextToken();
					}
					if (tokenIndex == 109) {
						flg_doneEvent85 = tokenizer.nextToken();
					}

					if (tokenIndex == 110) {
						flg_doneEvent86 = tokenizer.nextToken();
					}
					if (tokenIndex == 111) {
						flg_doneEvent87 = tokenizer.nextToken();
					}
					if (tokenIndex == 112) {
						flg_doneEvent88 = tokenizer.nextToken();
					}
					if (tokenIndex == 113) {
						flg_doneEvent89 = tokenizer.nextToken();
					}
					if (tokenIndex == 114) {
						flg_doneEvent90 = tokenizer.nextToken();
					}

					if (tokenIndex == 115) {
						flg_doneEvent91 = tokenizer.nextToken();
					}
					if (tokenIndex == 116) {
						flg_doneEvent92 = tokenizer.nextToken();
					}
					if (tokenIndex == 117) {
						flg_doneEvent93 = tokenizer.nextToken();
					}
					if (tokenIndex == 118) {
						flg_doneEvent94 = tokenizer.nextToken();
					}
					if (tokenIndex == 119) {
						flg_doneEvent95 = tokenizer.nextToken();
					}

					if (tokenIndex == 120) {
						flg_doneEvent96 = tokenizer.nextToken();
					}
					if (tokenIndex == 121) {
						flg_doneEvent97 = tokenizer.nextToken();
					}
					if (tokenIndex == 122) {
						flg_doneEvent98 = tokenizer.nextToken();
					}
					if (tokenIndex == 123) {
						flg_doneEvent99 = tokenizer.nextToken();
					}
					if (tokenIndex == 124) {
						flg_doneEvent100 = tokenizer.nextToken();
					}

					if (tokenIndex == 125) {
						flg_doneEvent101 = tokenizer.nextToken();
					}
					if (tokenIndex == 126) {
						flg_doneEvent102 = tokenizer.nextToken();
					}
					if (tokenIndex == 127) {
						flg_doneEvent103 = tokenizer.nextToken();
					}
					if (tokenIndex == 128) {
						flg_doneEvent104 = tokenizer.nextToken();
					}
					if (tokenIndex == 129) {
						flg_doneEvent105 = tokenizer.nextToken();
					}

					if (tokenIndex == 130) {
						flg_doneEvent106 = tokenizer.nextToken();
					}
					if (tokenIndex == 131) {
						flg_doneEvent107 = tokenizer.nextToken();
					}
					if (tokenIndex == 132) {
						flg_doneEvent108 = tokenizer.nextToken();
					}
					if (tokenIndex == 133) {
						flg_doneEvent109 = tokenizer.nextToken();
					}
					if (tokenIndex == 134) {
						flg_doneEvent110 = tokenizer.nextToken();
					}

					if (tokenIndex == 135) {
						flg_doneEvent111 = tokenizer.nextToken();
					}
					if (tokenIndex == 136) {
						flg_doneEvent112 = tokenizer.nextToken();
					}
					if (tokenIndex == 137) {
						flg_doneEvent113 = tokenizer.nextToken();
					}
					if (tokenIndex == 138) {
						flg_doneEvent114 = tokenizer.nextToken();
					}
					if (tokenIndex == 139) {
						flg_doneEvent115 = tokenizer.nextToken();
					}

					if (tokenIndex == 140) {
						flg_doneEvent116 = tokenizer.nextToken();
					}
					if (tokenIndex == 141) {
						flg_doneEvent117 = tokenizer.nextToken();
					}
					if (tokenIndex == 142) {
						flg_doneEvent118 = tokenizer.nextToken();
					}
					if (tokenIndex == 143) {
						flg_doneEvent119 = tokenizer.nextToken();
					}
					if (tokenIndex == 144) {
						flg_doneEvent120 = tokenizer.nextToken();
					}

					if (tokenIndex == 145) {
						flg_doneEvent121 = tokenizer.nextToken();
					}
					if (tokenIndex == 146) {
						flg_doneEvent122 = tokenizer.nextToken();
					}
					if (tokenIndex == 147) {
						flg_doneEvent123 = tokenizer.nextToken();
					}
					if (tokenIndex == 148) {
						flg_doneEvent124 = tokenizer.nextToken();
					}
					if (tokenIndex == 149) {
						flg_doneEvent125 = tokenizer.nextToken();
					}

					// Column 150 minus 24 gives flg_doneEvent126; a column inserted anywhere in
					// the file format would shift every later field by one unless the checks are
					// renumbered together.
					if (tokenIndex == 150) {
						flg_doneEvent126 = tokenizer.nextToken();
					}
					if (tokenIndex == 151) {
						flg_doneEvent127 = tokenizer.nextToken();
					}
					if (tokenIndex == 152) {
						flg_doneEvent128 = tokenizer.nextToken();
					}
					if (tokenIndex == 153) {
						flg_doneEvent129 = tokenizer.nextToken();
					}
					if (tokenIndex == 154) {
						flg_doneEvent130 = tokenizer.nextToken();
					}

					if (tokenIndex == 155) {
						flg_doneEvent131 = tokenizer.nextToken();
					}
					if (tokenIndex == 156) {
						flg_doneEvent132 = tokenizer.nextToken();
					}
					if (tokenIndex == 157) {
						flg_doneEvent133 = tokenizer.nextToken();
					}
					if (tokenIndex == 158) {
						flg_doneEvent134 = tokenizer.nextToken();
					}
					if (tokenIndex == 159) {
						flg_doneEvent135 = tokenizer.nextToken();
					}

					if (tokenIndex == 160) {
						flg_doneEvent136 = tokenizer.nextToken();
					}
					if (tokenIndex == 161) {
						flg_doneEvent137 = tokenizer.nextToken();
					}
					if (tokenIndex == 162) {
						flg_doneEvent138 = tokenizer.nextToken();
					}
					if (tokenIndex == 163) {
						flg_doneEvent139 = tokenizer.nextToken();
					}
					if (tokenIndex == 164) {
						flg_doneEvent140 = tokenizer.nextToken();
					}

					if (tokenIndex == 165) {
						flg_doneEvent141 = tokenizer.nextToken();
					}
					if (tokenIndex == 166) {
						flg_doneEvent142 = tokenizer.nextToken();
					}
					if (tokenIndex == 167) {
						flg_doneEvent143 = tokenizer.nextToken();
					}
					if (tokenIndex == 168) {
						flg_doneEvent144 = tokenizer.nextToken();
					}
					if (tokenIndex == 169) {
						flg_doneEvent145 = tokenizer.nextToken();
					}

					if (tokenIndex == 170) {
						flg_doneEvent146 = tokenizer.nextToken();
					}
					if (tokenIndex == 171) {
						flg_doneEvent147 = tokenizer.nextToken();
					}
					if (tokenIndex == 172) {
						flg_doneEvent148 = tokenizer.nextToken();
					}
					// Column 173 is the highest index checked; 4 fixed columns, 20 flg_some
					// columns and 149 flg_doneEvent columns add up to 173.
					if (tokenIndex == 173) {
						flg_doneEvent149 = tokenizer.nextToken();
					}
					// Incremented once per pass, after at most one token has been taken, so the
					// column number follows token order exactly.
					tokenIndex++;

				}

				// Built for every non-empty line, the header included. The arguments follow the
				// column order above: 4 fixed fields, then flg_some1 to flg_some20, then
				// flg_doneEvent1 to flg_doneEvent149. The static fields are not cleared between
				// lines, so a field the tokenizer did not reach on this line passes on the value
				// an earlier line left in it.
				dataTypetranData_progress = new DataType_tran_progress(
						list, no, max_stage, flg_firstStart,
						flg_some1, flg_some2, flg_some3, flg_some4, flg_some5,
						flg_some6, flg_some7, flg_some8, flg_some9,flg_some10,
						flg_some11, flg_some12, flg_some13, flg_some14, flg_some15,
						flg_some16, flg_some17, flg_some18, flg_some19, flg_some20,
						flg_doneEvent1, flg_doneEvent2, flg_doneEvent3, flg_doneEvent4, flg_doneEvent5,
						flg_doneEvent6, flg_doneEvent7, flg_doneEvent8, flg_doneEvent9, flg_doneEvent10,
						flg_doneEvent11, flg_doneEvent12, flg_doneEvent13, flg_doneEvent14, flg_doneEvent15,
						flg_doneEvent16, flg_doneEvent17, flg_doneEvent18, flg_doneEvent19, flg_doneEvent20,
						flg_doneEvent21, flg_doneEvent22, flg_doneEvent23, flg_doneEvent24, flg_doneEvent25,
						flg_doneEvent26, flg_doneEvent27, flg_doneEvent28, flg_doneEvent29, flg_doneEvent30,
						flg_doneEvent31, flg_doneEvent32, flg_doneEvent33, flg_doneEvent34, flg_doneEvent35,
						flg_doneEvent36, flg_doneEvent37, flg_doneEvent38, flg_doneEvent39, flg_doneEvent40,
						flg_doneEvent41, flg_doneEvent42, flg_doneEvent43, flg_doneEvent44, flg_doneEvent45,
						flg_doneEvent46, flg_doneEvent47, flg_doneEvent48, flg_doneEvent49, flg_doneEvent50,
						flg_doneEvent51, flg_doneEvent52, flg_doneEvent53, flg_doneEvent54, flg_doneEvent55,
						flg_doneEvent56, flg_doneEvent57, flg_doneEvent58, flg_doneEvent59, flg_doneEvent60,
						flg_doneEvent61, flg_doneEvent62, flg_doneEvent63, flg_doneEvent64, flg_doneEvent65,
						flg_doneEvent66, flg_doneEvent67, flg_doneEvent68, flg_doneEvent69, flg_doneEvent70,
						flg_doneEvent71, flg_doneEvent72, flg_doneEvent73, flg_doneEvent74, flg_doneEvent75,
						flg_doneEvent76, flg_doneEvent77, flg_doneEvent78, flg_doneEvent79, flg_doneEvent80,
						flg_doneEvent81, flg_doneEvent82, flg_doneEvent83, flg_doneEvent84, flg_doneEvent85,
						flg_doneEvent86, flg_doneEvent87, flg_doneEvent88, flg_doneEvent89, flg_doneEvent90,
						flg_doneEvent91, flg_doneEvent92, flg_doneEvent93, flg_doneEvent94, flg_doneEvent95,
						flg_doneEvent96, flg_doneEvent97, flg_doneEvent98, flg_doneEvent99, flg_doneEvent100,
						flg_doneEvent101, flg_doneEvent102, flg_doneEvent103, flg_doneEvent104, flg_doneEvent105,
						flg_doneEvent106, flg_doneEvent107, flg_doneEvent108, flg_doneEvent109, flg_doneEvent110,
						flg_doneEvent111, flg_doneEvent112, flg_doneEvent113, flg_doneEvent114, flg_doneEvent115,
						flg_doneEvent116, flg_doneEvent117, flg_doneEvent118, flg_doneEvent119, flg_doneEvent120,
						flg_doneEvent121, flg_doneEvent122, flg_doneEvent123, flg_doneEvent124, flg_doneEvent125,
						flg_doneEvent126, flg_doneEvent127, flg_doneEvent128, flg_doneEvent129, flg_doneEvent130,
						flg_doneEvent131, flg_doneEvent132, flg_doneEvent133, flg_doneEvent134, flg_doneEvent135,
						flg_doneEvent136, flg_doneEvent137, flg_doneEvent138, flg_doneEvent139, flg_doneEvent140,
						flg_doneEvent141, flg_doneEvent142, flg_doneEvent143, flg_doneEvent144, flg_doneEvent145,
						flg_doneEvent146, flg_doneEvent147, flg_doneEvent148, flg_doneEvent149);

				// add to list
				saveProgressList.add(dataTypetranData_progress);

			}

		} catch (IOException e) {
			// A missing or unreadable file is passed on, so a part of the save is not taken for
			// the whole.
			e.printStackTrace();
			// Wrapping makes the failure unchecked, so callers need no throws clause. The records
			// read before the error stay in the static list but are not returned, and nothing
			// after the finally block runs.
			throw new RuntimeException(e);
		} finally {
			// Runs on success and on failure; closing the BufferedReader also closes the
			// InputStreamReader and the file stream beneath it.
			if (reader != null) {
				// A failure to close is only printed; it neither hides an exception already thrown
				// nor changes the list returned.
				try { reader.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}

		// drop the header line
		if (!saveProgressList.isEmpty()) {
			// Only index 0 is removed, whatever it holds. The header line is still tokenized like
			// any other line. With a header-only file the result is empty.
			saveProgressList.remove(0);
		}

		// The same object the static field now refers to; with the header dropped, index 0 is the
		// record for the second non-empty line of the file.
		return saveProgressList;
	}
}
