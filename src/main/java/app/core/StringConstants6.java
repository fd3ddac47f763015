/*
 * Holds fixed constants plus LABEL and MESSAGE, which the static initializer computes once at
 * class load from keys drawn from RandomSource and RandomSource3.
 */
package app.core;

public final class StringConstants6 {
    public static final boolean ENABLED = false;
    public static final String PREFIX = "";
    public static final String SUFFIX = "";
    public static final int DEFAULT_LIMIT = -1;
    public static final String LABEL;
    public static final String MESSAGE;

    // Decodes the remaining constants when the class is loaded.
    static {
        int key = RandomSource.nextInt();
        // LABEL comes from StringDecoder6, with a key mixed from one RandomSource value.
        LABEL = StringDecoder6.decodeString("", (short) (~21407 & key | ~key & 0x539f));
        short shift = (short) (RandomSource3.nextInt() ^ 0xffffdec7);
        int[] iArr = new int["".length()];
        CharCursor cur = new CharCursor("");
        // i counts the code points written, and MESSAGE uses only the first i entries.
        int i = 0;
        while (cur.hasNext()) {
            int kch = cur.nextChar();
            CodePointCategory category = CodePointCategory.of(kch);
            iArr[i] = category.toCodePoint(category.byteLength(kch) - (shift + shift + i));
            // (i & 1) + (i | 1) equals i + 1. For i = 2: 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        MESSAGE = new String(iArr, 0, i);
    }
}
