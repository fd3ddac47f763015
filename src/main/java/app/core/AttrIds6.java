/*
 * Holds a grid of int values named by row and tier, a set of int arrays that each list Android
 * attribute ids, and one static dispatch method. Most grid values are compile-time constants. The
 * rest are blank finals that the static initializer fills in once, when the class is first
 * initialized, so other classes see them only after they are set. Where an array mixes ids from
 * the platform's android.R.attr with ids from the application's own R.attr class, the platform ids
 * come first. The dispatch method reduces its selector by a modulus computed from KeyState.key();
 * for remainder 3 it scans a byte array with a predicate and returns the single accepted byte or
 * throws. All state is static and shared by every caller.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Tables of small integer values and arrays of attribute ids.
 */
@KeepMarker4()
public final class AttrIds6 {

  /**
   * Private and never called here, so the class cannot be instantiated from outside and is used
   * only through its static members.
   */
  private AttrIds6() {
  }

// These values are set at class initialisation rather than being compile-time constants.
static {
    // Each blank final below may be assigned here even though its declaration comes later in the
    // class, because every use is the left side of a simple assignment. Reading one of those
    // fields by simple name in this block would not compile. Each blank final must be assigned
    // exactly once on this path, so dropping a line or adding a second assignment to the same
    // field also fails compilation.
    ROW_00_TIER_1 = 1;
    ROW_01_TIER_8 = 25;
    ROW_01_TIER_6 = 9;
    ROW_01_TIER_3 = 3;
    ROW_01_TIER_2 = 2;
    ROW_02_TIER_1 = 1;
    ROW_02_TIER_3 = 3;
    ROW_02_TIER_2 = 2;
    ROW_03_TIER_8 = 34;
    ROW_03_TIER_7 = 19;
    // Zero is also an int field's default, but the explicit assignment is still required, because
    // a blank final must be definitely assigned before the initializer ends.
    ROW_03_TIER_10 = 0;
    ROW_04_TIER_3 = 3;
    ROW_05_TIER_4 = 4;
    ROW_06_TIER_0 = 0;
    ROW_07_TIER_1 = 1;
    ROW_07_TIER_10 = 0;
    ROW_08_TIER_8 = 27;
    ROW_08_TIER_4 = 5;
    ROW_08_TIER_2 = 2;
    ROW_09_TIER_1 = 1;
    ROW_09_TIER_8 = 35;
    ROW_09_TIER_4 = 5;
    ROW_09_TIER_2 = 2;
    ROW_10_TIER_5 = 6;
    ROW_10_TIER_0 = 0;
    ROW_11_TIER_5 = 6;
    ROW_11_TIER_4 = 4;
    ROW_11_TIER_0 = 0;
    ROW_12_TIER_1 = 1;
    ROW_12_TIER_8 = 31;
    ROW_12_TIER_2 = 2;
    ROW_13_TIER_8 = 29;
    ROW_13_TIER_7 = 17;
    ROW_13_TIER_2 = 2;
    ROW_14_TIER_8 = 22;
    ROW_14_TIER_7 = 13;
    ROW_17_TIER_7 = 20;
    ROW_17_TIER_10 = 0;
    ROW_17_TIER_3 = 4;
    ROW_18_TIER_2 = 2;
    ROW_19_TIER_6 = 9;
    ROW_19_TIER_0 = 0;
    ROW_20_TIER_8 = 32;
    ROW_22_TIER_6 = 9;
    ROW_23_TIER_1 = 1;
    ROW_23_TIER_8 = 28;
    ROW_23_TIER_3 = 3;
    ROW_23_TIER_2 = 2;
    ROW_23_TIER_0 = 0;
    ROW_24_TIER_1 = 1;
    ROW_24_TIER_5 = 7;
    ROW_24_TIER_6 = 11;
    ROW_25_TIER_1 = 1;
    ROW_25_TIER_5 = 8;
    ROW_25_TIER_6 = 12;
    ROW_26_TIER_0 = 0;
    ROW_27_TIER_3 = 3;
    ROW_28_TIER_6 = 11;
    ROW_28_TIER_2 = 2;
    ROW_29_TIER_8 = 26;
    ROW_29_TIER_3 = 3;
    ROW_30_TIER_6 = 10;
    ROW_30_TIER_4 = 5;
    ROW_31_TIER_1 = 1;
    ROW_31_TIER_8 = 33;
    ROW_31_TIER_10 = 0;
    ROW_31_TIER_4 = 5;
    ROW_32_TIER_8 = 30;
    ROW_32_TIER_5 = 7;
    ROW_32_TIER_3 = 3;
    ROW_32_TIER_2 = 2;
    ROW_33_TIER_1 = 1;
    ROW_33_TIER_8 = 24;
    ROW_33_TIER_7 = 14;
    ROW_33_TIER_4 = 4;
    ROW_33_TIER_2 = 2;
    ROW_35_TIER_5 = 7;
    ROW_36_TIER_5 = 6;
    ROW_36_TIER_6 = 8;
    ROW_36_TIER_4 = 4;
    ROW_37_TIER_8 = 21;
    ROW_37_TIER_6 = 8;
    ROW_38_TIER_1 = 1;
    ROW_38_TIER_7 = 18;
    ROW_38_TIER_4 = 5;
    ROW_39_TIER_7 = 16;
    ROW_39_TIER_3 = 3;
    ROW_40_TIER_7 = 15;
    ROW_41_TIER_4 = 5;
    ROW_41_TIER_2 = 2;
    ROW_42_TIER_5 = 6;
    ROW_42_TIER_6 = 9;
    ROW_44_TIER_5 = 7;
    ROW_44_TIER_3 = 3;
    ROW_45_TIER_5 = 8;
    ROW_46_TIER_0 = 0;
    ROW_47_TIER_8 = 23;
    ROW_47_TIER_5 = 6;
    ROW_47_TIER_4 = 4;
    ROW_48_TIER_3 = 3;
    ROW_50_TIER_3 = 4;
    ROW_51_TIER_6 = 10;
    ROW_51_TIER_3 = 3;
  }

/**
 * Blank final set to 1 in the static block. Because it is not a constant expression, it cannot
 * serve as a switch case label, and other classes read it from this class at run time instead of
 * having the value copied into their own code.
 */
public static final int ROW_00_TIER_1;

/**
 * Initialized with a literal, so this is a constant variable. The compiler copies 25 into any
 * class that reads it, which means a changed value reaches those classes only when they are
 * recompiled too.
 */
public static final int ROW_00_TIER_8 = 25;

public static final int ROW_00_TIER_7 = 15;

public static final int ROW_00_TIER_5 = 7;

public static final int ROW_00_TIER_6 = 9;

/**
 * Across the 52 rows, the TIER_9 values are 52 distinct numbers that run from 42 (ROW_21) to 93
 * (ROW_43) with no gap, so no two rows share a TIER_9.
 */
public static final int ROW_00_TIER_9 = 61;

/**
 * In every row where TIER_10 is nonzero, it equals that row's TIER_9 plus 52. Here 61 + 52 = 113,
 * and for ROW_21, 42 + 52 = 94. Every other row holds 0 for TIER_10.
 */
public static final int ROW_00_TIER_10 = 113;

public static final int ROW_00_TIER_4 = 5;

public static final int ROW_00_TIER_3 = 3;

public static final int ROW_00_TIER_2 = 2;

public static final int ROW_00_TIER_0 = 0;

public static final int ROW_01_TIER_1 = 1;

/**
 * Gets 25 from the static block, the same number ROW_00_TIER_8 holds as a constant. Unlike that
 * field, this one is read at run time and is never inlined.
 */
public static final int ROW_01_TIER_8;

public static final int ROW_01_TIER_7 = 15;

public static final int ROW_01_TIER_5 = 6;

public static final int ROW_01_TIER_6;

public static final int ROW_01_TIER_9 = 60;

public static final int ROW_01_TIER_10 = 112;

public static final int ROW_01_TIER_4 = 4;

public static final int ROW_01_TIER_3;

public static final int ROW_01_TIER_2;

public static final int ROW_01_TIER_0 = 0;

public static final int ROW_02_TIER_1;

public static final int ROW_02_TIER_8 = 30;

public static final int ROW_02_TIER_7 = 17;

public static final int ROW_02_TIER_5 = 7;

public static final int ROW_02_TIER_6 = 11;

public static final int ROW_02_TIER_9 = 76;

/**
 * One of the rows whose TIER_10 is 0 while its TIER_9 (76) is nonzero, so the plus-52 pairing seen
 * in other rows does not apply here.
 */
public static final int ROW_02_TIER_10 = 0;

public static final int ROW_02_TIER_4 = 5;

public static final int ROW_02_TIER_3;

public static final int ROW_02_TIER_2;

public static final int ROW_02_TIER_0 = 0;

public static final int ROW_03_TIER_1 = 1;

public static final int ROW_03_TIER_8;

public static final int ROW_03_TIER_7;

public static final int ROW_03_TIER_5 = 8;

public static final int ROW_03_TIER_6 = 11;

public static final int ROW_03_TIER_9 = 85;

public static final int ROW_03_TIER_10;

public static final int ROW_03_TIER_4 = 5;

public static final int ROW_03_TIER_3 = 4;

public static final int ROW_03_TIER_2 = 2;

public static final int ROW_04_TIER_1 = 1;

public static final int ROW_04_TIER_8 = 27;

public static final int ROW_04_TIER_7 = 16;

public static final int ROW_04_TIER_5 = 7;

public static final int ROW_04_TIER_6 = 10;

public static final int ROW_04_TIER_9 = 67;

public static final int ROW_04_TIER_10 = 119;

public static final int ROW_04_TIER_4 = 5;

public static final int ROW_04_TIER_3;

public static final int ROW_04_TIER_2 = 2;

public static final int ROW_04_TIER_0 = 0;

public static final int ROW_05_TIER_1 = 1;

public static final int ROW_05_TIER_8 = 22;

public static final int ROW_05_TIER_7 = 13;

public static final int ROW_05_TIER_5 = 6;

public static final int ROW_05_TIER_6 = 9;

public static final int ROW_05_TIER_9 = 49;

public static final int ROW_05_TIER_10 = 101;

public static final int ROW_05_TIER_4;

public static final int ROW_05_TIER_3 = 3;

public static final int ROW_05_TIER_2 = 2;

public static final int ROW_05_TIER_0 = 0;

public static final int ROW_06_TIER_1 = 1;

public static final int ROW_06_TIER_8 = 26;

public static final int ROW_06_TIER_7 = 15;

public static final int ROW_06_TIER_5 = 7;

public static final int ROW_06_TIER_6 = 9;

public static final int ROW_06_TIER_9 = 62;

public static final int ROW_06_TIER_10 = 114;

public static final int ROW_06_TIER_4 = 5;

public static final int ROW_06_TIER_3 = 3;

public static final int ROW_06_TIER_2 = 2;

public static final int ROW_06_TIER_0;

public static final int ROW_07_TIER_1;

public static final int ROW_07_TIER_8 = 40;

public static final int ROW_07_TIER_7 = 21;

public static final int ROW_07_TIER_5 = 8;

public static final int ROW_07_TIER_6 = 12;

public static final int ROW_07_TIER_9 = 92;

public static final int ROW_07_TIER_10;

public static final int ROW_07_TIER_4 = 6;

public static final int ROW_07_TIER_3 = 4;

public static final int ROW_07_TIER_2 = 2;

public static final int ROW_08_TIER_1 = 1;

public static final int ROW_08_TIER_8;

public static final int ROW_08_TIER_7 = 16;

public static final int ROW_08_TIER_5 = 7;

public static final int ROW_08_TIER_6 = 10;

public static final int ROW_08_TIER_9 = 68;

public static final int ROW_08_TIER_10 = 120;

public static final int ROW_08_TIER_4;

public static final int ROW_08_TIER_3 = 3;

public static final int ROW_08_TIER_2;

public static final int ROW_08_TIER_0 = 0;

public static final int ROW_09_TIER_1;

public static final int ROW_09_TIER_8;

public static final int ROW_09_TIER_7 = 20;

public static final int ROW_09_TIER_5 = 8;

public static final int ROW_09_TIER_6 = 12;

public static final int ROW_09_TIER_9 = 87;

public static final int ROW_09_TIER_10 = 0;

public static final int ROW_09_TIER_4;

public static final int ROW_09_TIER_3 = 4;

public static final int ROW_09_TIER_2;

public static final int ROW_10_TIER_1 = 1;

public static final int ROW_10_TIER_8 = 25;

public static final int ROW_10_TIER_7 = 14;

public static final int ROW_10_TIER_5;

public static final int ROW_10_TIER_6 = 9;

public static final int ROW_10_TIER_9 = 58;

public static final int ROW_10_TIER_10 = 110;

public static final int ROW_10_TIER_4 = 4;

public static final int ROW_10_TIER_3 = 3;

public static final int ROW_10_TIER_2 = 2;

public static final int ROW_10_TIER_0;

public static final int ROW_11_TIER_1 = 1;

public static final int ROW_11_TIER_8 = 24;

public static final int ROW_11_TIER_7 = 14;

public static final int ROW_11_TIER_5;

public static final int ROW_11_TIER_6 = 9;

public static final int ROW_11_TIER_9 = 57;

public static final int ROW_11_TIER_10 = 109;

public static final int ROW_11_TIER_4;

public static final int ROW_11_TIER_3 = 3;

public static final int ROW_11_TIER_2 = 2;

public static final int ROW_11_TIER_0;

public static final int ROW_12_TIER_1;

public static final int ROW_12_TIER_8;

public static final int ROW_12_TIER_7 = 18;

public static final int ROW_12_TIER_5 = 7;

public static final int ROW_12_TIER_6 = 11;

public static final int ROW_12_TIER_9 = 79;

public static final int ROW_12_TIER_10 = 0;

public static final int ROW_12_TIER_4 = 5;

public static final int ROW_12_TIER_3 = 3;

public static final int ROW_12_TIER_2;

public static final int ROW_13_TIER_1 = 1;

public static final int ROW_13_TIER_8;

public static final int ROW_13_TIER_7;

public static final int ROW_13_TIER_5 = 7;

public static final int ROW_13_TIER_6 = 10;

public static final int ROW_13_TIER_9 = 75;

public static final int ROW_13_TIER_10 = 0;

public static final int ROW_13_TIER_4 = 5;

public static final int ROW_13_TIER_3 = 3;

public static final int ROW_13_TIER_2;

public static final int ROW_13_TIER_0 = 0;

public static final int ROW_14_TIER_1 = 1;

public static final int ROW_14_TIER_8;

public static final int ROW_14_TIER_7;

public static final int ROW_14_TIER_5 = 6;

public static final int ROW_14_TIER_6 = 9;

public static final int ROW_14_TIER_9 = 48;

public static final int ROW_14_TIER_10 = 100;

public static final int ROW_14_TIER_4 = 4;

public static final int ROW_14_TIER_3 = 3;

public static final int ROW_14_TIER_2 = 2;

public static final int ROW_14_TIER_0 = 0;

public static final int ROW_15_TIER_1 = 1;

public static final int ROW_15_TIER_8 = 22;

public static final int ROW_15_TIER_7 = 13;

public static final int ROW_15_TIER_5 = 6;

public static final int ROW_15_TIER_6 = 8;

public static final int ROW_15_TIER_9 = 46;

public static final int ROW_15_TIER_10 = 98;

public static final int ROW_15_TIER_4 = 4;

public static final int ROW_15_TIER_3 = 3;

public static final int ROW_15_TIER_2 = 2;

public static final int ROW_15_TIER_0 = 0;

public static final int ROW_16_TIER_1 = 1;

public static final int ROW_16_TIER_8 = 22;

public static final int ROW_16_TIER_7 = 13;

public static final int ROW_16_TIER_5 = 6;

public static final int ROW_16_TIER_6 = 9;

public static final int ROW_16_TIER_9 = 47;

public static final int ROW_16_TIER_10 = 99;

public static final int ROW_16_TIER_4 = 4;

public static final int ROW_16_TIER_3 = 3;

public static final int ROW_16_TIER_2 = 2;

public static final int ROW_16_TIER_0 = 0;

public static final int ROW_17_TIER_1 = 1;

public static final int ROW_17_TIER_8 = 38;

public static final int ROW_17_TIER_7;

public static final int ROW_17_TIER_5 = 8;

public static final int ROW_17_TIER_6 = 12;

public static final int ROW_17_TIER_9 = 90;

public static final int ROW_17_TIER_10;

public static final int ROW_17_TIER_4 = 6;

public static final int ROW_17_TIER_3;

public static final int ROW_17_TIER_2 = 2;

public static final int ROW_18_TIER_1 = 1;

public static final int ROW_18_TIER_8 = 29;

public static final int ROW_18_TIER_7 = 17;

public static final int ROW_18_TIER_5 = 7;

public static final int ROW_18_TIER_6 = 10;

public static final int ROW_18_TIER_9 = 74;

public static final int ROW_18_TIER_10 = 0;

public static final int ROW_18_TIER_4 = 5;

public static final int ROW_18_TIER_3 = 3;

public static final int ROW_18_TIER_2;

public static final int ROW_18_TIER_0 = 0;

public static final int ROW_19_TIER_1 = 1;

public static final int ROW_19_TIER_8 = 23;

public static final int ROW_19_TIER_7 = 13;

public static final int ROW_19_TIER_5 = 6;

public static final int ROW_19_TIER_6;

public static final int ROW_19_TIER_9 = 50;

public static final int ROW_19_TIER_10 = 102;

public static final int ROW_19_TIER_4 = 4;

public static final int ROW_19_TIER_3 = 3;

public static final int ROW_19_TIER_2 = 2;

public static final int ROW_19_TIER_0;

public static final int ROW_20_TIER_1 = 1;

public static final int ROW_20_TIER_8;

public static final int ROW_20_TIER_7 = 18;

public static final int ROW_20_TIER_5 = 8;

public static final int ROW_20_TIER_6 = 11;

public static final int ROW_20_TIER_9 = 81;

public static final int ROW_20_TIER_10 = 0;

public static final int ROW_20_TIER_4 = 5;

public static final int ROW_20_TIER_3 = 4;

public static final int ROW_20_TIER_2 = 2;

/**
 * ROW_21 begins at TIER_8 and declares no TIER_1 member, so not every row has a field for every
 * tier.
 */
public static final int ROW_21_TIER_8 = 21;

public static final int ROW_21_TIER_7 = 12;

public static final int ROW_21_TIER_5 = 6;

public static final int ROW_21_TIER_6 = 8;

public static final int ROW_21_TIER_9 = 42;

public static final int ROW_21_TIER_10 = 94;

public static final int ROW_21_TIER_4 = 4;

public static final int ROW_21_TIER_3 = 3;

/**
 * TIER_2 holds 2 in most rows. This row, ROW_34, ROW_36 and ROW_37 hold 1, and ROW_43 holds 3.
 */
public static final int ROW_21_TIER_2 = 1;

public static final int ROW_21_TIER_0 = 0;

public static final int ROW_22_TIER_1 = 1;

public static final int ROW_22_TIER_8 = 25;

public static final int ROW_22_TIER_7 = 15;

public static final int ROW_22_TIER_5 = 6;

public static final int ROW_22_TIER_6;

public static final int ROW_22_TIER_9 = 59;

public static final int ROW_22_TIER_10 = 111;

public static final int ROW_22_TIER_4 = 4;

public static final int ROW_22_TIER_3 = 3;

public static final int ROW_22_TIER_2 = 2;

public static final int ROW_22_TIER_0 = 0;

public static final int ROW_23_TIER_1;

public static final int ROW_23_TIER_8;

public static final int ROW_23_TIER_7 = 17;

public static final int ROW_23_TIER_5 = 7;

public static final int ROW_23_TIER_6 = 10;

public static final int ROW_23_TIER_9 = 72;

public static final int ROW_23_TIER_10 = 0;

public static final int ROW_23_TIER_4 = 5;

public static final int ROW_23_TIER_3;

public static final int ROW_23_TIER_2;

public static final int ROW_23_TIER_0;

public static final int ROW_24_TIER_1;

public static final int ROW_24_TIER_8 = 31;

public static final int ROW_24_TIER_7 = 18;

public static final int ROW_24_TIER_5;

public static final int ROW_24_TIER_6;

public static final int ROW_24_TIER_9 = 78;

public static final int ROW_24_TIER_10 = 0;

public static final int ROW_24_TIER_4 = 5;

public static final int ROW_24_TIER_3 = 3;

public static final int ROW_24_TIER_2 = 2;

public static final int ROW_25_TIER_1;

public static final int ROW_25_TIER_8 = 39;

public static final int ROW_25_TIER_7 = 20;

public static final int ROW_25_TIER_5;

public static final int ROW_25_TIER_6;

public static final int ROW_25_TIER_9 = 91;

public static final int ROW_25_TIER_10 = 0;

public static final int ROW_25_TIER_4 = 6;

public static final int ROW_25_TIER_3 = 4;

public static final int ROW_25_TIER_2 = 2;

public static final int ROW_26_TIER_1 = 1;

public static final int ROW_26_TIER_8 = 24;

public static final int ROW_26_TIER_7 = 14;

public static final int ROW_26_TIER_5 = 6;

public static final int ROW_26_TIER_6 = 9;

public static final int ROW_26_TIER_9 = 54;

public static final int ROW_26_TIER_10 = 106;

public static final int ROW_26_TIER_4 = 4;

public static final int ROW_26_TIER_3 = 3;

public static final int ROW_26_TIER_2 = 2;

public static final int ROW_26_TIER_0;

public static final int ROW_27_TIER_1 = 1;

public static final int ROW_27_TIER_8 = 23;

public static final int ROW_27_TIER_7 = 13;

public static final int ROW_27_TIER_5 = 6;

public static final int ROW_27_TIER_6 = 9;

public static final int ROW_27_TIER_9 = 51;

public static final int ROW_27_TIER_10 = 103;

public static final int ROW_27_TIER_4 = 4;

public static final int ROW_27_TIER_3;

public static final int ROW_27_TIER_2 = 2;

public static final int ROW_27_TIER_0 = 0;

public static final int ROW_28_TIER_1 = 1;

public static final int ROW_28_TIER_8 = 33;

public static final int ROW_28_TIER_7 = 19;

public static final int ROW_28_TIER_5 = 8;

public static final int ROW_28_TIER_6;

public static final int ROW_28_TIER_9 = 82;

public static final int ROW_28_TIER_10 = 0;

public static final int ROW_28_TIER_4 = 5;

public static final int ROW_28_TIER_3 = 4;

public static final int ROW_28_TIER_2;

public static final int ROW_29_TIER_1 = 1;

public static final int ROW_29_TIER_8;

public static final int ROW_29_TIER_7 = 15;

public static final int ROW_29_TIER_5 = 7;

public static final int ROW_29_TIER_6 = 10;

public static final int ROW_29_TIER_9 = 64;

public static final int ROW_29_TIER_10 = 116;

public static final int ROW_29_TIER_4 = 5;

public static final int ROW_29_TIER_3;

public static final int ROW_29_TIER_2 = 2;

public static final int ROW_29_TIER_0 = 0;

public static final int ROW_30_TIER_1 = 1;

public static final int ROW_30_TIER_8 = 28;

public static final int ROW_30_TIER_7 = 16;

public static final int ROW_30_TIER_5 = 7;

public static final int ROW_30_TIER_6;

public static final int ROW_30_TIER_9 = 70;

public static final int ROW_30_TIER_10 = 0;

public static final int ROW_30_TIER_4;

public static final int ROW_30_TIER_3 = 3;

public static final int ROW_30_TIER_2 = 2;

public static final int ROW_30_TIER_0 = 0;

public static final int ROW_31_TIER_1;

public static final int ROW_31_TIER_8;

public static final int ROW_31_TIER_7 = 19;

public static final int ROW_31_TIER_5 = 8;

public static final int ROW_31_TIER_6 = 11;

public static final int ROW_31_TIER_9 = 83;

public static final int ROW_31_TIER_10;

public static final int ROW_31_TIER_4;

public static final int ROW_31_TIER_3 = 4;

public static final int ROW_31_TIER_2 = 2;

public static final int ROW_32_TIER_1 = 1;

public static final int ROW_32_TIER_8;

public static final int ROW_32_TIER_7 = 18;

public static final int ROW_32_TIER_5;

public static final int ROW_32_TIER_6 = 11;

public static final int ROW_32_TIER_9 = 77;

public static final int ROW_32_TIER_10 = 0;

public static final int ROW_32_TIER_4 = 5;

public static final int ROW_32_TIER_3;

public static final int ROW_32_TIER_2;

public static final int ROW_32_TIER_0 = 0;

public static final int ROW_33_TIER_1;

public static final int ROW_33_TIER_8;

public static final int ROW_33_TIER_7;

public static final int ROW_33_TIER_5 = 6;

public static final int ROW_33_TIER_6 = 9;

public static final int ROW_33_TIER_9 = 56;

public static final int ROW_33_TIER_10 = 108;

public static final int ROW_33_TIER_4;

public static final int ROW_33_TIER_3 = 3;

public static final int ROW_33_TIER_2;

public static final int ROW_33_TIER_0 = 0;

public static final int ROW_34_TIER_1 = 1;

public static final int ROW_34_TIER_8 = 22;

public static final int ROW_34_TIER_7 = 13;

public static final int ROW_34_TIER_5 = 6;

public static final int ROW_34_TIER_6 = 8;

public static final int ROW_34_TIER_9 = 45;

public static final int ROW_34_TIER_10 = 97;

public static final int ROW_34_TIER_4 = 4;

public static final int ROW_34_TIER_3 = 3;

public static final int ROW_34_TIER_2 = 1;

public static final int ROW_34_TIER_0 = 0;

public static final int ROW_35_TIER_1 = 1;

public static final int ROW_35_TIER_8 = 28;

public static final int ROW_35_TIER_7 = 17;

public static final int ROW_35_TIER_5;

public static final int ROW_35_TIER_6 = 10;

public static final int ROW_35_TIER_9 = 73;

public static final int ROW_35_TIER_10 = 0;

public static final int ROW_35_TIER_4 = 5;

public static final int ROW_35_TIER_3 = 3;

public static final int ROW_35_TIER_2 = 2;

public static final int ROW_35_TIER_0 = 0;

public static final int ROW_36_TIER_1 = 1;

public static final int ROW_36_TIER_8 = 21;

public static final int ROW_36_TIER_7 = 13;

public static final int ROW_36_TIER_5;

public static final int ROW_36_TIER_6;

public static final int ROW_36_TIER_9 = 44;

public static final int ROW_36_TIER_10 = 96;

public static final int ROW_36_TIER_4;

public static final int ROW_36_TIER_3 = 3;

public static final int ROW_36_TIER_2 = 1;

public static final int ROW_36_TIER_0 = 0;

public static final int ROW_37_TIER_1 = 1;

public static final int ROW_37_TIER_8;

public static final int ROW_37_TIER_7 = 12;

public static final int ROW_37_TIER_5 = 6;

public static final int ROW_37_TIER_6;

public static final int ROW_37_TIER_9 = 43;

public static final int ROW_37_TIER_10 = 95;

public static final int ROW_37_TIER_4 = 4;

public static final int ROW_37_TIER_3 = 3;

public static final int ROW_37_TIER_2 = 1;

public static final int ROW_37_TIER_0 = 0;

public static final int ROW_38_TIER_1;

public static final int ROW_38_TIER_8 = 32;

public static final int ROW_38_TIER_7;

public static final int ROW_38_TIER_5 = 7;

public static final int ROW_38_TIER_6 = 11;

public static final int ROW_38_TIER_9 = 80;

public static final int ROW_38_TIER_10 = 0;

public static final int ROW_38_TIER_4;

public static final int ROW_38_TIER_3 = 3;

public static final int ROW_38_TIER_2 = 2;

public static final int ROW_39_TIER_1 = 1;

public static final int ROW_39_TIER_8 = 27;

public static final int ROW_39_TIER_7;

public static final int ROW_39_TIER_5 = 7;

public static final int ROW_39_TIER_6 = 10;

public static final int ROW_39_TIER_9 = 69;

public static final int ROW_39_TIER_10 = 0;

public static final int ROW_39_TIER_4 = 5;

public static final int ROW_39_TIER_3;

public static final int ROW_39_TIER_2 = 2;

public static final int ROW_39_TIER_0 = 0;

public static final int ROW_40_TIER_1 = 1;

public static final int ROW_40_TIER_8 = 26;

public static final int ROW_40_TIER_7;

public static final int ROW_40_TIER_5 = 7;

public static final int ROW_40_TIER_6 = 10;

public static final int ROW_40_TIER_9 = 63;

public static final int ROW_40_TIER_10 = 115;

public static final int ROW_40_TIER_4 = 5;

public static final int ROW_40_TIER_3 = 3;

public static final int ROW_40_TIER_2 = 2;

public static final int ROW_40_TIER_0 = 0;

public static final int ROW_41_TIER_1 = 1;

public static final int ROW_41_TIER_8 = 35;

public static final int ROW_41_TIER_7 = 19;

public static final int ROW_41_TIER_5 = 8;

public static final int ROW_41_TIER_6 = 11;

public static final int ROW_41_TIER_9 = 86;

public static final int ROW_41_TIER_10 = 0;

public static final int ROW_41_TIER_4;

public static final int ROW_41_TIER_3 = 4;

public static final int ROW_41_TIER_2;

public static final int ROW_42_TIER_1 = 1;

public static final int ROW_42_TIER_8 = 24;

public static final int ROW_42_TIER_7 = 14;

public static final int ROW_42_TIER_5;

public static final int ROW_42_TIER_6;

public static final int ROW_42_TIER_9 = 55;

public static final int ROW_42_TIER_10 = 107;

public static final int ROW_42_TIER_4 = 4;

public static final int ROW_42_TIER_3 = 3;

public static final int ROW_42_TIER_2 = 2;

public static final int ROW_42_TIER_0 = 0;

public static final int ROW_43_TIER_1 = 1;

public static final int ROW_43_TIER_8 = 41;

public static final int ROW_43_TIER_7 = 21;

public static final int ROW_43_TIER_5 = 8;

public static final int ROW_43_TIER_6 = 12;

public static final int ROW_43_TIER_9 = 93;

public static final int ROW_43_TIER_10 = 0;

public static final int ROW_43_TIER_4 = 6;

public static final int ROW_43_TIER_3 = 4;

/**
 * The only TIER_2 value of 3 in the grid.
 */
public static final int ROW_43_TIER_2 = 3;

public static final int ROW_44_TIER_1 = 1;

public static final int ROW_44_TIER_8 = 26;

public static final int ROW_44_TIER_7 = 15;

public static final int ROW_44_TIER_5;

public static final int ROW_44_TIER_6 = 10;

public static final int ROW_44_TIER_9 = 65;

public static final int ROW_44_TIER_10 = 117;

public static final int ROW_44_TIER_4 = 5;

public static final int ROW_44_TIER_3;

public static final int ROW_44_TIER_2 = 2;

public static final int ROW_44_TIER_0 = 0;

public static final int ROW_45_TIER_1 = 1;

public static final int ROW_45_TIER_8 = 34;

public static final int ROW_45_TIER_7 = 19;

public static final int ROW_45_TIER_5;

public static final int ROW_45_TIER_6 = 11;

public static final int ROW_45_TIER_9 = 84;

public static final int ROW_45_TIER_10 = 0;

public static final int ROW_45_TIER_4 = 5;

public static final int ROW_45_TIER_3 = 4;

public static final int ROW_45_TIER_2 = 2;

public static final int ROW_46_TIER_1 = 1;

public static final int ROW_46_TIER_8 = 28;

public static final int ROW_46_TIER_7 = 16;

public static final int ROW_46_TIER_5 = 7;

public static final int ROW_46_TIER_6 = 10;

public static final int ROW_46_TIER_9 = 71;

public static final int ROW_46_TIER_10 = 0;

public static final int ROW_46_TIER_4 = 5;

public static final int ROW_46_TIER_3 = 3;

public static final int ROW_46_TIER_2 = 2;

public static final int ROW_46_TIER_0;

public static final int ROW_47_TIER_1 = 1;

public static final int ROW_47_TIER_8;

public static final int ROW_47_TIER_7 = 14;

public static final int ROW_47_TIER_5;

public static final int ROW_47_TIER_6 = 9;

public static final int ROW_47_TIER_9 = 52;

public static final int ROW_47_TIER_10 = 104;

public static final int ROW_47_TIER_4;

public static final int ROW_47_TIER_3 = 3;

public static final int ROW_47_TIER_2 = 2;

public static final int ROW_47_TIER_0 = 0;

public static final int ROW_48_TIER_1 = 1;

public static final int ROW_48_TIER_8 = 23;

public static final int ROW_48_TIER_7 = 14;

public static final int ROW_48_TIER_5 = 6;

public static final int ROW_48_TIER_6 = 9;

public static final int ROW_48_TIER_9 = 53;

public static final int ROW_48_TIER_10 = 105;

public static final int ROW_48_TIER_4 = 4;

public static final int ROW_48_TIER_3;

public static final int ROW_48_TIER_2 = 2;

public static final int ROW_48_TIER_0 = 0;

public static final int ROW_49_TIER_1 = 1;

public static final int ROW_49_TIER_8 = 37;

public static final int ROW_49_TIER_7 = 20;

public static final int ROW_49_TIER_5 = 8;

public static final int ROW_49_TIER_6 = 12;

public static final int ROW_49_TIER_9 = 89;

public static final int ROW_49_TIER_10 = 0;

public static final int ROW_49_TIER_4 = 5;

public static final int ROW_49_TIER_3 = 4;

public static final int ROW_49_TIER_2 = 2;

public static final int ROW_50_TIER_1 = 1;

public static final int ROW_50_TIER_8 = 36;

public static final int ROW_50_TIER_7 = 20;

public static final int ROW_50_TIER_5 = 8;

public static final int ROW_50_TIER_6 = 12;

public static final int ROW_50_TIER_9 = 88;

public static final int ROW_50_TIER_10 = 0;

public static final int ROW_50_TIER_4 = 5;

public static final int ROW_50_TIER_3;

public static final int ROW_50_TIER_2 = 2;

public static final int ROW_51_TIER_1 = 1;

public static final int ROW_51_TIER_8 = 27;

public static final int ROW_51_TIER_7 = 16;

public static final int ROW_51_TIER_5 = 7;

public static final int ROW_51_TIER_6;

public static final int ROW_51_TIER_9 = 66;

public static final int ROW_51_TIER_10 = 118;

public static final int ROW_51_TIER_4 = 5;

public static final int ROW_51_TIER_3;

public static final int ROW_51_TIER_2 = 2;

public static final int ROW_51_TIER_0 = 0;

/**
 * Six ids, all from the application's R.attr. A value's position in this array is the index a
 * caller reading these attributes together would use, for example 3 for height, so reordering
 * entries shifts every later index.
 */
public static final int[] ACTION_BAR_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.background,com.fendaria.clarity.mobile.R.attr.backgroundSplit,com.fendaria.clarity.mobile.R.attr.closeItemLayout,com.fendaria.clarity.mobile.R.attr.height,com.fendaria.clarity.mobile.R.attr.subtitleTextStyle,com.fendaria.clarity.mobile.R.attr.titleTextStyle};

