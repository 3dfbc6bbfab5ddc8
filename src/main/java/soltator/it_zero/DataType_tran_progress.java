/*
 * Holds one progress row as 173 strings and turns it back into a comma-separated line. The
 * constructor takes the cells in column order and stores each one as given, with no parsing or
 * checking. mToString joins the fields in that same order, so a row that is read and written again
 * keeps every cell as it was. Only max_stage can be read or changed after construction; the other
 * 172 fields travel from the constructor to mToString untouched. The parameter list, the field
 * list and the join in mToString share one column order, and any reader of the saved file depends
 * on it.
 */
package soltator.it_zero;

/**
 * One row of the progress data: the list and number, the count of cleared stages (max_stage) and
 * the story flags. Parse_mast_progress_init and Parse_tran_progress build it from their 173
 * columns, and mToString writes the same 173 columns back for Save.save_progressData.
 */
public class DataType_tran_progress {

    /**
     * Read once from the line.separator system property when the class loads. Each written row
     * therefore ends in the running system's separator, not in a fixed "\n", and whatever splits
     * the saved file into rows has to accept that separator.
     */
    private static final String BR = System.getProperty("line.separator");

    /**
     * Every field starts as "", but the only constructor assigns all 173 from its arguments, so
     * these initial values are always overwritten. Columns 1 to 5 are list, no, max_stage,
     * flg_firstStart and flg_some1. An argument passed as null is stored as null, and mToString
     * writes it as the text null, because Java string concatenation prints null that way.
     */
    private String list = "", no = "", max_stage = "", flg_firstStart = "", flg_some1 = "";
    /**
     * flg_someK sits at column K+4, zero-based index K+3. So flg_some2 is column 6, and flg_some20
     * closes the group at column 24, index 23.
     */
    private String flg_some2 = "", flg_some3 = "", flg_some4 = "", flg_some5 = "", flg_some6 = "";
    /**
     * Fields are declared five per line in the same order as the constructor parameters and the
     * mToString join. A new column has to go in at the same place in all three, or every later
     * column shifts by one.
     */
    private String flg_some7 = "", flg_some8 = "", flg_some9 = "", flg_some10 = "", flg_some11 = "";
    private String flg_some12 = "", flg_some13 = "", flg_some14 = "", flg_some15 = "", flg_some16 = "";
    /**
     * flg_doneEvent1 is column 25. In general flg_doneEventN sits at column N+24 and zero-based
     * index N+23, so flg_doneEvent100 is column 124 and index 123.
     */
    private String flg_some17 = "", flg_some18 = "", flg_some19 = "", flg_some20 = "", flg_doneEvent1 = "";
    private String flg_doneEvent2 = "", flg_doneEvent3 = "", flg_doneEvent4 = "", flg_doneEvent5 = "", flg_doneEvent6 = "";
    private String flg_doneEvent7 = "", flg_doneEvent8 = "", flg_doneEvent9 = "", flg_doneEvent10 = "", flg_doneEvent11 = "";
    private String flg_doneEvent12 = "", flg_doneEvent13 = "", flg_doneEvent14 = "", flg_doneEvent15 = "", flg_doneEvent16 = "";
    private String flg_doneEvent17 = "", flg_doneEvent18 = "", flg_doneEvent19 = "", flg_doneEvent20 = "", flg_doneEvent21 = "";
    private String flg_doneEvent22 = "", flg_doneEvent23 = "", flg_doneEvent24 = "", flg_doneEvent25 = "", flg_doneEvent26 = "";
    private String flg_doneEvent27 = "", flg_doneEvent28 = "", flg_doneEvent29 = "", flg_doneEvent30 = "", flg_doneEvent31 = "";
    private String flg_doneEvent32 = "", flg_doneEvent33 = "", flg_doneEvent34 = "", flg_doneEvent35 = "", flg_doneEvent36 = "";
    private String flg_doneEvent37 = "", flg_doneEvent38 = "", flg_doneEvent39 = "", flg_doneEvent40 = "", flg_doneEvent41 = "";
    private String flg_doneEvent42 = "", flg_doneEvent43 = "", flg_doneEvent44 = "", flg_doneEvent45 = "", flg_doneEvent46 = "";
    private String flg_doneEvent47 = "", flg_doneEvent48 = "", flg_doneEvent49 = "", flg_doneEvent50 = "", flg_doneEvent51 = "";
    private String flg_doneEvent52 = "", flg_doneEvent53 = "", flg_doneEvent54 = "", flg_doneEvent55 = "", flg_doneEvent56 = "";
    private String flg_doneEvent57 = "", flg_doneEvent58 = "", flg_doneEvent59 = "", flg_doneEvent60 = "", flg_doneEvent61 = "";
    private String flg_doneEvent62 = "", flg_doneEvent63 = "", flg_doneEvent64 = "", flg_doneEvent65 = "", flg_doneEvent66 = "";
    private String flg_doneEvent67 = "", flg_doneEvent68 = "", flg_doneEvent69 = "", flg_doneEvent70 = "", flg_doneEvent71 = "";
    /**
     * The middle of the event flags, for orientation: flg_doneEvent72 is column 96 (72+24), the
     * 96th cell mToString writes.
     */
    private String flg_doneEvent72 = "", flg_doneEvent73 = "", flg_doneEvent74 = "", flg_doneEvent75 = "", flg_doneEvent76 = "";
    private String flg_doneEvent77 = "", flg_doneEvent78 = "", flg_doneEvent79 = "", flg_doneEvent80 = "", flg_doneEvent81 = "";
    private String flg_doneEvent82 = "", flg_doneEvent83 = "", flg_doneEvent84 = "", flg_doneEvent85 = "", flg_doneEvent86 = "";
    private String flg_doneEvent87 = "", flg_doneEvent88 = "", flg_doneEvent89 = "", flg_doneEvent90 = "", flg_doneEvent91 = "";
    private String flg_doneEvent92 = "", flg_doneEvent93 = "", flg_doneEvent94 = "", flg_doneEvent95 = "", flg_doneEvent96 = "";
    private String flg_doneEvent97 = "", flg_doneEvent98 = "", flg_doneEvent99 = "", flg_doneEvent100 = "", flg_doneEvent101 = "";
    private String flg_doneEvent102 = "", flg_doneEvent103 = "", flg_doneEvent104 = "", flg_doneEvent105 = "", flg_doneEvent106 = "";
    private String flg_doneEvent107 = "", flg_doneEvent108 = "", flg_doneEvent109 = "", flg_doneEvent110 = "", flg_doneEvent111 = "";
    private String flg_doneEvent112 = "", flg_doneEvent113 = "", flg_doneEvent114 = "", flg_doneEvent115 = "", flg_doneEvent116 = "";
    private String flg_doneEvent117 = "", flg_doneEvent118 = "", flg_doneEvent119 = "", flg_doneEvent120 = "", flg_doneEvent121 = "";
    private String flg_doneEvent122 = "", flg_doneEvent123 = "", flg_doneEvent124 = "", flg_doneEvent125 = "", flg_doneEvent126 = "";
    private String flg_doneEvent127 = "", flg_doneEvent128 = "", flg_doneEvent129 = "", flg_doneEvent130 = "", flg_doneEvent131 = "";
    private String flg_doneEvent132 = "", flg_doneEvent133 = "", flg_doneEvent134 = "", flg_doneEvent135 = "", flg_doneEvent136 = "";
    private String flg_doneEvent137 = "", flg_doneEvent138 = "", flg_doneEvent139 = "", flg_doneEvent140 = "", flg_doneEvent141 = "";
    private String flg_doneEvent142 = "", flg_doneEvent143 = "", flg_doneEvent144 = "", flg_doneEvent145 = "", flg_doneEvent146 = "";
    /**
     * These three fields end the row: flg_doneEvent149 is column 173, index 172, the final cell,
     * which mToString writes with no comma after it.
     */
    private String flg_doneEvent147 = "", flg_doneEvent148 = "", flg_doneEvent149 = "";

