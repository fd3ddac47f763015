/*
 * Holds attribute id arrays and integer positions into them, all as static constants with no
 * behavior.
 */
package app.core;

@KeepMarker4
public final class StyleableIds4 {

	private StyleableIds4() {
    }
	
	/**
	 * The number ending each array name equals its length, and every array lists its ids in
	 * ascending order. Keep that order when editing, since Android's styled-attribute lookup
	 * expects a sorted array and returns values by position in it.
	 */
	public static final int[] MIXED_ATTRS_3 = {16843173, 16843551, 2130968622};
    /**
     * Each INDEX constant holds the first number in its name; any part after it only keeps names
     * distinct. An index is valid only for an array longer than its value.
     */
    public static final int INDEX_0_3 = 0;
    public static final int INDEX_2_2 = 2;
    public static final int INDEX_2_3 = 2;
    public static final int INDEX_0_4 = 0;
    public static final int INDEX_5_1 = 5;
    public static final int INDEX_7_1 = 7;
    public static final int INDEX_0_5 = 0;
    public static final int[] APP_ATTRS_2 = {2130968989, 2130969244};
    public static final int INDEX_3_4 = 3;
    public static final int INDEX_5_3 = 5;
    public static final int INDEX_0_7 = 0;
    public static final int INDEX_7_2 = 7;
    public static final int INDEX_0_2 = 0;
    public static final int INDEX_2_4 = 2;
    public static final int INDEX_2_5 = 2;
    public static final int[] MIXED_ATTRS_7 = {16842931, 2130969010, 2130969011, 2130969012, 2130969056, 2130969065, 2130969066};
    public static final int INDEX_3_1 = 3;
    public static final int[] APP_ATTRS_6 = {2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889};
    public static final int INDEX_3_2 = 3;
    public static final int[] MIXED_ATTRS_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968882, 2130968890, 2130968891, 2130968892, 2130969400};
    public static final int INDEX_5_4 = 5;
    public static final int[] FRAMEWORK_ATTRS_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int INDEX_9_1 = 9;
    public static final int INDEX_1_2 = 1;
    public static final int INDEX_1_3 = 1;
    public static final int INDEX_1_4 = 1;
    public static final int INDEX_4_2 = 4;
    public static final int INDEX_9_2 = 9;
    public static final int INDEX_2_1 = 2;
    /**
     * Its first id also opens MIXED_ATTRS_3, so one id can appear in several arrays at different
     * positions.
     */
    public static final int[] FRAMEWORK_ATTRS_2 = {16843173, 16844052};
    public static final int INDEX_4_4 = 4;
    public static final int INDEX_4_3 = 4;
    public static final int INDEX_8_1 = 8;
    public static final int INDEX_3_3 = 3;
    /**
     * Values 10 and 11 fit only FRAMEWORK_ATTRS_12, the one array with more than ten entries.
     */
    public static final int INDEX_11 = 11;
    public static final int INDEX_1_6 = 1;
    public static final int INDEX_1_7 = 1;
    public static final int INDEX_0_6 = 0;
    public static final int INDEX_0_1 = 0;
    public static final int INDEX_4_1 = 4;
    public static final int INDEX_10 = 10;
    public static final int INDEX_6_1 = 6;
    public static final int INDEX_6_2 = 6;
    public static final int INDEX_1_1 = 1;
    public static final int INDEX_1_5 = 1;
    public static final int INDEX_8_2 = 8;
    public static final int INDEX_6_3 = 6;
    public static final int INDEX_5_2 = 5;
	
	
	
	
}