/**
 * Two platform ids only, id at position 0 and drawable at position 1.
 */
public static final int[] ACTION_BUTTON_ATTRS = new int[]{android.R.attr.id,android.R.attr.drawable};

public static final int[] ACTION_MENU_VIEW_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable,com.fendaria.clarity.mobile.R.attr.initialActivityCount};

/**
 * Eight ids, with the platform layout at position 0 followed by seven application attributes, so
 * application entries start at index 1.
 */
public static final int[] ALERT_DIALOG_ATTRS = new int[]{android.R.attr.layout,com.fendaria.clarity.mobile.R.attr.buttonIconDimen,com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout,com.fendaria.clarity.mobile.R.attr.listItemLayout,com.fendaria.clarity.mobile.R.attr.listLayout,com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout,com.fendaria.clarity.mobile.R.attr.showTitle,com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout};

public static final int[] ALLOW_STACKING_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.allowStacking};

/**
 * Eleven ids: the platform textAppearance at position 0, then ten application attributes from
 * autoSizeMaxTextSize (1) to textAllCaps (10).
 */
public static final int[] AUTO_SIZE_TEXT_ATTRS = new int[]{android.R.attr.textAppearance,com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize,com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize,com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes,com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity,com.fendaria.clarity.mobile.R.attr.autoSizeTextType,com.fendaria.clarity.mobile.R.attr.firstBaselineToTopHeight,com.fendaria.clarity.mobile.R.attr.fontFamily,com.fendaria.clarity.mobile.R.attr.lastBaselineToBottomHeight,com.fendaria.clarity.mobile.R.attr.lineHeight,com.fendaria.clarity.mobile.R.attr.textAllCaps};