    /**
     * Parameters map one to one, in order, onto the fields, as the columns stand in the file.
     */
    public DataType_tran_progress(String list, String no, String max_stage, String flg_firstStart, String flg_some1,
            String flg_some2, String flg_some3, String flg_some4, String flg_some5, String flg_some6,
            String flg_some7, String flg_some8, String flg_some9, String flg_some10, String flg_some11,
            String flg_some12, String flg_some13, String flg_some14, String flg_some15, String flg_some16,
            String flg_some17, String flg_some18, String flg_some19, String flg_some20, String flg_doneEvent1,
            String flg_doneEvent2, String flg_doneEvent3, String flg_doneEvent4, String flg_doneEvent5, String flg_doneEvent6,
            String flg_doneEvent7, String flg_doneEvent8, String flg_doneEvent9, String flg_doneEvent10, String flg_doneEvent11,
            String flg_doneEvent12, String flg_doneEvent13, String flg_doneEvent14, String flg_doneEvent15, String flg_doneEvent16,
            String flg_doneEvent17, String flg_doneEvent18, String flg_doneEvent19, String flg_doneEvent20, String flg_doneEvent21,
            String flg_doneEvent22, String flg_doneEvent23, String flg_doneEvent24, String flg_doneEvent25, String flg_doneEvent26,
            String flg_doneEvent27, String flg_doneEvent28, String flg_doneEvent29, String flg_doneEvent30, String flg_doneEvent31,
            String flg_doneEvent32, String flg_doneEvent33, String flg_doneEvent34, String flg_doneEvent35, String flg_doneEvent36,
            String flg_doneEvent37, String flg_doneEvent38, String flg_doneEvent39, String flg_doneEvent40, String flg_doneEvent41,
            String flg_doneEvent42, String flg_doneEvent43, String flg_doneEvent44, String flg_doneEvent45, String flg_doneEvent46,
            String flg_doneEvent47, String flg_doneEvent48, String flg_doneEvent49, String flg_doneEvent50, String flg_doneEvent51,
            String flg_doneEvent52, String flg_doneEvent53, String flg_doneEvent54, String flg_doneEvent55, String flg_doneEvent56,
            String flg_doneEvent57, String flg_doneEvent58, String flg_doneEvent59, String flg_doneEvent60, String flg_doneEvent61,
            String flg_doneEvent62, String flg_doneEvent63, String flg_doneEvent64, String flg_doneEvent65, String flg_doneEvent66,
            String flg_doneEvent67, String flg_doneEvent68, String flg_doneEvent69, String flg_doneEvent70, String flg_doneEvent71,
            String flg_doneEvent72, String flg_doneEvent73, String flg_doneEvent74, String flg_doneEvent75, String flg_doneEvent76,
            String flg_doneEvent77, String flg_doneEvent78, String flg_doneEvent79, String flg_doneEvent80, String flg_doneEvent81,
            String flg_doneEvent82, String flg_doneEvent83, String flg_doneEvent84, String flg_doneEvent85, String flg_doneEvent86,
            String flg_doneEvent87, String flg_doneEvent88, String flg_doneEvent89, String flg_doneEvent90, String flg_doneEvent91,
            String flg_doneEvent92, String flg_doneEvent93, String flg_doneEvent94, String flg_doneEvent95, String flg_doneEvent96,
            String flg_doneEvent97, String flg_doneEvent98, String flg_doneEvent99, String flg_doneEvent100, String flg_doneEvent101,
            String flg_doneEvent102, String flg_doneEvent103, String flg_doneEvent104, String flg_doneEvent105, String flg_doneEvent106,
            String flg_doneEvent107, String flg_doneEvent108, String flg_doneEvent109, String flg_doneEvent110, String flg_doneEvent111,
            String flg_doneEvent112, String flg_doneEvent113, String flg_doneEvent114, String flg_doneEvent115, String flg_doneEvent116,
            String flg_doneEvent117, String flg_doneEvent118, String flg_doneEvent119, String flg_doneEvent120, String flg_doneEvent121,
            String flg_doneEvent122, String flg_doneEvent123, String flg_doneEvent124, String flg_doneEvent125, String flg_doneEvent126,
            String flg_doneEvent127, String flg_doneEvent128, String flg_doneEvent129, String flg_doneEvent130, String flg_doneEvent131,
            String flg_doneEvent132, String flg_doneEvent133, String flg_doneEvent134, String flg_doneEvent135, String flg_doneEvent136,
            String flg_doneEvent137, String flg_doneEvent138, String flg_doneEvent139, String flg_doneEvent140, String flg_doneEvent141,
            String flg_doneEvent142, String flg_doneEvent143, String flg_doneEvent144, String flg_doneEvent145, String flg_doneEvent146,
            String flg_doneEvent147, String flg_doneEvent148, String flg_doneEvent149){
        // Each argument is stored as it arrives, with no trimming or parsing. A cell that came in
        // as "" stays "" and comes out of mToString as an empty cell between two commas.
        this.list = list;
        // list and no fill columns 1 and 2 and are only written back; this class never compares or
        // uses them.
        this.no = no;
        // max_stage, column 3, is the only value the rest of the program can read back, through
        // getMax_stage. It stays text here, so a caller that needs a number has to parse it and
        // deal with "" or non-digit content itself.
        this.max_stage = max_stage;
        // flg_firstStart, column 4, and all the fields after it have no accessor. They are kept
        // only so that mToString can write them back unchanged.
        this.flg_firstStart = flg_firstStart;
        // flg_some1 to flg_some20 fill columns 5 to 24 in argument order.
        this.flg_some1 = flg_some1;
        this.flg_some2 = flg_some2;
        this.flg_some3 = flg_some3;
        this.flg_some4 = flg_some4;
        this.flg_some5 = flg_some5;
        this.flg_some6 = flg_some6;
        this.flg_some7 = flg_some7;
        this.flg_some8 = flg_some8;
        this.flg_some9 = flg_some9;
        this.flg_some10 = flg_some10;
        this.flg_some11 = flg_some11;
        this.flg_some12 = flg_some12;
        this.flg_some13 = flg_some13;
        this.flg_some14 = flg_some14;
        this.flg_some15 = flg_some15;
        this.flg_some16 = flg_some16;
        this.flg_some17 = flg_some17;
        this.flg_some18 = flg_some18;
        this.flg_some19 = flg_some19;
        // flg_some20 is the 24th argument; the next argument begins the event flags.
        this.flg_some20 = flg_some20;
        // flg_doneEvent1 to flg_doneEvent149 fill columns 25 to 173, and argument N of this group
        // lands in field N. Swapping two arguments at a call site swaps two flags in the saved
        // file with no error, because every parameter has the same type.
        this.flg_doneEvent1 = flg_doneEvent1;
        this.flg_doneEvent2 = flg_doneEvent2;
        this.flg_doneEvent3 = flg_doneEvent3;
        this.flg_doneEvent4 = flg_doneEvent4;
        this.flg_doneEvent5 = flg_doneEvent5;
        this.flg_doneEvent6 = flg_doneEvent6;
        this.flg_doneEvent7 = flg_doneEvent7;
        this.flg_doneEvent8 = flg_doneEvent8;
        this.flg_doneEvent9 = flg_doneEvent9;
        this.flg_doneEvent10 = flg_doneEvent10;
        this.flg_doneEvent11 = flg_doneEvent11;
        this.flg_doneEvent12 = flg_doneEvent12;
        this.flg_doneEvent13 = flg_doneEvent13;
        this.flg_doneEvent14 = flg_doneEvent14;
        this.flg_doneEvent15 = flg_doneEvent15;
        this.flg_doneEvent16 = flg_doneEvent16;
        this.flg_doneEvent17 = flg_doneEvent17;
        this.flg_doneEvent18 = flg_doneEvent18;
        this.flg_doneEvent19 = flg_doneEvent19;
        this.flg_doneEvent20 = flg_doneEvent20;
        this.flg_doneEvent21 = flg_doneEvent21;
        this.flg_doneEvent22 = flg_doneEvent22;
        this.flg_doneEvent23 = flg_doneEvent23;
        this.flg_doneEvent24 = flg_doneEvent24;
        this.flg_doneEvent25 = flg_doneEvent25;
        this.flg_doneEvent26 = flg_doneEvent26;
        this.flg_doneEvent27 = flg_doneEvent27;
        this.flg_doneEvent28 = flg_doneEvent28;
        this.flg_doneEvent29 = flg_doneEvent29;
        this.flg_doneEvent30 = flg_doneEvent30;
        this.flg_doneEvent31 = flg_doneEvent31;
        this.flg_doneEvent32 = flg_doneEvent32;
        this.flg_doneEvent33 = flg_doneEvent33;
        this.flg_doneEvent34 = flg_doneEvent34;
        this.flg_doneEvent35 = flg_doneEvent35;
        this.flg_doneEvent36 = flg_doneEvent36;
        this.flg_doneEvent37 = flg_doneEvent37;
        this.flg_doneEvent38 = flg_doneEvent38;
        this.flg_doneEvent39 = flg_doneEvent39;
        this.flg_doneEvent40 = flg_doneEvent40;
        this.flg_doneEvent41 = flg_doneEvent41;
        this.flg_doneEvent42 = flg_doneEvent42;
        this.flg_doneEvent43 = flg_doneEvent43;
        this.flg_doneEvent44 = flg_doneEvent44;
        this.flg_doneEvent45 = flg_doneEvent45;
        this.flg_doneEvent46 = flg_doneEvent46;
        this.flg_doneEvent47 = flg_doneEvent47;
        this.flg_doneEvent48 = flg_doneEvent48;
        this.flg_doneEvent49 = flg_doneEvent49;
        this.flg_doneEvent50 = flg_doneEvent50;
        this.flg_doneEvent51 = flg_doneEvent51;
        this.flg_doneEvent52 = flg_doneEvent52;
        this.flg_doneEvent53 = flg_doneEvent53;
        this.flg_doneEvent54 = flg_doneEvent54;
        this.flg_doneEvent55 = flg_doneEvent55;
        this.flg_doneEvent56 = flg_doneEvent56;
        this.flg_doneEvent57 = flg_doneEvent57;
        this.flg_doneEvent58 = flg_doneEvent58;
        // flg_doneEvent59 is constructor argument 83 (59+24), and it is the 83rd cell of the
        // written line.
        this.flg_doneEvent59 = flg_doneEvent59;
        this.flg_doneEvent60 = flg_doneEvent60;
        this.flg_doneEvent61 = flg_doneEvent61;
        this.flg_doneEvent62 = flg_doneEvent62;
        this.flg_doneEvent63 = flg_doneEvent63;
        this.flg_doneEvent64 = flg_doneEvent64;
        this.flg_doneEvent65 = flg_doneEvent65;
        this.flg_doneEvent66 = flg_doneEvent66;
        this.flg_doneEvent67 = flg_doneEvent67;
        this.flg_doneEvent68 = flg_doneEvent68;
        this.flg_doneEvent69 = flg_doneEvent69;
        this.flg_doneEvent70 = flg_doneEvent70;
        this.flg_doneEvent71 = flg_doneEvent71;
        this.flg_doneEvent72 = flg_doneEvent72;
        this.flg_doneEvent73 = flg_doneEvent73;
        this.flg_doneEvent74 = flg_doneEvent74;
        this.flg_doneEvent75 = flg_doneEvent75;
        this.flg_doneEvent76 = flg_doneEvent76;
        this.flg_doneEvent77 = flg_doneEvent77;
        this.flg_doneEvent78 = flg_doneEvent78;
        this.flg_doneEvent79 = flg_doneEvent79;
        this.flg_doneEvent80 = flg_doneEvent80;
        this.flg_doneEvent81 = flg_doneEvent81;
        this.flg_doneEvent82 = flg_doneEvent82;
        this.flg_doneEvent83 = flg_doneEvent83;
        this.flg_doneEvent84 = flg_doneEvent84;
        this.flg_doneEvent85 = flg_doneEvent85;
        this.flg_doneEvent86 = flg_doneEvent86;
        this.flg_doneEvent87 = flg_doneEvent87;
        this.flg_doneEvent88 = flg_doneEvent88;
        this.flg_doneEvent89 = flg_doneEvent89;
        this.flg_doneEvent90 = flg_doneEvent90;
        this.flg_doneEvent91 = flg_doneEvent91;
        this.flg_doneEvent92 = flg_doneEvent92;
        this.flg_doneEvent93 = flg_doneEvent93;
        this.flg_doneEvent94 = flg_doneEvent94;
        this.flg_doneEvent95 = flg_doneEvent95;
        this.flg_doneEvent96 = flg_doneEvent96;
        this.flg_doneEvent97 = flg_doneEvent97;
        this.flg_doneEvent98 = flg_doneEvent98;
        this.flg_doneEvent99 = flg_doneEvent99;
        this.flg_doneEvent100 = flg_doneEvent100;
        this.flg_doneEvent101 = flg_doneEvent101;
        this.flg_doneEvent102 = flg_doneEvent102;
        this.flg_doneEvent103 = flg_doneEvent103;
        this.flg_doneEvent104 = flg_doneEvent104;
        this.flg_doneEvent105 = flg_doneEvent105;
        this.flg_doneEvent106 = flg_doneEvent106;
        this.flg_doneEvent107 = flg_doneEvent107;
        this.flg_doneEvent108 = flg_doneEvent108;
        this.flg_doneEvent109 = flg_doneEvent109;
        this.flg_doneEvent110 = flg_doneEvent110;
        this.flg_doneEvent111 = flg_doneEvent111;
        this.flg_doneEvent112 = flg_doneEvent112;
        this.flg_doneEvent113 = flg_doneEvent113;
        this.flg_doneEvent114 = flg_doneEvent114;
        this.flg_doneEvent115 = flg_doneEvent115;
        this.flg_doneEvent116 = flg_doneEvent116;
        this.flg_doneEvent117 = flg_doneEvent117;
        this.flg_doneEvent118 = flg_doneEvent118;
        this.flg_doneEvent119 = flg_doneEvent119;
        this.flg_doneEvent120 = flg_doneEvent120;
        this.flg_doneEvent121 = flg_doneEvent121;
        this.flg_doneEvent122 = flg_doneEvent122;
        this.flg_doneEvent123 = flg_doneEvent123;
        this.flg_doneEvent124 = flg_doneEvent124;
        this.flg_doneEvent125 = flg_doneEvent125;
        this.flg_doneEvent126 = flg_doneEvent126;
        this.flg_doneEvent127 = flg_doneEvent127;
        this.flg_doneEvent128 = flg_doneEvent128;
        this.flg_doneEvent129 = flg_doneEvent129;
        this.flg_doneEvent130 = flg_doneEvent130;
        this.flg_doneEvent131 = flg_doneEvent131;
        this.flg_doneEvent132 = flg_doneEvent132;
        this.flg_doneEvent133 = flg_doneEvent133;
        this.flg_doneEvent134 = flg_doneEvent134;
        this.flg_doneEvent135 = flg_doneEvent135;
        this.flg_doneEvent136 = flg_doneEvent136;
        this.flg_doneEvent137 = flg_doneEvent137;
        this.flg_doneEvent138 = flg_doneEvent138;
        this.flg_doneEvent139 = flg_doneEvent139;
        this.flg_doneEvent140 = flg_doneEvent140;
        this.flg_doneEvent141 = flg_doneEvent141;
        this.flg_doneEvent142 = flg_doneEvent142;
        this.flg_doneEvent143 = flg_doneEvent143;
        this.flg_doneEvent144 = flg_doneEvent144;
        this.flg_doneEvent145 = flg_doneEvent145;
        this.flg_doneEvent146 = flg_doneEvent146;
        this.flg_doneEvent147 = flg_doneEvent147;
        this.flg_doneEvent148 = flg_doneEvent148;
        // After this last assignment all 173 fields hold the caller's values. The only thing in
        // the class that changes one later is setMax_stage.
        this.flg_doneEvent149 = flg_doneEvent149;
    }

