/*
 * Keeps two kinds of static int data that other code reads by position. Each STYLEABLE_NNN array
 * is an ordered list of int identifiers, and each STYLEABLE_NNN_INDEX_k constant holds k, a
 * position inside the array with the same number NNN. A caller combines the two, for example
 * STYLEABLE_019[STYLEABLE_019_INDEX_3] gives 2130968700. The class has no methods and no instance
 * state, so everything is shared by every reader. Only some arrays have index constants, and some
 * groups leave positions without a constant, but each declared index is below the length of its
 * array.
 */
package app.resources.ids;

/** 
 Styleable attribute arrays and the positions of single attributes within them
*/
public final class ResourceIds
{
	/**
	 * Has 29 entries and no index constants, so callers must count positions themselves. The
	 * values rise from first to last. Like every array here, it is built once when the class is
	 * initialized. The final modifier fixes only the reference, so its elements can still be
	 * written, and such a write is seen by every reader because all of them share the one array
	 * object.
	 */
	public static final int[] STYLEABLE_001 = {
			2130968685, 2130968693, 2130968694, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924,
			2130968925, 2130968963, 2130968980, 2130968981, 2130969012, 2130969120, 2130969127, 2130969133,
			2130969134, 2130969138, 2130969157, 2130969178, 2130969300, 2130969420, 2130969471, 2130969482,
			2130969483, 2130969600, 2130969604, 2130969731, 2130969744
	};

	/**
	 * Holds one entry, so the only valid index is 0. Its value 16842931 is also the first entry of
	 * STYLEABLE_040, STYLEABLE_065 and STYLEABLE_096.
	 */
	public static final int[] STYLEABLE_002 = {
			16842931
	};

	/**
	 * Holds one entry. The same value 16843071 is position 0 of STYLEABLE_025 and position 11 of
	 * STYLEABLE_035, which shows that one identifier can sit at different positions in different
	 * arrays.
	 */
	public static final int[] STYLEABLE_003 = {
			16843071
	};

	/**
	 * Has length zero and no index constants. A loop over it runs no times, and any index, 0
	 * included, throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] STYLEABLE_004 = {
	};

	/**
	 * Shares 2130968685, 2130968693, 2130969120, 2130969604 and 2130969744 with STYLEABLE_001, but
	 * 2130968845 sits between them here. Positions therefore do not carry over between the two
	 * arrays: 2130969120 is at position 3 here and at position 13 in STYLEABLE_001.
	 */
	public static final int[] STYLEABLE_005 = {
			2130968685, 2130968693, 2130968845, 2130969120, 2130969604, 2130969744
	};

	public static final int[] STYLEABLE_006 = {
			2130969034, 2130969163
	};

	public static final int[] STYLEABLE_007 = {
			16842994, 2130968747, 2130968748, 2130969289, 2130969290, 2130969416, 2130969553, 2130969557
	};