public static final int[] BUTTON_PANEL_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons,com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle};

public static final int[] BUTTON_TINT_ATTRS = new int[]{android.R.attr.button,com.fendaria.clarity.mobile.R.attr.buttonTint,com.fendaria.clarity.mobile.R.attr.buttonTintMode};

/**
 * Platform alpha (position 1) and application alpha (position 2) share a name but are different
 * ids, so each must be looked up at its own index.
 */
public static final int[] COLOR_ALPHA_ATTRS = new int[]{android.R.attr.color,android.R.attr.alpha,com.fendaria.clarity.mobile.R.attr.alpha};

public static final int[] COMPOUND_BUTTON_ATTRS = new int[]{android.R.attr.thumb,com.fendaria.clarity.mobile.R.attr.tickMark,com.fendaria.clarity.mobile.R.attr.tickMarkTint,com.fendaria.clarity.mobile.R.attr.tickMarkTintMode};

public static final int[] COORDINATOR_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.keylines,com.fendaria.clarity.mobile.R.attr.statusBarBackground};

public static final int[] COORDINATOR_CHILD_ATTRS = new int[]{android.R.attr.layout_gravity,com.fendaria.clarity.mobile.R.attr.layout_anchor,com.fendaria.clarity.mobile.R.attr.layout_anchorGravity,com.fendaria.clarity.mobile.R.attr.layout_behavior,com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges,com.fendaria.clarity.mobile.R.attr.layout_insetEdge,com.fendaria.clarity.mobile.R.attr.layout_keyline};