    /**
     * The battle tests expect this to read "1" once stage 1 has been won and saved.
     */
    public String getMax_stage() {
        // Returns the stored text of column 3 exactly as parsed or set; it may be "" if the file's
        // cell was empty.
        return max_stage;
    }

    /**
     * Changes column 3 in memory only. The saved line reflects the new value only when mToString
     * runs again, through the save.
     */
    public void setMax_stage(String max_stage) {
        // No check is made. A value holding a comma or a line separator would add cells, or break
        // the row in two, when the written line is split again.
        this.max_stage = max_stage;
    }

    /**
     * Joins all 173 fields with commas in column order and ends the line with BR, so that
     * Parse_tran_progress reads the same values back.
     */
    public String mToString() {
        // Plain + concatenation puts exactly 172 commas between the 173 fields and none before BR.
        // An empty field writes nothing between its commas, so a row of all "" is 172 commas then
        // BR and still splits into 173 cells. A field containing a comma adds a cell and moves
        // every later column one place right.
        return list + "," + no + "," + max_stage + "," + flg_firstStart + "," + flg_some1
                + "," + flg_some2 + "," + flg_some3 + "," + flg_some4 + "," + flg_some5 + "," + flg_some6
                + "," + flg_some7 + "," + flg_some8 + "," + flg_some9 + "," + flg_some10 + "," + flg_some11
                + "," + flg_some12 + "," + flg_some13 + "," + flg_some14 + "," + flg_some15 + "," + flg_some16
                + "," + flg_some17 + "," + flg_some18 + "," + flg_some19 + "," + flg_some20 + "," + flg_doneEvent1
                + "," + flg_doneEvent2 + "," + flg_doneEvent3 + "," + flg_doneEvent4 + "," + flg_doneEvent5 + "," + flg_doneEvent6
                + "," + flg_doneEvent7 + "," + flg_doneEvent8 + "," + flg_doneEvent9 + "," + flg_doneEvent10 + "," + flg_doneEvent11
                + "," + flg_doneEvent12 + "," + flg_doneEvent13 + "," + flg_doneEvent14 + "," + flg_doneEvent15 + "," + flg_doneEvent16
                + "," + flg_doneEvent17 + "," + flg_doneEvent18 + "," + flg_doneEvent19 + "," + flg_doneEvent20 + "," + flg_doneEvent21
                + "," + flg_doneEvent22 + "," + flg_doneEvent23 + "," + flg_doneEvent24 + "," + flg_doneEvent25 + "," + flg_doneEvent26
                + "," + flg_doneEvent27 + "," + flg_doneEvent28 + "," + flg_doneEvent29 + "," + flg_doneEvent30 + "," + flg_doneEvent31
                + "," + flg_doneEvent32 + "," + flg_doneEvent33 + "," + flg_doneEvent34 + "," + flg_doneEvent35 + "," + flg_doneEvent36
                + "," + flg_doneEvent37 + "," + flg_doneEvent38 + "," + flg_doneEvent39 + "," + flg_doneEvent40 + "," + flg_doneEvent41
                + "," + flg_doneEvent42 + "," + flg_doneEvent43 + "," + flg_doneEvent44 + "," + flg_doneEvent45 + "," + flg_doneEvent46
                + "," + flg_doneEvent47 + "," + flg_doneEvent48 + "," + flg_doneEvent49 + "," + flg_doneEvent50 + "," + flg_doneEvent51
                + "," + flg_doneEvent52 + "," + flg_doneEvent53 + "," + flg_doneEvent54 + "," + flg_doneEvent55 + "," + flg_doneEvent56
                + "," + flg_doneEvent57 + "," + flg_doneEvent58 + "," + flg_doneEvent59 + "," + flg_doneEvent60 + "," + flg_doneEvent61
                + "," + flg_doneEvent62 + "," + flg_doneEvent63 + "," + flg_doneEvent64 + "," + flg_doneEvent65 + "," + flg_doneEvent66
                + "," + flg_doneEvent67 + "," + flg_doneEvent68 + "," + flg_doneEvent69 + "," + flg_doneEvent70 + "," + flg_doneEvent71
                + "," + flg_doneEvent72 + "," + flg_doneEvent73 + "," + flg_doneEvent74 + "," + flg_doneEvent75 + "," + flg_doneEvent76
                + "," + flg_doneEvent77 + "," + flg_doneEvent78 + "," + flg_doneEvent79 + "," + flg_doneEvent80 + "," + flg_doneEvent81
                + "," + flg_doneEvent82 + "," + flg_doneEvent83 + "," + flg_doneEvent84 + "," + flg_doneEvent85 + "," + flg_doneEvent86
                + "," + flg_doneEvent87 + "," + flg_doneEvent88 + "," + flg_doneEvent89 + "," + flg_doneEvent90 + "," + flg_doneEvent91
                + "," + flg_doneEvent92 + "," + flg_doneEvent93 + "," + flg_doneEvent94 + "," + flg_doneEvent95 + "," + flg_doneEvent96
                + "," + flg_doneEvent97 + "," + flg_doneEvent98 + "," + flg_doneEvent99 + "," + flg_doneEvent100 + "," + flg_doneEvent101
                + "," + flg_doneEvent102 + "," + flg_doneEvent103 + "," + flg_doneEvent104 + "," + flg_doneEvent105 + "," + flg_doneEvent106
                + "," + flg_doneEvent107 + "," + flg_doneEvent108 + "," + flg_doneEvent109 + "," + flg_doneEvent110 + "," + flg_doneEvent111
                + "," + flg_doneEvent112 + "," + flg_doneEvent113 + "," + flg_doneEvent114 + "," + flg_doneEvent115 + "," + flg_doneEvent116
                + "," + flg_doneEvent117 + "," + flg_doneEvent118 + "," + flg_doneEvent119 + "," + flg_doneEvent120 + "," + flg_doneEvent121
                + "," + flg_doneEvent122 + "," + flg_doneEvent123 + "," + flg_doneEvent124 + "," + flg_doneEvent125 + "," + flg_doneEvent126
                + "," + flg_doneEvent127 + "," + flg_doneEvent128 + "," + flg_doneEvent129 + "," + flg_doneEvent130 + "," + flg_doneEvent131
                + "," + flg_doneEvent132 + "," + flg_doneEvent133 + "," + flg_doneEvent134 + "," + flg_doneEvent135 + "," + flg_doneEvent136
                + "," + flg_doneEvent137 + "," + flg_doneEvent138 + "," + flg_doneEvent139 + "," + flg_doneEvent140 + "," + flg_doneEvent141
                + "," + flg_doneEvent142 + "," + flg_doneEvent143 + "," + flg_doneEvent144 + "," + flg_doneEvent145 + "," + flg_doneEvent146
                + "," + flg_doneEvent147 + "," + flg_doneEvent148 + "," + flg_doneEvent149
                + BR;
    }
}
