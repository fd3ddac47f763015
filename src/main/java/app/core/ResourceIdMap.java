/*
 * Builds a lookup table at class load. The array is sized by the int[] that Codes.getCodeHandler
 * returns, and each Codes constant, used as a one-based index, receives a value from 1 to 7.
 */
package app.core;

public final class ResourceIdMap {
    public static final int[] mapping = new int[((int[]) Codes.getCodeHandler(107438)).length];

    static {
        try {
            // A missing constant raises NoSuchFieldError at link time. Catching it per entry lets
            // the remaining entries still be filled. For example, if CODE_1 is 3, mapping[2]
            // becomes 1. Slots with no entry stay 0.
            mapping[(Codes.CODE_1) - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_2) - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_3) - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_4) - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_5) - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_6) - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[(Codes.CODE_7) - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