/**
 * Twelve ids, the six platform dialog attributes at 0 to 5 and six same-named application
 * attributes at 6 to 11. The two halves are in different orders: dialogTitle is at 0 in the
 * platform half but at 9 in the application half.
 */
public static final int[] DIALOG_PREFERENCE_ATTRS = new int[]{android.R.attr.dialogTitle,android.R.attr.dialogMessage,android.R.attr.dialogIcon,android.R.attr.positiveButtonText,android.R.attr.negativeButtonText,android.R.attr.dialogLayout,com.fendaria.clarity.mobile.R.attr.dialogIcon,com.fendaria.clarity.mobile.R.attr.dialogLayout,com.fendaria.clarity.mobile.R.attr.dialogMessage,com.fendaria.clarity.mobile.R.attr.dialogTitle,com.fendaria.clarity.mobile.R.attr.negativeButtonText,com.fendaria.clarity.mobile.R.attr.positiveButtonText};

/**
 * Holds the same six ids in the same order as SWITCH_DRAWABLE_ATTRS but is a separate array
 * object, so a write through one is not seen through the other.
 */
public static final int[] DRAWABLE_ATTRS = new int[]{android.R.attr.dither,android.R.attr.visible,android.R.attr.variablePadding,android.R.attr.constantSize,android.R.attr.enterFadeDuration,android.R.attr.exitFadeDuration};

