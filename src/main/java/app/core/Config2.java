/*
 * Holds fixed defaults and three text constants, each computed once when the class initializes.
 * PRIMARY_TEXT comes straight from StringDecoder6. The other two walk a source string's code
 * points with CharCursor, shift each one by a short key and its position, and build a String from
 * the code points actually written.
 */
package app.core;

public final class Config2 {

    public static final String EMPTY = "";

    public static final boolean ENABLED = false;

    public static final int INVALID_ID = -1;

    public static final String PRIMARY_TEXT;

    public static final String SECONDARY_TEXT;

    public static final String TERTIARY_TEXT;

    static {
        int seed = RandomSeeds.nextSeed();
        PRIMARY_TEXT = StringDecoder6.decodeString("", (short) ((seed | 0x6798) & (~seed | ~26520)));
        short s = (short) PrefixFilteredLines.xor(KeyState.key(), 23758);
        // The array is sized from the source length, and a code point never takes fewer chars than
        // one, so this bounds the writes. The String then keeps only the first i entries.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            codePoints[i] = category.toCodePoint(category.byteLength(nextChar) - ArithmeticKt.add(CacheLoadTask.add(s, s), i));
            i = IntMath2.add(i, 1);
        }
        SECONDARY_TEXT = new String(codePoints, 0, i);
        short s1 = (short) (KeyState.key() ^ 0x4320);
        int[] codePoints1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int nextChar = cursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            codePoints1[j] = category.toCodePoint(category.byteLength(nextChar) - ArithmeticKt.add(s1, j));
            j++;
        }
        TERTIARY_TEXT = new String(codePoints1, 0, j);
    }
}
