/*
 * Holds build constants: the debug flag, build type, flavor and version code are fixed literals,
 * while the library package name and application id are decoded from text during class
 * initialization.
 */
package app.core;

public final class ConstantsHolder7 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String APPLICATION_ID;

    static {
        LIBRARY_PACKAGE_NAME = StringDecoder3.decode("", (short) SeedMix.mix(RandomSeeds.nextSeed(), 1686));
        short key = (short) SeedMix.mix(KeyState.key(), 27061);
        int seed = KeyState.key();
        // key2 is seed XOR a constant, because (seed | C) & (~seed | ~C) equals seed ^ C.
        short key2 = (short) ((seed | 0x2684) & (~seed | ~9860));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Each character is the code point value minus (key + position) minus key2.
            codes[count] = category.toCodePoint(category.byteLength(ch) - (key + count) - key2);
            count = IntAdd.sum(count, 1);
        }
        APPLICATION_ID = new String(codes, 0, count);
    }
}