public static final int[] DRAWABLE_SIMPLE_ATTRS = new int[]{android.R.attr.drawable};

public static final int[] DRAWER_ARROW_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.arrowHeadLength,com.fendaria.clarity.mobile.R.attr.arrowShaftLength,com.fendaria.clarity.mobile.R.attr.barLength,com.fendaria.clarity.mobile.R.attr.color,com.fendaria.clarity.mobile.R.attr.drawableSize,com.fendaria.clarity.mobile.R.attr.gapBetweenBars,com.fendaria.clarity.mobile.R.attr.spinBars,com.fendaria.clarity.mobile.R.attr.thickness};

/**
 * Zero-length array. Each empty array below is its own instance, so comparisons by reference tell
 * them apart even though their contents are equal.
 */
public static final int[] EMPTY_ATTRS_AFTER_POPUP_STATE = new int[]{};

public static final int[] EMPTY_ATTRS_AFTER_MENU_ITEM = new int[]{};

public static final int[] EMPTY_ATTRS_AFTER_AUTO_SIZE_TEXT = new int[]{};

public static final int[] EMPTY_ATTRS_AFTER_RECYCLER_VIEW = new int[]{};

/**
 * Uses the new int[0] form rather than an empty initializer, but the result is the same: a fresh
 * array of length 0.
 */