	/**
	 * Has the same six values in the same order as STYLEABLE_116. They are still two separate
	 * array objects, so an element written in one does not appear in the other.
	 */
	public static final int[] STYLEABLE_008 = {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

	/**
	 * The value 16843161 is at position 1 here, at position 0 in STYLEABLE_010 and is the only
	 * entry of STYLEABLE_117.
	 */
	public static final int[] STYLEABLE_009 = {
			16842960, 16843161
	};

	public static final int[] STYLEABLE_010 = {
			16843161, 16843849, 16843850, 16843851
	};

	/**
	 * Holds the shared value 2130969012 at position 3. That value also appears in ten other
	 * arrays, at a different position in most of them.
	 */
	public static final int[] STYLEABLE_011 = {
			16842964, 16843919, 16844096, 2130969012, 2130969035, 2130969279, 2130969280, 2130969590
	};

	public static final int[] STYLEABLE_012 = {
			2130969584, 2130969585, 2130969587, 2130969588
	};

	public static final int[] STYLEABLE_013 = {
			2130969275, 2130969276, 2130969277
	};
	/**
	 * These three constants cover every position of STYLEABLE_013, so index 2 gives its last
	 * entry, 2130969277. They are compile-time constants, so javac copies their values into the
	 * code that uses them. If a value changes, that code must be recompiled. Reading only such a
	 * constant also does not start the class initialization that builds the arrays.
	 */
	public static final int STYLEABLE_013_INDEX_0 = 0;
	public static final int STYLEABLE_013_INDEX_1 = 1;
	public static final int STYLEABLE_013_INDEX_2 = 2;

	public static final int[] STYLEABLE_014 = {
			16843033, 2130969575, 2130969729, 2130969730
	};

	public static final int[] STYLEABLE_015 = {
			16843074, 2130969725, 2130969726, 2130969727
	};

	/**
	 * Its first entry, 16842804, is also the first entry of STYLEABLE_017, STYLEABLE_026,
	 * STYLEABLE_081, STYLEABLE_126 and STYLEABLE_128.
	 */
	public static final int[] STYLEABLE_016 = {
			16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};

	/**
	 * Has 22 entries and no index constants. Its last two values, 2130969646 and 2130969701, are
	 * also the last two entries of STYLEABLE_123, at positions 14 and 15 there.
	 */
	public static final int[] STYLEABLE_017 = {
			16842804, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968993, 2130968994,
			2130968995, 2130968996, 2130968998, 2130968999, 2130969000, 2130969001, 2130969016, 2130969067,
			2130969098, 2130969107, 2130969204, 2130969282, 2130969646, 2130969701
	};

	/**
	 * Is one of the longest arrays and has no index constants. It starts with two smaller values
	 * and then runs through a long rising sequence. Counting a position by hand in a list this
	 * long is easy to get wrong, so code that reads it should check the result against the array
	 * length.
	 */
	public static final int[] STYLEABLE_018 = {
			16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
			2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
			2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
			2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
			2130968609, 2130968610, 2130968614, 2130968660, 2130968661, 2130968662, 2130968663, 2130968678,
			2130968722, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968750, 2130968751,
			2130968777, 2130968787, 2130968858, 2130968859, 2130968860, 2130968862, 2130968863, 2130968864,
			2130968865, 2130968882, 2130968884, 2130968895, 2130968935, 2130968977, 2130968978, 2130968979,
			2130968983, 2130968988, 2130969005, 2130969006, 2130969009, 2130969010, 2130969011, 2130969133,
			2130969151, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969293,
			2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969446, 2130969447,
			2130969448, 2130969470, 2130969472, 2130969490, 2130969492, 2130969493, 2130969494, 2130969533,
			2130969534, 2130969535, 2130969536, 2130969567, 2130969568, 2130969612, 2130969669, 2130969671,
			2130969672, 2130969673, 2130969675, 2130969676, 2130969677, 2130969678, 2130969689, 2130969690,
			2130969746, 2130969747, 2130969749, 2130969750, 2130969783, 2130969797, 2130969798, 2130969799,
			2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806
	};

	public static final int[] STYLEABLE_019 = {
			2130968686, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130969135, 2130969136,
			2130969366, 2130969426, 2130969780, 2130969781
	};
	/**
	 * These constants run from 0 to 11, which covers all twelve positions of STYLEABLE_019 with
	 * none skipped. For example, INDEX_6 gives 2130969135 and INDEX_11 gives the last entry,
	 * 2130969781.
	 */
	public static final int STYLEABLE_019_INDEX_0 = 0;
	public static final int STYLEABLE_019_INDEX_1 = 1;
	public static final int STYLEABLE_019_INDEX_2 = 2;
	public static final int STYLEABLE_019_INDEX_3 = 3;
	public static final int STYLEABLE_019_INDEX_4 = 4;
	public static final int STYLEABLE_019_INDEX_5 = 5;
	public static final int STYLEABLE_019_INDEX_6 = 6;
	public static final int STYLEABLE_019_INDEX_7 = 7;
	public static final int STYLEABLE_019_INDEX_8 = 8;
	public static final int STYLEABLE_019_INDEX_9 = 9;
	public static final int STYLEABLE_019_INDEX_10 = 10;
	public static final int STYLEABLE_019_INDEX_11 = 11;

	public static final int[] STYLEABLE_020 = {
			16843065, 2130969125, 2130969158, 2130969377, 2130969546, 2130969548, 2130969758, 2130969761,
			2130969763
	};

	public static final int[] STYLEABLE_021 = {
			2130968695, 2130969012, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969128,
			2130969419, 2130969439, 2130969441, 2130969442
	};
	/**
	 * These constants cover all twelve positions. The value 2130969012 is at INDEX_1 here but at
	 * STYLEABLE_113_INDEX_6 in STYLEABLE_113, so an index constant is only valid for the array
	 * that shares its number. Positions 9, 10 and 11 hold 2130969439, 2130969441 and 2130969442.
	 */
	public static final int STYLEABLE_021_INDEX_0 = 0;
	public static final int STYLEABLE_021_INDEX_1 = 1;
	public static final int STYLEABLE_021_INDEX_2 = 2;
	public static final int STYLEABLE_021_INDEX_3 = 3;
	public static final int STYLEABLE_021_INDEX_4 = 4;
	public static final int STYLEABLE_021_INDEX_5 = 5;
	public static final int STYLEABLE_021_INDEX_6 = 6;
	public static final int STYLEABLE_021_INDEX_7 = 7;
	public static final int STYLEABLE_021_INDEX_8 = 8;
	public static final int STYLEABLE_021_INDEX_9 = 9;
	public static final int STYLEABLE_021_INDEX_10 = 10;
	public static final int STYLEABLE_021_INDEX_11 = 11;

	public static final int[] STYLEABLE_022 = {
			16843072, 2130969172
	};
	/**
	 * Both positions have a constant. INDEX_1 gives 2130969172, and INDEX_0 gives 16843072, which
	 * is also position 1 of STYLEABLE_025.
	 */
	public static final int STYLEABLE_022_INDEX_0 = 0;
	public static final int STYLEABLE_022_INDEX_1 = 1;

	public static final int[] STYLEABLE_023 = {
			16843039, 16843040, 16843840, 2130968695, 2130968709, 2130968710, 2130968711, 2130968712,
			2130968713, 2130968715, 2130968716, 2130968717, 2130969113, 2130969323, 2130969324, 2130969325,
			2130969439, 2130969441, 2130969442, 2130969445, 2130969540, 2130969543
	};
	/**
	 * STYLEABLE_023 has 22 entries, but its constants stop at INDEX_20. Position 21, which holds
	 * 2130969543, has no named constant. A loop bounded by INDEX_20 inclusive therefore stops one
	 * short of the end, so a loop over all entries needs the array length instead. Positions 16 to
	 * 18 hold the same three values as STYLEABLE_057 positions 3 to 5.
	 */
	public static final int STYLEABLE_023_INDEX_0 = 0;
	public static final int STYLEABLE_023_INDEX_1 = 1;
	public static final int STYLEABLE_023_INDEX_2 = 2;
	public static final int STYLEABLE_023_INDEX_3 = 3;
	public static final int STYLEABLE_023_INDEX_4 = 4;
	public static final int STYLEABLE_023_INDEX_5 = 5;
	public static final int STYLEABLE_023_INDEX_6 = 6;
	public static final int STYLEABLE_023_INDEX_7 = 7;
	public static final int STYLEABLE_023_INDEX_8 = 8;
	public static final int STYLEABLE_023_INDEX_9 = 9;
	public static final int STYLEABLE_023_INDEX_10 = 10;
	public static final int STYLEABLE_023_INDEX_11 = 11;
	public static final int STYLEABLE_023_INDEX_12 = 12;
	public static final int STYLEABLE_023_INDEX_13 = 13;
	public static final int STYLEABLE_023_INDEX_14 = 14;
	public static final int STYLEABLE_023_INDEX_15 = 15;
	public static final int STYLEABLE_023_INDEX_16 = 16;
	public static final int STYLEABLE_023_INDEX_17 = 17;
	public static final int STYLEABLE_023_INDEX_18 = 18;
	public static final int STYLEABLE_023_INDEX_19 = 19;
	public static final int STYLEABLE_023_INDEX_20 = 20;

	/**
	 * Holds a single entry, 2130968664, and has no index constant, so readers use index 0
	 * directly.
	 */
	public static final int[] STYLEABLE_024 = {
			2130968664
	};

	public static final int[] STYLEABLE_025 = {
			16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758, 2130968759, 2130968760,
			2130968926, 2130968927, 2130968929, 2130968930, 2130968932
	};
	/**
	 * Is the only constant for STYLEABLE_025, although the array has 13 entries. It picks position
	 * 3, which counted from 16843071 at 0 is 2130968755.
	 */
	public static final int STYLEABLE_025_INDEX_3 = 3;

	public static final int[] STYLEABLE_026 = {
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968780, 2130968781,
			2130968785, 2130968786, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794,
			2130968795, 2130968796, 2130968797, 2130968798, 2130968803, 2130968804, 2130968805, 2130968807,
			2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130969026,
			2130969126, 2130969139, 2130969143, 2130969507, 2130969540, 2130969543, 2130969550, 2130969691,
			2130969706
	};
	/**
	 * STYLEABLE_026 has 42 entries. Its constants cover positions 0 to 37 and 39 to 41, and
	 * position 38, which holds 2130969543, has no name. INDEX_41 is the last entry, 2130969706,
	 * and INDEX_37 gives 2130969540.
	 */
	public static final int STYLEABLE_026_INDEX_0 = 0;
	public static final int STYLEABLE_026_INDEX_1 = 1;
	public static final int STYLEABLE_026_INDEX_2 = 2;
	public static final int STYLEABLE_026_INDEX_3 = 3;
	public static final int STYLEABLE_026_INDEX_4 = 4;
	public static final int STYLEABLE_026_INDEX_5 = 5;
	public static final int STYLEABLE_026_INDEX_6 = 6;
	public static final int STYLEABLE_026_INDEX_7 = 7;
	public static final int STYLEABLE_026_INDEX_8 = 8;
	public static final int STYLEABLE_026_INDEX_9 = 9;
	public static final int STYLEABLE_026_INDEX_10 = 10;
	public static final int STYLEABLE_026_INDEX_11 = 11;
	public static final int STYLEABLE_026_INDEX_12 = 12;
	public static final int STYLEABLE_026_INDEX_13 = 13;
	public static final int STYLEABLE_026_INDEX_14 = 14;
	public static final int STYLEABLE_026_INDEX_15 = 15;
	public static final int STYLEABLE_026_INDEX_16 = 16;
	public static final int STYLEABLE_026_INDEX_17 = 17;
	public static final int STYLEABLE_026_INDEX_18 = 18;
	public static final int STYLEABLE_026_INDEX_19 = 19;
	public static final int STYLEABLE_026_INDEX_20 = 20;
	public static final int STYLEABLE_026_INDEX_21 = 21;
	public static final int STYLEABLE_026_INDEX_22 = 22;
	public static final int STYLEABLE_026_INDEX_23 = 23;
	public static final int STYLEABLE_026_INDEX_24 = 24;
	public static final int STYLEABLE_026_INDEX_25 = 25;
	public static final int STYLEABLE_026_INDEX_26 = 26;
	public static final int STYLEABLE_026_INDEX_27 = 27;
	public static final int STYLEABLE_026_INDEX_28 = 28;
	public static final int STYLEABLE_026_INDEX_29 = 29;
	public static final int STYLEABLE_026_INDEX_30 = 30;
	public static final int STYLEABLE_026_INDEX_31 = 31;
	public static final int STYLEABLE_026_INDEX_32 = 32;
	public static final int STYLEABLE_026_INDEX_33 = 33;
	public static final int STYLEABLE_026_INDEX_34 = 34;
	public static final int STYLEABLE_026_INDEX_35 = 35;
	public static final int STYLEABLE_026_INDEX_36 = 36;
	public static final int STYLEABLE_026_INDEX_37 = 37;
	public static final int STYLEABLE_026_INDEX_39 = 39;
	public static final int STYLEABLE_026_INDEX_40 = 40;
	public static final int STYLEABLE_026_INDEX_41 = 41;

	public static final int[] STYLEABLE_027 = {
			2130968779, 2130968799, 2130968800, 2130968801, 2130969537, 2130969558, 2130969559
	};
	/**
	 * These constants cover all seven positions. Positions 4 and 6 hold 2130969537 and 2130969559,
	 * which STYLEABLE_072 keeps at its positions 1 and 2.
	 */
	public static final int STYLEABLE_027_INDEX_0 = 0;
	public static final int STYLEABLE_027_INDEX_1 = 1;
	public static final int STYLEABLE_027_INDEX_2 = 2;
	public static final int STYLEABLE_027_INDEX_3 = 3;
	public static final int STYLEABLE_027_INDEX_4 = 4;
	public static final int STYLEABLE_027_INDEX_5 = 5;
	public static final int STYLEABLE_027_INDEX_6 = 6;

	public static final int[] STYLEABLE_028 = {
			2130969159, 2130969161, 2130969162
	};

	public static final int[] STYLEABLE_029 = {
			2130968834, 2130968837
	};
	public static final int STYLEABLE_029_INDEX_0 = 0;
	public static final int STYLEABLE_029_INDEX_1 = 1;

	public static final int[] STYLEABLE_030 = {
			2130968835, 2130969354, 2130969538
	};
	/**
	 * INDEX_1 here gives 2130969354. That value is the only entry of STYLEABLE_102, where
	 * STYLEABLE_102_INDEX_0 names it instead.
	 */
	public static final int STYLEABLE_030_INDEX_0 = 0;
	public static final int STYLEABLE_030_INDEX_1 = 1;
	public static final int STYLEABLE_030_INDEX_2 = 2;

	public static final int[] STYLEABLE_031 = {
			2130968849, 2130968850, 2130968851, 2130968933, 2130969037, 2130969038, 2130969039, 2130969040,
			2130969041, 2130969042, 2130969043, 2130969044, 2130969051, 2130969109, 2130969369, 2130969528,
			2130969530, 2130969591, 2130969731, 2130969733, 2130969734, 2130969741, 2130969745
	};

	public static final int[] STYLEABLE_032 = {
			2130969213, 2130969214
	};

	public static final int[] STYLEABLE_033 = {
			16843173, 16843551, 16844359, 2130968665, 2130969200
	};

	public static final int[] STYLEABLE_034 = {
			16843015, 2130968745, 2130968752, 2130968753
	};

	/**
	 * Has no index constants and shares long runs of values with STYLEABLE_036, STYLEABLE_038 and
	 * STYLEABLE_063. The entries before those runs differ, so the shared values sit at shifted
	 * positions. For example, 2130969078 is at position 36 here but at position 37 in
	 * STYLEABLE_036.
	 */
	public static final int[] STYLEABLE_035 = {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968668, 2130968669,
			2130968704, 2130968705, 2130968706, 2130968773, 2130968915, 2130968916, 2130968992, 2130969078,
			2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
			2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095,
			2130969096, 2130969116, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
			2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
			2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
			2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
			2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
			2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
			2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
			2130969270, 2130969273, 2130969278, 2130969410, 2130969411, 2130969454, 2130969461, 2130969468,
			2130969484, 2130969485, 2130969486, 2130969766, 2130969768, 2130969770, 2130969788
	};

	/**
	 * Leads with a different set of small values than STYLEABLE_035, including 16842965 to
	 * 16842969 and 16844091 to 16844092. That is why its later shared entries sit one position
	 * further along, as the 2130969078 example shows.
	 */
	public static final int[] STYLEABLE_036 = {
			16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968704, 2130968705, 2130968706,
			2130968773, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968912, 2130968915,
			2130968916, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
			2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093,
			2130969094, 2130969095, 2130969096, 2130969116, 2130969207, 2130969215, 2130969216, 2130969217,
			2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
			2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
			2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
			2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
			2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
			2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
			2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969274, 2130969278
	};

	public static final int[] STYLEABLE_037 = {
			2130968918, 2130969467
	};

	/**
	 * Holds 16843189 and 16843190, which STYLEABLE_035 does not, along with extra entries such as
	 * 2130968911 and 2130968976. Values after those entries therefore do not sit at the same
	 * positions as in STYLEABLE_035, even though most of the list matches.
	 */
	public static final int[] STYLEABLE_038 = {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968668, 2130968669, 2130968704, 2130968705, 2130968706, 2130968773, 2130968911, 2130968915,
			2130968916, 2130968976, 2130968992, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
			2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
			2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969116, 2130969215, 2130969216,
			2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
			2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
			2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
			2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
			2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258,
			2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
			2130969268, 2130969269, 2130969270, 2130969273, 2130969278, 2130969410, 2130969411, 2130969454,
			2130969461, 2130969468, 2130969486, 2130969768, 2130969770
	};

	public static final int[] STYLEABLE_039 = {
			2130969199, 2130969589
	};

	/**
	 * Starts with 16842931, the only entry of STYLEABLE_002, and is followed by six larger values.
	 * It has no index constants.
	 */
	public static final int[] STYLEABLE_040 = {
			16842931, 2130969210, 2130969211, 2130969212, 2130969261, 2130969271, 2130969272
	};

	public static final int[] STYLEABLE_041 = {
			2130968676, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964,
			2130968965, 2130968966, 2130969375
	};

	public static final int[] STYLEABLE_042 = {
			2130968674, 2130968675, 2130968703, 2130968857, 2130968997, 2130969112, 2130969566, 2130969713
	};

	/**
	 * Holds only 2130969012, the value that also appears in STYLEABLE_001, STYLEABLE_011,
	 * STYLEABLE_021, STYLEABLE_044, STYLEABLE_046, STYLEABLE_071, STYLEABLE_094, STYLEABLE_096 and
	 * STYLEABLE_113.
	 */
	public static final int[] STYLEABLE_043 = {
			2130969012
	};

	public static final int[] STYLEABLE_044 = {
			2130968848, 2130969012, 2130969045, 2130969126, 2130969550, 2130969554
	};

	public static final int[] STYLEABLE_045 = {
			2130968707, 2130968708
	};
	/**
	 * Both positions are named. Index 0 gives 2130968707, which is also the only entry of
	 * STYLEABLE_047, and index 1 gives 2130968708.
	 */
	public static final int STYLEABLE_045_INDEX_0 = 0;
	public static final int STYLEABLE_045_INDEX_1 = 1;

	public static final int[] STYLEABLE_046 = {
			16842766, 2130968695, 2130968696, 2130968721, 2130969012, 2130969026, 2130969057, 2130969058,
			2130969126, 2130969137, 2130969368, 2130969478, 2130969507, 2130969540, 2130969543, 2130969550,
			2130969777
	};
	/**
	 * STYLEABLE_046 has 17 entries. Its constants cover positions 0 to 12, 15 and 16, so positions
	 * 13 and 14, which hold 2130969540 and 2130969543, have no name. INDEX_16 is the last entry,
	 * 2130969777, and INDEX_4 gives the shared value 2130969012.
	 */
	public static final int STYLEABLE_046_INDEX_0 = 0;
	public static final int STYLEABLE_046_INDEX_1 = 1;
	public static final int STYLEABLE_046_INDEX_2 = 2;
	public static final int STYLEABLE_046_INDEX_3 = 3;
	public static final int STYLEABLE_046_INDEX_4 = 4;
	public static final int STYLEABLE_046_INDEX_5 = 5;
	public static final int STYLEABLE_046_INDEX_6 = 6;
	public static final int STYLEABLE_046_INDEX_7 = 7;
	public static final int STYLEABLE_046_INDEX_8 = 8;
	public static final int STYLEABLE_046_INDEX_9 = 9;
	public static final int STYLEABLE_046_INDEX_10 = 10;
	public static final int STYLEABLE_046_INDEX_11 = 11;
	public static final int STYLEABLE_046_INDEX_12 = 12;
	public static final int STYLEABLE_046_INDEX_15 = 15;
	public static final int STYLEABLE_046_INDEX_16 = 16;

	public static final int[] STYLEABLE_047 = {
			2130968707
	};
	/**
	 * Gives the same value as STYLEABLE_045_INDEX_0, 2130968707, because both arrays start with
	 * that entry. The two constants are still separate, and each one belongs to its own array.
	 */
	public static final int STYLEABLE_047_INDEX_0 = 0;

	public static final int[] STYLEABLE_048 = {
			2130969189, 2130969283
	};
	public static final int STYLEABLE_048_INDEX_0 = 0;
	public static final int STYLEABLE_048_INDEX_1 = 1;

	public static final int[] STYLEABLE_049 = {
			2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105
	};

	public static final int[] STYLEABLE_050 = {
			16844082, 16844083, 16844095, 16844143, 16844144, 2130969097, 2130969106, 2130969107, 2130969108,
			2130969775
	};

	public static final int[] STYLEABLE_051 = {
			16843017, 16843264, 2130969110
	};
	public static final int STYLEABLE_051_INDEX_0 = 0;
	public static final int STYLEABLE_051_INDEX_1 = 1;
	public static final int STYLEABLE_051_INDEX_2 = 2;

	public static final int[] STYLEABLE_052 = {
			16842755, 16842960, 16842961
	};

	public static final int[] STYLEABLE_053 = {
			16842755, 16842961
	};

	public static final int[] STYLEABLE_054 = {
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051
	};

	public static final int[] STYLEABLE_055 = {
			16843173, 16844052
	};

	public static final int[] STYLEABLE_056 = {
			2130968667, 2130968718, 2130968739, 2130968934, 2130968954, 2130969152, 2130969153, 2130969154,
			2130969155, 2130969436, 2130969509, 2130969515, 2130969525, 2130969790
	};

	public static final int[] STYLEABLE_057 = {
			2130969323, 2130969324, 2130969325, 2130969439, 2130969441, 2130969442, 2130969445
	};
	/**
	 * Only positions 3, 4 and 5 of the seven are named, and they give 2130969439, 2130969441 and
	 * 2130969442. The same three values are at positions 9 to 11 of STYLEABLE_021 and positions 16
	 * to 18 of STYLEABLE_023.
	 */
	public static final int STYLEABLE_057_INDEX_3 = 3;
	public static final int STYLEABLE_057_INDEX_4 = 4;
	public static final int STYLEABLE_057_INDEX_5 = 5;

	public static final int[] STYLEABLE_058 = {
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968956, 2130969111, 2130969410, 2130969412, 2130969766, 2130969768,
			2130969770
	};

	/**
	 * Has 21 entries, and its first 16 match STYLEABLE_061. From position 16 on, it holds
	 * 2130969792 to 2130969796, while STYLEABLE_061 holds 2130969791 to 2130969795. So 2130969792
	 * is at position 16 here and at position 17 there.
	 */
	public static final int[] STYLEABLE_059 = {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968956, 2130969111, 2130969410, 2130969412, 2130969768, 2130969770, 2130969792,
			2130969793, 2130969794, 2130969795, 2130969796
	};

	public static final int[] STYLEABLE_060 = {
			2130968956, 2130968992, 2130969111, 2130969197, 2130969412, 2130969454, 2130969456, 2130969457,
			2130969458, 2130969459, 2130969560, 2130969768
	};

	/**
	 * Has the same length as STYLEABLE_059, 21 entries. It ends at 2130969795 where that array
	 * ends at 2130969796, so the two are not interchangeable after position 15.
	 */
	public static final int[] STYLEABLE_061 = {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968956, 2130969111, 2130969410, 2130969412, 2130969768, 2130969770, 2130969791,
			2130969792, 2130969793, 2130969794, 2130969795
	};

	public static final int[] STYLEABLE_062 = {
			2130969111, 2130969412, 2130969413, 2130969414, 2130969428, 2130969430, 2130969431, 2130969772,
			2130969773, 2130969774, 2130969785, 2130969786, 2130969787
	};

	public static final int[] STYLEABLE_063 = {
			16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968704, 2130968705, 2130968706, 2130968773, 2130968915, 2130968916, 2130969116, 2130969215,
			2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
			2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
			2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
			2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
			2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
			2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265,
			2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969278, 2130969367,
			2130969371, 2130969376, 2130969380
	};

	public static final int[] STYLEABLE_064 = {
			16842927, 16842948, 16843046, 16843047, 16843048, 2130968981, 2130968986, 2130969372, 2130969549
	};

	public static final int[] STYLEABLE_065 = {
			16842931, 16842996, 16842997, 16843137
	};

	public static final int[] STYLEABLE_066 = {
			2130969156, 2130969160
	};

	public static final int[] STYLEABLE_067 = {
			16843436, 16843437
	};

	public static final int[] STYLEABLE_068 = {
			2130968688, 2130968689, 2130968690, 2130968691
	};

	public static final int[] STYLEABLE_069 = {
			2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331
	};

	public static final int[] STYLEABLE_070 = {
			16843296, 2130969555, 2130969556
	};
	/**
	 * All three positions are named. INDEX_0 gives 16843296, which also appears at position 2 of
	 * STYLEABLE_108.
	 */
	public static final int STYLEABLE_070_INDEX_0 = 0;
	public static final int STYLEABLE_070_INDEX_1 = 1;
	public static final int STYLEABLE_070_INDEX_2 = 2;

	public static final int[] STYLEABLE_071 = {
			16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968695, 2130968696, 2130968942,
			2130969012, 2130969138, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145, 2130969507,
			2130969540, 2130969543, 2130969592, 2130969593
	};
	/**
	 * STYLEABLE_071 has 21 entries. Its constants cover positions 0 to 16, 19 and 20, so positions
	 * 17 and 18, which hold 2130969540 and 2130969543, have no name. INDEX_19 and INDEX_20 give
	 * 2130969592 and 2130969593.
	 */
	public static final int STYLEABLE_071_INDEX_0 = 0;
	public static final int STYLEABLE_071_INDEX_1 = 1;
	public static final int STYLEABLE_071_INDEX_2 = 2;
	public static final int STYLEABLE_071_INDEX_3 = 3;
	public static final int STYLEABLE_071_INDEX_4 = 4;
	public static final int STYLEABLE_071_INDEX_5 = 5;
	public static final int STYLEABLE_071_INDEX_6 = 6;
	public static final int STYLEABLE_071_INDEX_7 = 7;
	public static final int STYLEABLE_071_INDEX_8 = 8;
	public static final int STYLEABLE_071_INDEX_9 = 9;
	public static final int STYLEABLE_071_INDEX_10 = 10;
	public static final int STYLEABLE_071_INDEX_11 = 11;
	public static final int STYLEABLE_071_INDEX_12 = 12;
	public static final int STYLEABLE_071_INDEX_13 = 13;
	public static final int STYLEABLE_071_INDEX_14 = 14;
	public static final int STYLEABLE_071_INDEX_15 = 15;
	public static final int STYLEABLE_071_INDEX_16 = 16;
	public static final int STYLEABLE_071_INDEX_19 = 19;
	public static final int STYLEABLE_071_INDEX_20 = 20;

	public static final int[] STYLEABLE_072 = {
			2130968778, 2130969537, 2130969559
	};
	/**
	 * All three positions are named. INDEX_1 and INDEX_2 give 2130969537 and 2130969559, which are
	 * at positions 4 and 6 of STYLEABLE_027.
	 */
	public static final int STYLEABLE_072_INDEX_0 = 0;
	public static final int STYLEABLE_072_INDEX_1 = 1;
	public static final int STYLEABLE_072_INDEX_2 = 2;

	public static final int[] STYLEABLE_073 = {
			16843277, 2130968967, 2130968968, 2130968969, 2130968970, 2130969425, 2130969491, 2130969807,
			2130969808, 2130969809
	};
	/**
	 * STYLEABLE_073 has 10 entries, and its constants start at INDEX_1. Position 0, holding
	 * 16843277, and position 5, holding 2130969425, have no name. For example, INDEX_6 gives
	 * 2130969491.
	 */
	public static final int STYLEABLE_073_INDEX_1 = 1;
	public static final int STYLEABLE_073_INDEX_2 = 2;
	public static final int STYLEABLE_073_INDEX_3 = 3;
	public static final int STYLEABLE_073_INDEX_4 = 4;
	public static final int STYLEABLE_073_INDEX_6 = 6;
	public static final int STYLEABLE_073_INDEX_7 = 7;
	public static final int STYLEABLE_073_INDEX_8 = 8;
	public static final int STYLEABLE_073_INDEX_9 = 9;

	public static final int[] STYLEABLE_074 = {
			16843191, 16843192, 16843193, 16843194, 2130969170, 2130969182, 2130969183, 2130969190,
			2130969191, 2130969195
	};
	/**
	 * These constants cover all ten positions. Positions 0 to 3 hold 16843191 to 16843194, which
	 * STYLEABLE_071 holds at its positions 1 to 4, so the same value has an index one lower here.
	 */
	public static final int STYLEABLE_074_INDEX_0 = 0;
	public static final int STYLEABLE_074_INDEX_1 = 1;
	public static final int STYLEABLE_074_INDEX_2 = 2;
	public static final int STYLEABLE_074_INDEX_3 = 3;
	public static final int STYLEABLE_074_INDEX_4 = 4;
	public static final int STYLEABLE_074_INDEX_5 = 5;
	public static final int STYLEABLE_074_INDEX_6 = 6;
	public static final int STYLEABLE_074_INDEX_7 = 7;
	public static final int STYLEABLE_074_INDEX_8 = 8;
	public static final int STYLEABLE_074_INDEX_9 = 9;

	public static final int[] STYLEABLE_075 = {
			16843237, 2130968757, 2130968780, 2130968782, 2130968783, 2130968784, 2130968785, 2130969507,
			2130969540, 2130969543, 2130969586, 2130969592, 2130969593
	};
	/**
	 * STYLEABLE_075 has 13 entries. Its constants cover positions 0 to 7, 11 and 12, so positions
	 * 8 to 10 have no name. INDEX_11 gives 2130969592 and INDEX_12 gives 2130969593.
	 */
	public static final int STYLEABLE_075_INDEX_0 = 0;
	public static final int STYLEABLE_075_INDEX_1 = 1;
	public static final int STYLEABLE_075_INDEX_2 = 2;
	public static final int STYLEABLE_075_INDEX_3 = 3;
	public static final int STYLEABLE_075_INDEX_4 = 4;
	public static final int STYLEABLE_075_INDEX_5 = 5;
	public static final int STYLEABLE_075_INDEX_6 = 6;
	public static final int STYLEABLE_075_INDEX_7 = 7;
	public static final int STYLEABLE_075_INDEX_11 = 11;
	public static final int STYLEABLE_075_INDEX_12 = 12;

	public static final int[] STYLEABLE_076 = {
			2130968752, 2130968772, 2130969778
	};
	/**
	 * All three positions are named, and 2130969778 is at INDEX_2.
	 */
	public static final int STYLEABLE_076_INDEX_0 = 0;
	public static final int STYLEABLE_076_INDEX_1 = 1;
	public static final int STYLEABLE_076_INDEX_2 = 2;

	public static final int[] STYLEABLE_077 = {
			2130968982, 2130968984, 2130968985, 2130968987, 2130969205
	};

	public static final int[] STYLEABLE_078 = {
			2130968752, 2130969778
	};
	/**
	 * STYLEABLE_078 drops the middle value of STYLEABLE_076, so 2130969778 moves to INDEX_1 here.
	 * That value is also the only entry of STYLEABLE_120.
	 */
	public static final int STYLEABLE_078_INDEX_0 = 0;
	public static final int STYLEABLE_078_INDEX_1 = 1;

	public static final int[] STYLEABLE_079 = {
			2130969540, 2130969543
	};
	public static final int STYLEABLE_079_INDEX_0 = 0;
	public static final int STYLEABLE_079_INDEX_1 = 1;

	public static final int[] STYLEABLE_080 = {
			16843958, 16844159, 2130969282
	};
	/**
	 * Differs from STYLEABLE_081 only at position 0: 16843958 here and 16842804 there. INDEX_1 and
	 * INDEX_2 give the same values, 16844159 and 2130969282, in both arrays.
	 */
	public static final int STYLEABLE_080_INDEX_0 = 0;
	public static final int STYLEABLE_080_INDEX_1 = 1;
	public static final int STYLEABLE_080_INDEX_2 = 2;

	public static final int[] STYLEABLE_081 = {
			16842804, 16844159, 2130969282
	};
	public static final int STYLEABLE_081_INDEX_0 = 0;
	public static final int STYLEABLE_081_INDEX_1 = 1;
	public static final int STYLEABLE_081_INDEX_2 = 2;

	public static final int[] STYLEABLE_082 = {
			2130968836, 2130969198
	};

	public static final int[] STYLEABLE_083 = {
			2130969301, 2130969303, 2130969419, 2130969601, 2130969732
	};
	/**
	 * These constants cover all five positions. Index 2 gives 2130969419, which STYLEABLE_021
	 * holds at position 8.
	 */
	public static final int STYLEABLE_083_INDEX_0 = 0;
	public static final int STYLEABLE_083_INDEX_1 = 1;
	public static final int STYLEABLE_083_INDEX_2 = 2;
	public static final int STYLEABLE_083_INDEX_3 = 3;
	public static final int STYLEABLE_083_INDEX_4 = 4;

	public static final int[] STYLEABLE_084 = {
			16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};

	/**
	 * Has 23 entries and no index constants. Its first values overlap STYLEABLE_084, but 16842754
	 * comes first here, so each shared value sits at a higher position. For example, 16842766 is
	 * at position 1 here and at position 0 in STYLEABLE_084.
	 */
	public static final int[] STYLEABLE_085 = {
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968666, 2130968919,
			2130969144, 2130969145, 2130969427, 2130969547, 2130969752
	};

	public static final int[] STYLEABLE_086 = {
			16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969476, 2130969594
	};

	public static final int[] STYLEABLE_087 = {
			2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386
	};

	public static final int[] STYLEABLE_088 = {
			2130968668, 2130968669, 2130968992, 2130969409, 2130969411, 2130969454, 2130969484, 2130969485,
			2130969486, 2130969768
	};

	public static final int[] STYLEABLE_089 = {
			2130969429, 2130969432
	};

	public static final int[] STYLEABLE_090 = {
			2130968672, 2130968955, 2130969207, 2130969387, 2130969410, 2130969551
	};

	public static final int[] STYLEABLE_091 = {
			2130968971, 2130969208
	};

	public static final int[] STYLEABLE_092 = {
			2130969643, 2130969644, 2130969645
	};

	public static final int[] STYLEABLE_093 = {
			16843093, 16843097, 16843173, 2130969322, 2130969540
	};
	/**
	 * These constants cover all five positions. INDEX_4 gives 2130969540, one of the values that
	 * several larger arrays leave without a constant.
	 */
	public static final int STYLEABLE_093_INDEX_0 = 0;
	public static final int STYLEABLE_093_INDEX_1 = 1;
	public static final int STYLEABLE_093_INDEX_2 = 2;
	public static final int STYLEABLE_093_INDEX_3 = 3;
	public static final int STYLEABLE_093_INDEX_4 = 4;

	public static final int[] STYLEABLE_094 = {
			2130968695, 2130969012, 2130969168, 2130969169, 2130969174, 2130969175, 2130969179, 2130969180,
			2130969181, 2130969193, 2130969194, 2130969195, 2130969203, 2130969373
	};
	/**
	 * All fourteen positions are named. INDEX_11 gives 2130969195, which STYLEABLE_074 keeps at
	 * position 9 and STYLEABLE_096 at position 25.
	 */
	public static final int STYLEABLE_094_INDEX_0 = 0;
	public static final int STYLEABLE_094_INDEX_1 = 1;
	public static final int STYLEABLE_094_INDEX_2 = 2;
	public static final int STYLEABLE_094_INDEX_3 = 3;
	public static final int STYLEABLE_094_INDEX_4 = 4;
	public static final int STYLEABLE_094_INDEX_5 = 5;
	public static final int STYLEABLE_094_INDEX_6 = 6;
	public static final int STYLEABLE_094_INDEX_7 = 7;
	public static final int STYLEABLE_094_INDEX_8 = 8;
	public static final int STYLEABLE_094_INDEX_9 = 9;
	public static final int STYLEABLE_094_INDEX_10 = 10;
	public static final int STYLEABLE_094_INDEX_11 = 11;
	public static final int STYLEABLE_094_INDEX_12 = 12;
	public static final int STYLEABLE_094_INDEX_13 = 13;

	public static final int[] STYLEABLE_095 = {
			2130969119, 2130969177, 2130969374, 2130969439, 2130969445
	};

	public static final int[] STYLEABLE_096 = {
			16842931, 16842964, 16842973, 16843039, 2130968724, 2130968984, 2130968985, 2130969003,
			2130969012, 2130969119, 2130969169, 2130969171, 2130969173, 2130969174, 2130969175, 2130969176,
			2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
			2130969192, 2130969195, 2130969196, 2130969373, 2130969540, 2130969543, 2130969595, 2130969596,
			2130969597, 2130969598, 2130969753
	};
	/**
	 * STYLEABLE_096 has 35 entries. Its constants cover positions 0 to 27 and 30 to 34, so
	 * positions 28 and 29, which hold 2130969540 and 2130969543, have no name. INDEX_34 is the
	 * last entry, 2130969753, and INDEX_8 gives 2130969012.
	 */
	public static final int STYLEABLE_096_INDEX_0 = 0;
	public static final int STYLEABLE_096_INDEX_1 = 1;
	public static final int STYLEABLE_096_INDEX_2 = 2;
	public static final int STYLEABLE_096_INDEX_3 = 3;
	public static final int STYLEABLE_096_INDEX_4 = 4;
	public static final int STYLEABLE_096_INDEX_5 = 5;
	public static final int STYLEABLE_096_INDEX_6 = 6;
	public static final int STYLEABLE_096_INDEX_7 = 7;
	public static final int STYLEABLE_096_INDEX_8 = 8;
	public static final int STYLEABLE_096_INDEX_9 = 9;
	public static final int STYLEABLE_096_INDEX_10 = 10;
	public static final int STYLEABLE_096_INDEX_11 = 11;
	public static final int STYLEABLE_096_INDEX_12 = 12;
	public static final int STYLEABLE_096_INDEX_13 = 13;
	public static final int STYLEABLE_096_INDEX_14 = 14;
	public static final int STYLEABLE_096_INDEX_15 = 15;
	public static final int STYLEABLE_096_INDEX_16 = 16;
	public static final int STYLEABLE_096_INDEX_17 = 17;
	public static final int STYLEABLE_096_INDEX_18 = 18;
	public static final int STYLEABLE_096_INDEX_19 = 19;
	public static final int STYLEABLE_096_INDEX_20 = 20;
	public static final int STYLEABLE_096_INDEX_21 = 21;
	public static final int STYLEABLE_096_INDEX_22 = 22;
	public static final int STYLEABLE_096_INDEX_23 = 23;
	public static final int STYLEABLE_096_INDEX_24 = 24;
	public static final int STYLEABLE_096_INDEX_25 = 25;
	public static final int STYLEABLE_096_INDEX_26 = 26;
	public static final int STYLEABLE_096_INDEX_27 = 27;
	public static final int STYLEABLE_096_INDEX_30 = 30;
	public static final int STYLEABLE_096_INDEX_31 = 31;
	public static final int STYLEABLE_096_INDEX_32 = 32;
	public static final int STYLEABLE_096_INDEX_33 = 33;
	public static final int STYLEABLE_096_INDEX_34 = 34;

	public static final int[] STYLEABLE_097 = {
			2130968833, 2130969642
	};

	public static final int[] STYLEABLE_098 = {
			2130968677, 2130968989, 2130968990, 2130968991, 2130969281, 2130969363, 2130969370, 2130969415,
			2130969423, 2130969434, 2130969508, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574,
			2130969754, 2130969755, 2130969756
	};

	public static final int[] STYLEABLE_099 = {
			16843126, 16843465, 2130969435
	};

	public static final int[] STYLEABLE_100 = {
			2130969583
	};

	public static final int[] STYLEABLE_101 = {
			16842972, 16843551, 2130969249, 2130969410, 2130969788
	};

	public static final int[] STYLEABLE_102 = {
			2130969354
	};
	/**
	 * Index 0 is the only valid position of this one-entry array and gives 2130969354.
	 */
	public static final int STYLEABLE_102_INDEX_0 = 0;

	public static final int[] STYLEABLE_103 = {
			2130969378, 2130969779
	};

	public static final int[] STYLEABLE_104 = {
			2130969438, 2130969444
	};

	public static final int[] STYLEABLE_105 = {
			16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
			2130969209, 2130969506, 2130969565, 2130969576
	};

	public static final int[] STYLEABLE_106 = {
			2130969164
	};
	/**
	 * Names position 0 of a one-entry array, which gives 2130969164. Any larger index would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int STYLEABLE_106_INDEX_0 = 0;

	public static final int[] STYLEABLE_107 = {
			2130968714
	};
	public static final int STYLEABLE_107_INDEX_0 = 0;

	public static final int[] STYLEABLE_108 = {
			16842970, 16843039, 16843296, 16843364, 2130968838, 2130968910, 2130968972, 2130969115,
			2130969146, 2130969206, 2130969487, 2130969488, 2130969531, 2130969532, 2130969599, 2130969608,
			2130969789
	};

	public static final int[] STYLEABLE_109 = {
			2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943, 2130968944, 2130968945,
			2130968946, 2130968947
	};
	/**
	 * These constants cover all ten positions. The values step by one, except that 2130968942 is
	 * absent, so positions 4 and 5 hold 2130968941 and 2130968943.
	 */
	public static final int STYLEABLE_109_INDEX_0 = 0;
	public static final int STYLEABLE_109_INDEX_1 = 1;
	public static final int STYLEABLE_109_INDEX_2 = 2;
	public static final int STYLEABLE_109_INDEX_3 = 3;
	public static final int STYLEABLE_109_INDEX_4 = 4;
	public static final int STYLEABLE_109_INDEX_5 = 5;
	public static final int STYLEABLE_109_INDEX_6 = 6;
	public static final int STYLEABLE_109_INDEX_7 = 7;
	public static final int STYLEABLE_109_INDEX_8 = 8;
	public static final int STYLEABLE_109_INDEX_9 = 9;

	public static final int[] STYLEABLE_110 = {
			2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130969540,
			2130969543, 2130969592, 2130969593
	};

	public static final int[] STYLEABLE_111 = {
			16842766, 16842788, 16843078, 16843486, 16843487, 2130969117, 2130969118, 2130969201, 2130969202,
			2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969722, 2130969723, 2130969724,
			2130969728, 2130969758, 2130969759, 2130969760, 2130969762
	};

	public static final int[] STYLEABLE_112 = {
			2130969562, 2130969563, 2130969564
	};

	public static final int[] STYLEABLE_113 = {
			16843039, 2130968612, 2130968670, 2130968692, 2130968695, 2130968696, 2130969012, 2130969364
	};
	/**
	 * All eight positions are named. INDEX_6 gives 2130969012, and INDEX_0 gives 16843039, which
	 * also starts STYLEABLE_108 at position 1.
	 */
	public static final int STYLEABLE_113_INDEX_0 = 0;
	public static final int STYLEABLE_113_INDEX_1 = 1;
	public static final int STYLEABLE_113_INDEX_2 = 2;
	public static final int STYLEABLE_113_INDEX_3 = 3;
	public static final int STYLEABLE_113_INDEX_4 = 4;
	public static final int STYLEABLE_113_INDEX_5 = 5;
	public static final int STYLEABLE_113_INDEX_6 = 6;
	public static final int STYLEABLE_113_INDEX_7 = 7;

	public static final int[] STYLEABLE_114 = {
			16842930, 16843126, 16843131, 16843362, 2130969471
	};

	public static final int[] STYLEABLE_115 = {
			16842960, 2130968917
	};

	/**
	 * Has the same contents as STYLEABLE_008, but it is a distinct array object.
	 */
	public static final int[] STYLEABLE_116 = {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

	public static final int[] STYLEABLE_117 = {
			16843161
	};

	public static final int[] STYLEABLE_118 = {
			2130968973
	};

	public static final int[] STYLEABLE_119 = {
			16843044, 16843045, 16843074, 2130969552, 2130969569, 2130969610, 2130969611, 2130969613,
			2130969719, 2130969720, 2130969721, 2130969757, 2130969764, 2130969765
	};

	/**
	 * Holds a single entry, 2130969778. That value is the last entry of STYLEABLE_076 and
	 * STYLEABLE_078.
	 */
	public static final int[] STYLEABLE_120 = {
			2130969778
	};

	public static final int[] STYLEABLE_121 = {
			16842754, 16842994, 16843087
	};

	public static final int[] STYLEABLE_122 = {
			2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621,
			2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629,
			2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969639,
			2130969640, 2130969641
	};

	public static final int[] STYLEABLE_123 = {
			16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969098, 2130969107, 2130969646, 2130969701
	};
	/**
	 * STYLEABLE_123 has 16 entries. Its constants cover positions 0 to 10, 12 and 14, so positions
	 * 11, 13 and 15 have no name. INDEX_12 gives 2130969098, and INDEX_14 gives 2130969646.
	 */
	public static final int STYLEABLE_123_INDEX_0 = 0;
	public static final int STYLEABLE_123_INDEX_1 = 1;
	public static final int STYLEABLE_123_INDEX_2 = 2;
	public static final int STYLEABLE_123_INDEX_3 = 3;
	public static final int STYLEABLE_123_INDEX_4 = 4;
	public static final int STYLEABLE_123_INDEX_5 = 5;
	public static final int STYLEABLE_123_INDEX_6 = 6;
	public static final int STYLEABLE_123_INDEX_7 = 7;
	public static final int STYLEABLE_123_INDEX_8 = 8;
	public static final int STYLEABLE_123_INDEX_9 = 9;
	public static final int STYLEABLE_123_INDEX_10 = 10;
	public static final int STYLEABLE_123_INDEX_12 = 12;
	public static final int STYLEABLE_123_INDEX_14 = 14;

	public static final int[] STYLEABLE_124 = {
			2130969696
	};
	/**
	 * Names position 0 of a one-entry array, which holds 2130969696.
	 */
	public static final int STYLEABLE_124_INDEX_0 = 0;

	public static final int[] STYLEABLE_125 = {
			16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968728, 2130968729,
			2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
			2130968738, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130969018,
			2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969027, 2130969028, 2130969029,
			2130969030, 2130969031, 2130969032, 2130969033, 2130969036, 2130969121, 2130969122, 2130969123,
			2130969124, 2130969129, 2130969130, 2130969131, 2130969132, 2130969449, 2130969450, 2130969451,
			2130969452, 2130969453, 2130969464, 2130969465, 2130969466, 2130969473, 2130969474, 2130969475,
			2130969540, 2130969543, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969605,
			2130969606, 2130969607
	};
	/**
	 * STYLEABLE_125 is the longest named group, with 67 entries. Its constants cover positions 0
	 * to 56 and 59 to 66, so positions 57 and 58, which hold 2130969540 and 2130969543, have no
	 * name. INDEX_66 is the last entry, 2130969607, and INDEX_7 gives 2130968728.
	 */
	public static final int STYLEABLE_125_INDEX_0 = 0;
	public static final int STYLEABLE_125_INDEX_1 = 1;
	public static final int STYLEABLE_125_INDEX_2 = 2;
	public static final int STYLEABLE_125_INDEX_3 = 3;
	public static final int STYLEABLE_125_INDEX_4 = 4;
	public static final int STYLEABLE_125_INDEX_5 = 5;
	public static final int STYLEABLE_125_INDEX_6 = 6;
	public static final int STYLEABLE_125_INDEX_7 = 7;
	public static final int STYLEABLE_125_INDEX_8 = 8;
	public static final int STYLEABLE_125_INDEX_9 = 9;
	public static final int STYLEABLE_125_INDEX_10 = 10;
	public static final int STYLEABLE_125_INDEX_11 = 11;
	public static final int STYLEABLE_125_INDEX_12 = 12;
	public static final int STYLEABLE_125_INDEX_13 = 13;
	public static final int STYLEABLE_125_INDEX_14 = 14;
	public static final int STYLEABLE_125_INDEX_15 = 15;
	public static final int STYLEABLE_125_INDEX_16 = 16;
	public static final int STYLEABLE_125_INDEX_17 = 17;
	public static final int STYLEABLE_125_INDEX_18 = 18;
	public static final int STYLEABLE_125_INDEX_19 = 19;
	public static final int STYLEABLE_125_INDEX_20 = 20;
	public static final int STYLEABLE_125_INDEX_21 = 21;
	public static final int STYLEABLE_125_INDEX_22 = 22;
	public static final int STYLEABLE_125_INDEX_23 = 23;
	public static final int STYLEABLE_125_INDEX_24 = 24;
	public static final int STYLEABLE_125_INDEX_25 = 25;
	public static final int STYLEABLE_125_INDEX_26 = 26;
	public static final int STYLEABLE_125_INDEX_27 = 27;
	public static final int STYLEABLE_125_INDEX_28 = 28;
	public static final int STYLEABLE_125_INDEX_29 = 29;
	public static final int STYLEABLE_125_INDEX_30 = 30;
	public static final int STYLEABLE_125_INDEX_31 = 31;
	public static final int STYLEABLE_125_INDEX_32 = 32;
	public static final int STYLEABLE_125_INDEX_33 = 33;
	public static final int STYLEABLE_125_INDEX_34 = 34;
	public static final int STYLEABLE_125_INDEX_35 = 35;
	public static final int STYLEABLE_125_INDEX_36 = 36;
	public static final int STYLEABLE_125_INDEX_37 = 37;
	public static final int STYLEABLE_125_INDEX_38 = 38;
	public static final int STYLEABLE_125_INDEX_39 = 39;
	public static final int STYLEABLE_125_INDEX_40 = 40;
	public static final int STYLEABLE_125_INDEX_41 = 41;
	public static final int STYLEABLE_125_INDEX_42 = 42;
	public static final int STYLEABLE_125_INDEX_43 = 43;
	public static final int STYLEABLE_125_INDEX_44 = 44;
	public static final int STYLEABLE_125_INDEX_45 = 45;
	public static final int STYLEABLE_125_INDEX_46 = 46;
	public static final int STYLEABLE_125_INDEX_47 = 47;
	public static final int STYLEABLE_125_INDEX_48 = 48;
	public static final int STYLEABLE_125_INDEX_49 = 49;
	public static final int STYLEABLE_125_INDEX_50 = 50;
	public static final int STYLEABLE_125_INDEX_51 = 51;
	public static final int STYLEABLE_125_INDEX_52 = 52;
	public static final int STYLEABLE_125_INDEX_53 = 53;
	public static final int STYLEABLE_125_INDEX_54 = 54;
	public static final int STYLEABLE_125_INDEX_55 = 55;
	public static final int STYLEABLE_125_INDEX_56 = 56;
	public static final int STYLEABLE_125_INDEX_59 = 59;
	public static final int STYLEABLE_125_INDEX_60 = 60;
	public static final int STYLEABLE_125_INDEX_61 = 61;
	public static final int STYLEABLE_125_INDEX_62 = 62;
	public static final int STYLEABLE_125_INDEX_63 = 63;
	public static final int STYLEABLE_125_INDEX_64 = 64;
	public static final int STYLEABLE_125_INDEX_65 = 65;
	public static final int STYLEABLE_125_INDEX_66 = 66;

	public static final int[] STYLEABLE_126 = {
			16842804, 2130969024, 2130969025
	};
	/**
	 * All three positions are named. INDEX_0 gives 16842804, the same value that starts
	 * STYLEABLE_016 and STYLEABLE_128.
	 */
	public static final int STYLEABLE_126_INDEX_0 = 0;
	public static final int STYLEABLE_126_INDEX_1 = 1;
	public static final int STYLEABLE_126_INDEX_2 = 2;

	/**
	 * Has 30 entries and no index constants. Positions 5 to 10 hold 2130968920 to 2130968925,
	 * which STYLEABLE_001 holds at positions 3 to 8.
	 */
	public static final int[] STYLEABLE_127 = {
			16842927, 16843072, 2130968746, 2130968846, 2130968847, 2130968920, 2130968921, 2130968922,
			2130968923, 2130968924, 2130968925, 2130969300, 2130969302, 2130969365, 2130969373, 2130969417,
			2130969418, 2130969471, 2130969600, 2130969602, 2130969603, 2130969731, 2130969735, 2130969736,
			2130969737, 2130969738, 2130969739, 2130969740, 2130969742, 2130969743
	};

	public static final int[] STYLEABLE_128 = {
			16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968695
	};

	public static final int[] STYLEABLE_129 = {
			16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969766
	};

	public static final int[] STYLEABLE_130 = {
			16842960, 2130968684, 2130968913, 2130968914, 2130969007, 2130969208, 2130969407, 2130969454,
			2130969577, 2130969767, 2130969769
	};

	public static final int[] STYLEABLE_131 = {
			2130968917, 2130969500, 2130969501, 2130969502, 2130969503
	};

	public static final int[] STYLEABLE_132 = {
			16842752, 16842970, 2130969440, 2130969443, 2130969711
	};

	public static final int[] STYLEABLE_133 = {
			16842964, 2130968695, 2130968696
	};

	/**
	 * Holds only 16842948, which is also the first entry of STYLEABLE_035, STYLEABLE_036,
	 * STYLEABLE_038, STYLEABLE_063 and STYLEABLE_105.
	 */
	public static final int[] STYLEABLE_134 = {
			16842948
	};

	/**
	 * Is the last array. Like most arrays here, it has no index constants, so callers use raw
	 * positions 0 to 2.
	 */
	public static final int[] STYLEABLE_135 = {
			16842960, 16842994, 16842995
	};

}
