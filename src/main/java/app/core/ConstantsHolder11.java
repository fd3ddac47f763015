/*
 * Holds two int constants and an array listing both, in that order.
 */
package app.core;

@Keep2
public final class ConstantsHolder11 {
    public static final int BASE = 1;
    private static final int VERSION = 2;
    private static final int[] VALUES = new int[]{BASE, VERSION};
}