public static final int[] EMPTY_ATTRS_AFTER_MIN_WIDTH = new int[0];

public static final int[] EMPTY_ATTRS_AFTER_MAX_SIZE = new int[]{};

public static final int[] EMPTY_ATTRS_LEADING = new int[]{};

public static final int[] EXPANDABLE_LIST_ATTRS = new int[]{android.R.attr.orderingFromXml,com.fendaria.clarity.mobile.R.attr.initialExpandedChildrenCount,com.fendaria.clarity.mobile.R.attr.orderingFromXml};

/**
 * Ten ids. The platform font, fontWeight, fontStyle, ttcIndex and fontVariationSettings sit at 0
 * to 4, and the application versions sit at 5 to 9 in a different order, with fontStyle at 6 and
 * fontWeight at 8.
 */
public static final int[] FONT_FAMILY_ATTRS = new int[]{android.R.attr.font,android.R.attr.fontWeight,android.R.attr.fontStyle,android.R.attr.ttcIndex,android.R.attr.fontVariationSettings,com.fendaria.clarity.mobile.R.attr.font,com.fendaria.clarity.mobile.R.attr.fontStyle,com.fendaria.clarity.mobile.R.attr.fontVariationSettings,com.fendaria.clarity.mobile.R.attr.fontWeight,com.fendaria.clarity.mobile.R.attr.ttcIndex};

public static final int[] FONT_PROVIDER_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,com.fendaria.clarity.mobile.R.attr.fontProviderCerts,com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,com.fendaria.clarity.mobile.R.attr.fontProviderPackage,com.fendaria.clarity.mobile.R.attr.fontProviderQuery};

public static final int[] FRAME_LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity};

/**
 * Twelve platform ids only. The startX, startY, endX and endY entries occupy the last four
 * positions, 8 to 11.
 */
public static final int[] GRADIENT_ATTRS = new int[]{android.R.attr.startColor,android.R.attr.endColor,android.R.attr.type,android.R.attr.centerX,android.R.attr.centerY,android.R.attr.gradientRadius,android.R.attr.tileMode,android.R.attr.centerColor,android.R.attr.startX,android.R.attr.startY,android.R.attr.endX,android.R.attr.endY};

public static final int[] GRADIENT_COLOR_STOP_ATTRS = new int[]{android.R.attr.color,android.R.attr.offset};

public static final int[] IMAGE_VIEW_ATTRS = new int[]{android.R.attr.src,com.fendaria.clarity.mobile.R.attr.srcCompat,com.fendaria.clarity.mobile.R.attr.tint,com.fendaria.clarity.mobile.R.attr.tintMode};

public static final int[] LINEAR_LAYOUT_ATTRS = new int[]{android.R.attr.gravity,android.R.attr.orientation,android.R.attr.baselineAligned,android.R.attr.baselineAlignedChildIndex,android.R.attr.weightSum,com.fendaria.clarity.mobile.R.attr.divider,com.fendaria.clarity.mobile.R.attr.dividerPadding,com.fendaria.clarity.mobile.R.attr.measureWithLargestChild,com.fendaria.clarity.mobile.R.attr.showDividers};

/**
 * Four platform ids: layout_gravity, layout_width, layout_height and layout_weight at positions 0
 * to 3.
 */
public static final int[] LINEAR_LAYOUT_PARAMS_ATTRS = new int[]{android.R.attr.layout_gravity,android.R.attr.layout_width,android.R.attr.layout_height,android.R.attr.layout_weight};

public static final int[] LIST_POPUP_ATTRS = new int[]{android.R.attr.dropDownHorizontalOffset,android.R.attr.dropDownVerticalOffset};

public static final int[] LIST_PREFERENCE_ATTRS = new int[]{android.R.attr.entries,android.R.attr.entryValues,com.fendaria.clarity.mobile.R.attr.entries,com.fendaria.clarity.mobile.R.attr.entryValues,com.fendaria.clarity.mobile.R.attr.useSimpleSummaryProvider};

/**
 * Same contents and order as LIST_VIEW_DIVIDER_ATTRS, held in a separate array. The application's
 * allowDividerAfterLastItem is at position 3.
 */
public static final int[] LIST_VIEW_ATTRS = new int[]{android.R.attr.layout,android.R.attr.divider,android.R.attr.dividerHeight,com.fendaria.clarity.mobile.R.attr.allowDividerAfterLastItem};

/**
 * A distinct array with the same four ids as LIST_VIEW_ATTRS, so each can be changed without
 * touching the other.
 */
public static final int[] LIST_VIEW_DIVIDER_ATTRS = new int[]{android.R.attr.layout,android.R.attr.divider,android.R.attr.dividerHeight,com.fendaria.clarity.mobile.R.attr.allowDividerAfterLastItem};

/**
 * The platform pair is ordered maxWidth then maxHeight, while the application pair is ordered
 * maxHeight then maxWidth. Index 2 is therefore the application maxHeight and index 3 the
 * application maxWidth.
 */
