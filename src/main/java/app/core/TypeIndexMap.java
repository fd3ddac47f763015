/*
 * Fills a lookup table that maps each Codes constant to a number from 1 to 7. The table is indexed
 * by the constant's value minus 1.
 */
package app.core;

public final class TypeIndexMap {
    /**
     * The table is sized by the array Codes.lookup returns; slots with no matching constant stay
     * 0.
     */
    public static final int[] indexMap = new int[((int[]) Codes.lookup(107438)).length];

    static {
        // A NoSuchFieldError for an absent constant is swallowed so the remaining entries are
        // still filled.
        try {
            indexMap[Codes.PRIMARY - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[Codes.SECONDARY - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            indexMap[Codes.TERTIARY - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            indexMap[Codes.QUATERNARY - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            indexMap[Codes.QUINARY - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            indexMap[Codes.SENARY - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            indexMap[Codes.SEPTENARY - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
