/*
 * Holds shared integer constants, in two groups of small bit values plus two zeros, and one
 * mutable static array of three booleans that starts all false.
 */
package app.core;

public class Flags2 {

    public static final int ONE_B = 1;
    public static final int TWO_B = 2;
    public static final int THIRTY_TWO = 32;
    public static final int SIXTEEN = 16;
    public static final int FRAME = 8;

    public static final int ONE_A = 1;
    public static final int TWO_SIDED = 2;
    public static final int FOUR_SIDED = 4;
    /**
     * MASK is 7, the OR of ONE_A, TWO_SIDED and FOUR_SIDED (1 | 2 | 4), so value & MASK keeps
     * exactly those three low bits.
     */
    public static final int MASK = 7;

    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static boolean[] flags = new boolean[3];
}