public static final int[] MAX_SIZE_ATTRS = new int[]{android.R.attr.maxWidth,android.R.attr.maxHeight,com.fendaria.clarity.mobile.R.attr.maxHeight,com.fendaria.clarity.mobile.R.attr.maxWidth};

public static final int[] MENU_ITEM_ATTRS = new int[]{android.R.attr.enabled,android.R.attr.id,android.R.attr.visible,android.R.attr.menuCategory,android.R.attr.orderInCategory,android.R.attr.checkableBehavior};

public static final int[] MIN_WIDTH_ATTRS = new int[]{android.R.attr.minWidth};

public static final int[] NAME_ID_TAG_ATTRS = new int[]{android.R.attr.name,android.R.attr.id,android.R.attr.tag};

public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name,android.R.attr.tag};

public static final int[] NAVIGATION_VIEW_ATTRS = new int[]{android.R.attr.windowAnimationStyle,android.R.attr.itemTextAppearance,android.R.attr.horizontalDivider,android.R.attr.verticalDivider,android.R.attr.headerBackground,android.R.attr.itemBackground,android.R.attr.itemIconDisabledAlpha,com.fendaria.clarity.mobile.R.attr.preserveIconSpacing,com.fendaria.clarity.mobile.R.attr.subMenuArrow};

/**
 * A single application id, so its only valid index is 0.
 */
public static final int[] POPUP_STATE_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.state_above_anchor};

public static final int[] POPUP_WINDOW_ATTRS = new int[]{android.R.attr.popupBackground,android.R.attr.popupAnimationStyle,com.fendaria.clarity.mobile.R.attr.overlapAnchor};

/**
 * Six ids: the platform summaryOn, summaryOff and disableDependentsState at 0 to 2, then the
 * application versions at 3 to 5 in reverse order, so summaryOn is at 0 and again at 5.
 */
public static final int[] PREFERENCE_SUMMARY_ATTRS = new int[]{android.R.attr.summaryOn,android.R.attr.summaryOff,android.R.attr.disableDependentsState,com.fendaria.clarity.mobile.R.attr.disableDependentsState,com.fendaria.clarity.mobile.R.attr.summaryOff,com.fendaria.clarity.mobile.R.attr.summaryOn};

public static final int[] RECYCLER_VIEW_ATTRS = new int[]{android.R.attr.orientation,android.R.attr.descendantFocusability,com.fendaria.clarity.mobile.R.attr.fastScrollEnabled,com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalThumbDrawable,com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalTrackDrawable,com.fendaria.clarity.mobile.R.attr.fastScrollVerticalThumbDrawable,com.fendaria.clarity.mobile.R.attr.fastScrollVerticalTrackDrawable,com.fendaria.clarity.mobile.R.attr.layoutManager,com.fendaria.clarity.mobile.R.attr.reverseLayout,com.fendaria.clarity.mobile.R.attr.spanCount,com.fendaria.clarity.mobile.R.attr.stackFromEnd};

public static final int[] SEEK_BAR_ATTRS = new int[]{android.R.attr.layout,android.R.attr.max,com.fendaria.clarity.mobile.R.attr.adjustable,com.fendaria.clarity.mobile.R.attr.min,com.fendaria.clarity.mobile.R.attr.seekBarIncrement,com.fendaria.clarity.mobile.R.attr.showSeekBarValue,com.fendaria.clarity.mobile.R.attr.updatesContinuously};

public static final int[] SELECTABLE_ITEM_ATTRS = new int[]{android.R.attr.selectableItemBackground,com.fendaria.clarity.mobile.R.attr.selectableItemBackground};

public static final int[] SPINNER_ATTRS = new int[]{android.R.attr.entries,android.R.attr.popupBackground,android.R.attr.prompt,android.R.attr.dropDownWidth,com.fendaria.clarity.mobile.R.attr.popupTheme};

public static final int[] SPINNER_ENTRY_ATTRS = new int[]{android.R.attr.entries,android.R.attr.entryValues,com.fendaria.clarity.mobile.R.attr.entries,com.fendaria.clarity.mobile.R.attr.entryValues};

public static final int[] SUMMARY_PROVIDER_ATTRS = new int[]{com.fendaria.clarity.mobile.R.attr.useSimpleSummaryProvider};

public static final int[] SWITCH_ATTRS = new int[]{android.R.attr.textOn,android.R.attr.textOff,android.R.attr.thumb,com.fendaria.clarity.mobile.R.attr.showText,com.fendaria.clarity.mobile.R.attr.splitTrack,com.fendaria.clarity.mobile.R.attr.switchMinWidth,com.fendaria.clarity.mobile.R.attr.switchPadding,com.fendaria.clarity.mobile.R.attr.switchTextAppearance,com.fendaria.clarity.mobile.R.attr.thumbTextPadding,com.fendaria.clarity.mobile.R.attr.thumbTint,com.fendaria.clarity.mobile.R.attr.thumbTintMode,com.fendaria.clarity.mobile.R.attr.track,com.fendaria.clarity.mobile.R.attr.trackTint,com.fendaria.clarity.mobile.R.attr.trackTintMode};

public static final int[] SWITCH_DRAWABLE_ATTRS = new int[]{android.R.attr.dither,android.R.attr.visible,android.R.attr.variablePadding,android.R.attr.constantSize,android.R.attr.enterFadeDuration,android.R.attr.exitFadeDuration};

/**
 * Identical in contents and order to SWITCH_PREFERENCE_COMPAT_ATTRS, but a separate array. Its
 * first three entries match PREFERENCE_SUMMARY_ATTRS, after which the platform switchTextOn and
 * switchTextOff follow at 3 and 4.
 */
public static final int[] SWITCH_PREFERENCE_ATTRS = new int[]{android.R.attr.summaryOn,android.R.attr.summaryOff,android.R.attr.disableDependentsState,android.R.attr.switchTextOn,android.R.attr.switchTextOff,com.fendaria.clarity.mobile.R.attr.disableDependentsState,com.fendaria.clarity.mobile.R.attr.summaryOff,com.fendaria.clarity.mobile.R.attr.summaryOn,com.fendaria.clarity.mobile.R.attr.switchTextOff,com.fendaria.clarity.mobile.R.attr.switchTextOn};

/**
 * Ten ids, the same as SWITCH_PREFERENCE_ATTRS. The application entries at 5 to 9 are ordered
 * disableDependentsState, summaryOff, summaryOn, switchTextOff, switchTextOn.
 */
public static final int[] SWITCH_PREFERENCE_COMPAT_ATTRS = new int[]{android.R.attr.summaryOn,android.R.attr.summaryOff,android.R.attr.disableDependentsState,android.R.attr.switchTextOn,android.R.attr.switchTextOff,com.fendaria.clarity.mobile.R.attr.disableDependentsState,com.fendaria.clarity.mobile.R.attr.summaryOff,com.fendaria.clarity.mobile.R.attr.summaryOn,com.fendaria.clarity.mobile.R.attr.switchTextOff,com.fendaria.clarity.mobile.R.attr.switchTextOn};

public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance,android.R.attr.drawableTop,android.R.attr.drawableBottom,android.R.attr.drawableLeft,android.R.attr.drawableRight,android.R.attr.drawableStart,android.R.attr.drawableEnd};

/**
 * Thirteen ids. Eleven platform text attributes come first, ending with the platform fontFamily at
 * 10, followed by the application fontFamily (11) and textAllCaps (12).
 */
public static final int[] TEXT_VIEW_ATTRS = new int[]{android.R.attr.textSize,android.R.attr.typeface,android.R.attr.textStyle,android.R.attr.textColor,android.R.attr.textColorHint,android.R.attr.textColorLink,android.R.attr.shadowColor,android.R.attr.shadowDx,android.R.attr.shadowDy,android.R.attr.shadowRadius,android.R.attr.fontFamily,com.fendaria.clarity.mobile.R.attr.fontFamily,com.fendaria.clarity.mobile.R.attr.textAllCaps};

