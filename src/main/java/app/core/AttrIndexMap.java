/*
 * Holds one shared SparseIntArray that maps each styleable index AttrIds.ATTR_n to the code CODE_n
 * with the same n, for every n from 1 to 50. The static initializer fills it once during class
 * initialization, so any reader sees the complete table, and nothing here removes or changes
 * entries later. CODE_0 exists as a constant but is never stored. This matters because
 * SparseIntArray.get(key) returns 0 for a missing key, so an unmapped index and code 0 look the
 * same unless the caller uses get(key, fallback) or indexOfKey.
 */
package app.core;

import android.util.SparseIntArray;

@KeepMarker4
public class AttrIndexMap {

	// styleable index -> attribute code
	public static final SparseIntArray INDEX_TO_CODE = new SparseIntArray();

	/**
	 * Private so the class is reached only through its static members and is never instantiated.
	 */
	private AttrIndexMap() {
    }
	/**
	 * Each CODE_n holds exactly n. Together they cover every value from 0 to 50 once, and their
	 * order in the source has no effect.
	 */
	public static final int CODE_12 = 12;
	public static final int CODE_9 = 9;
	public static final int CODE_17 = 17;
	public static final int CODE_40 = 40;
	public static final int CODE_22 = 22;
	public static final int CODE_28 = 28;
	public static final int CODE_41 = 41;
	public static final int CODE_35 = 35;
	public static final int CODE_14 = 14;
	public static final int CODE_3 = 3;
	public static final int CODE_31 = 31;
	public static final int CODE_2 = 2;
	public static final int CODE_1 = 1;
	public static final int CODE_38 = 38;
	public static final int CODE_27 = 27;
	public static final int CODE_21 = 21;
	public static final int CODE_44 = 44;
	public static final int CODE_13 = 13;
	public static final int CODE_0 = 0;
	public static final int CODE_23 = 23;
	public static final int CODE_42 = 42;
	public static final int CODE_29 = 29;
	public static final int CODE_10 = 10;
	public static final int CODE_11 = 11;
	public static final int CODE_47 = 47;
	public static final int CODE_46 = 46;
	public static final int CODE_24 = 24;
	public static final int CODE_19 = 19;
	public static final int CODE_18 = 18;
	public static final int CODE_34 = 34;
    public static final int CODE_43 = 43;
	public static final int CODE_25 = 25;
	public static final int CODE_7 = 7;
	public static final int CODE_20 = 20;
	public static final int CODE_50 = 50;
	public static final int CODE_26 = 26;
	public static final int CODE_45 = 45;
	public static final int CODE_16 = 16;
	public static final int CODE_15 = 15;
	public static final int CODE_37 = 37;
	public static final int CODE_33 = 33;
	public static final int CODE_6 = 6;
	public static final int CODE_4 = 4;
	public static final int CODE_5 = 5;
	public static final int CODE_48 = 48;
	public static final int CODE_32 = 32;
	public static final int CODE_8 = 8;
	public static final int CODE_39 = 39;
	public static final int CODE_30 = 30;
	public static final int CODE_36 = 36;
	public static final int CODE_49 = 49;