/**
 * Declared with an empty initializer, so its length is 0 and no index into it is valid.
 */
public static final int[] TOOLBAR_ATTRS = new int[]{};

public static final int[] TRANSITION_ATTRS = new int[]{android.R.attr.drawable,android.R.attr.toId,android.R.attr.fromId,android.R.attr.reversible};

public static final int[] VIEW_BACKGROUND_ATTRS = new int[]{android.R.attr.background,com.fendaria.clarity.mobile.R.attr.backgroundTint,com.fendaria.clarity.mobile.R.attr.backgroundTintMode};

public static final int[] VIEW_INCLUDE_ATTRS = new int[]{android.R.attr.id,android.R.attr.layout,android.R.attr.inflatedId};

/**
 * Platform theme and focusable at 0 and 1, then application paddingEnd, paddingStart and theme at
 * 2 to 4. The two theme entries are different ids.
 */
public static final int[] VIEW_STUB_ATTRS = new int[]{android.R.attr.theme,android.R.attr.focusable,com.fendaria.clarity.mobile.R.attr.paddingEnd,com.fendaria.clarity.mobile.R.attr.paddingStart,com.fendaria.clarity.mobile.R.attr.theme};

/**
 * Selector 3 returns the only byte of {@code args[0]} that the predicate in {@code args[1]} accepts;
 * it throws when more than one byte or no byte is accepted.
 */
public static Object dispatch(final int selector, final Object... args) {
    // The remainder chooses the branch. Java's % keeps the sign of the selector, so a negative
    // selector gives a negative or zero remainder and reaches default. A divisor of zero would
    // throw ArithmeticException before any case runs.
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
    // The only handled remainder. It either returns one byte value or ends in one of three
    // exceptions: IllegalArgumentException for a second match, MissingValueException when a match
    // left no boxed value, and NoSuchElementException when nothing matched.
    case 3: {
      // args must hold at least two entries. A missing first entry throws
      // ArrayIndexOutOfBoundsException, and a value that is not a byte[] throws ClassCastException
      // here.
      byte[] bytes = (byte[])args[0];
      // The second argument must be a Dispatchable16, or this cast throws ClassCastException.
      Dispatchable16 predicate = (Dispatchable16)args[1];
      // A null args[0] passes the cast but throws NullPointerException here. An empty array gives
      // length 0, so the loop body never runs and control falls to the no-match branch.
      int length = bytes.length;
      // Holds the boxed copy of the first accepted byte; it stays null until a match is seen.
      ByteBoxer2 single = null;
      boolean found = false;
      // Visits the bytes in index order, so the first accepted byte is the one kept, and the
      // search stops early only by throwing.
      for (int index = 0; index < length; index = IntMath2.add(index, 1)) {
        byte element = bytes[index];
        // The predicate is called with code 235355 and the boxed byte, and its result must be a
        // Boolean. Any other type throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        if ((Boolean) predicate.dispatch(235355, ByteBoxer2.box(element))) {
          // Reaching this point with found already true means a second byte was accepted. The
          // method throws at once, so bytes after the second match are never tested.
          if (found) {
            // builds the exception message
            short key = (short)(RandomSeeds.nextSeed() ^ 0x498);
            // The buffer is sized by the length of the source string that the cursor below walks,
            // so it has one slot per char of that string.
            int[] codePoints = new int["".length()];
            // The cursor walks the source string one entry at a time. Each entry is turned into an
            // output code point using its category, the key and the current position.
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(codePoint);
              // The value passed to toCodePoint is key + count plus the category's byteLength for
              // this code point. The shift therefore grows by one at each successive position.
              codePoints[count] = category.toCodePoint(IntMath2.add(key + count, category.byteLength(codePoint)));
              // (count & 1) + (count | 1) always equals count + 1. For count 2 it gives 0 + 3 = 3,
              // and for count 3 it gives 1 + 3 = 4.
              count = (count & 1) + (count | 1);
            }
            // Only the first count slots were filled, so the string is built from exactly those.
            String message = new String(codePoints, 0, count);
            // Signals that the input had more than one accepted byte, which the single-result
            // contract does not allow.
            throw new IllegalArgumentException(message);
          }
          // Remembers this byte. The found flag below marks that one match was already seen, so
          // the next match takes the throwing path.
          single = ByteBoxer2.box(element);
          // Set after single so that both reflect the same first match whenever the loop
          // continues.
          found = true;
        }
      }
      // Found and at least one match means exactly one match, since a second match would already
      // have thrown inside the loop.
      if (found) {
        // single was set by ByteBoxer2.box during the matching pass. This check guards the case
        // where that call left no object to read from.
        if (single != null) {
          // Returns the data field of the boxed byte, not the box itself, so callers receive the
          // stored value.
          return single.data;
        }
        // builds the exception message
        short key = (short)(KeyState.key() ^ 0x4745);
        // A second read of KeyState.key(), used as state for the mask below.
        int state = KeyState.key();
        // Since 7031 equals 0x1b77, the expression (~7031 & state) | (~state & 0x1b77) is state
        // XOR 7031, truncated to a short. For state 0 the mask is 7031; for state 7031 it is 0.
        short mask = (short)(~7031 & state | ~state & 0x1b77);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(codePoint);
          int value = category.byteLength(codePoint);
          // adds count to key without the + operator
          int offset = key;
          // Worked example for key 5 and count 3. Pass one gives sum 6 and carry 2, pass two gives
          // sum 4 and carry 4, and pass three gives sum 0 and carry 8. A last pass then sets
          // offset to 8 with carry 0, which is 5 + 3.
          int carry = count;
          // Ends once no carry bit remains, which takes at most one pass per bit position of an
          // int.
          while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
          }
          // The position-dependent offset and the mask are both subtracted from the byteLength
          // value before conversion, whereas the other two branches add their key terms.
          codePoints[count] = category.toCodePoint(value - offset - mask);
          // Advances to the next output slot, so the filled part of codePoints grows by one per
          // cursor entry.
          count = IntSum.add(count, 1);
        }
        String message = new String(codePoints, 0, count);
        // Thrown when a byte was accepted but the boxed value was null, which is distinct from the
        // no-match case handled after this block.
        throw new MissingValueException(message);
      }
      // builds the exception message
      short key = (short) IntMixer.mix(RandomSeeds.nextSeed(), 3118);
      // The key and the mask each come from a separate nextSeed() call mixed with a different
      // constant, so the two values are drawn independently.
      short mask = (short) IntMixer.mix(RandomSeeds.nextSeed(), 8624);
      // Sized by the length of the same source string the cursor walks, matching the other two
      // message branches.
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(codePoint);
        // (key & count) + (key | count) equals key + count. For key 6 and count 3 that is 2 + 7 =
        // 9, to which the byteLength of the current code point is then added.
        int value = IntSum.add((key & count) + (key | count), category.byteLength(codePoint));
        // adds mask to value without the + operator
        int carry = mask;
        // Runs until no carry bit remains. For value 9 and mask 4, the loop ends with value 13.
        while (carry != 0) {
          int sum = value ^ carry;
          carry = (value & carry) << 1;
          value = sum;
        }
        // Unlike the other two branches, the sum is passed straight to toCodePoint with no
        // subtraction step.
        codePoints[count] = category.toCodePoint(value);
        count = IntMath2.add(count, 1);
      }
      String message = new String(codePoints, 0, count);
      // Reached when no byte was accepted, including for an empty input array, and distinct from
      // the two failures above.
      throw new NoSuchElementException(message);
    }
    // Any remainder other than 3, including negative ones, returns null without reading args.
    default:
      return null;
    }
  }
}