	static {
		// Keys are appended in source order, not numeric order. SparseIntArray.append is fastest
		// when each key is larger than every earlier one and otherwise falls back to a sorted
		// insert, so the final map does not depend on this order. If two ATTR_n constants share a
		// value, the later line replaces the earlier code.
		INDEX_TO_CODE.append( AttrIds.ATTR_8, CODE_8);
        INDEX_TO_CODE.append( AttrIds.ATTR_9, CODE_9);
        INDEX_TO_CODE.append( AttrIds.ATTR_10, CODE_10);
        INDEX_TO_CODE.append( AttrIds.ATTR_11, CODE_11);
        INDEX_TO_CODE.append( AttrIds.ATTR_12, CODE_12);
        INDEX_TO_CODE.append( AttrIds.ATTR_13, CODE_13);
        INDEX_TO_CODE.append( AttrIds.ATTR_14, CODE_14);
        INDEX_TO_CODE.append( AttrIds.ATTR_15, CODE_15);
        INDEX_TO_CODE.append( AttrIds.ATTR_16, CODE_16);
        INDEX_TO_CODE.append( AttrIds.ATTR_2, CODE_2);
        INDEX_TO_CODE.append( AttrIds.ATTR_3, CODE_3);
        INDEX_TO_CODE.append( AttrIds.ATTR_4, CODE_4);
        INDEX_TO_CODE.append( AttrIds.ATTR_49, CODE_49);
        INDEX_TO_CODE.append( AttrIds.ATTR_50, CODE_50);
        INDEX_TO_CODE.append( AttrIds.ATTR_5, CODE_5);
        INDEX_TO_CODE.append( AttrIds.ATTR_6, CODE_6);
        INDEX_TO_CODE.append( AttrIds.ATTR_7, CODE_7);
        INDEX_TO_CODE.append( AttrIds.ATTR_1, CODE_1);
        INDEX_TO_CODE.append( AttrIds.ATTR_17, CODE_17);
        INDEX_TO_CODE.append( AttrIds.ATTR_18, CODE_18);
        INDEX_TO_CODE.append( AttrIds.ATTR_19, CODE_19);
        INDEX_TO_CODE.append( AttrIds.ATTR_20, CODE_20);
        INDEX_TO_CODE.append( AttrIds.ATTR_21, CODE_21);
        INDEX_TO_CODE.append( AttrIds.ATTR_22, CODE_22);
        INDEX_TO_CODE.append( AttrIds.ATTR_23, CODE_23);
        INDEX_TO_CODE.append( AttrIds.ATTR_24, CODE_24);
        INDEX_TO_CODE.append( AttrIds.ATTR_25, CODE_25);
        INDEX_TO_CODE.append( AttrIds.ATTR_26, CODE_26);
        INDEX_TO_CODE.append( AttrIds.ATTR_29, CODE_29);
        INDEX_TO_CODE.append( AttrIds.ATTR_30, CODE_30);
        INDEX_TO_CODE.append( AttrIds.ATTR_44, CODE_44);
        INDEX_TO_CODE.append( AttrIds.ATTR_45, CODE_45);
        INDEX_TO_CODE.append( AttrIds.ATTR_46, CODE_46);
        INDEX_TO_CODE.append( AttrIds.ATTR_47, CODE_47);
        INDEX_TO_CODE.append( AttrIds.ATTR_48, CODE_48);
        INDEX_TO_CODE.append( AttrIds.ATTR_27, CODE_27);
        INDEX_TO_CODE.append( AttrIds.ATTR_28, CODE_28);
        INDEX_TO_CODE.append( AttrIds.ATTR_31, CODE_31);
        INDEX_TO_CODE.append( AttrIds.ATTR_32, CODE_32);
        INDEX_TO_CODE.append( AttrIds.ATTR_33, CODE_33);
        INDEX_TO_CODE.append( AttrIds.ATTR_34, CODE_34);
        INDEX_TO_CODE.append( AttrIds.ATTR_35, CODE_35);
        INDEX_TO_CODE.append( AttrIds.ATTR_36, CODE_36);
        INDEX_TO_CODE.append( AttrIds.ATTR_37, CODE_37);
        INDEX_TO_CODE.append( AttrIds.ATTR_38, CODE_38);
        INDEX_TO_CODE.append( AttrIds.ATTR_39, CODE_39);
        INDEX_TO_CODE.append( AttrIds.ATTR_40, CODE_40);
        INDEX_TO_CODE.append( AttrIds.ATTR_41, CODE_41);
        INDEX_TO_CODE.append( AttrIds.ATTR_42, CODE_42);
        // Fifty entries in all, one for each n from 1 to 50. A new attribute needs both its CODE_n
        // constant and a matching line here; without the line, lookups for it fall back to the
        // default.
        INDEX_TO_CODE.append( AttrIds.ATTR_43, CODE_43);
	}
	
	
}
