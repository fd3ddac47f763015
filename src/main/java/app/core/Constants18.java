/*
 * Holds fixed flag, text and index constants, plus three strings built once in the static
 * initializer. Each string is built the same way. A CharCursor walks an input and
 * CodePointCategory maps each character to an integer. That integer is shifted by a key taken from
 * a random-source call and by the character's position, and the shifted value is mapped back to a
 * code point. The arrays are sized to the input length, and only the first pos entries are turned
 * into the string.
 */
package app.core;

public final class Constants18 {
    public static final boolean enabled = false;
    public static final String emptyText = "";
    public static final int invalidIndex = -1;
    public static final String middleText;
    public static final String titleText;
    public static final String keyText;

    static {
        int nextSeed = RandomSeeds.nextSeed();
        // The or/and-not expression equals nextSeed XOR 13917, truncated to a short.
        short s = (short) ((nextSeed | 13917) & (~nextSeed | ~13917));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(ch);
            // Subtracts key plus position, so with key k the character at position 2 stores its
            // value minus k minus 2.
            codePoints[pos] = codePointCategory.toCodePoint(codePointCategory.byteLength(ch) - (s + pos));
            pos++;
        }
        middleText = new String(codePoints, 0, pos);
        int nextInt = RandomSource.nextInt();
        short s2 = (short) ViewStyle.mix(nextInt, 3816);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CodePointCategory codePointCategory2 = CodePointCategory.of(ch2);
            int value2 = codePointCategory2.byteLength(ch2);
            codePoints2[pos2] = codePointCategory2.toCodePoint(ArithmeticKt.add(IntMath2.plus(s2, pos2), value2));
            // (pos2 & 1) + (pos2 | 1) equals pos2 + 1, so this just moves to the next slot.
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        titleText = new String(codePoints2, 0, pos2);
        short s3 = (short) (RandomSource.nextInt() ^ 0x3a3b);
        short s4 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 32169);
        int[] codePoints3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            CodePointCategory codePointCategory3 = CodePointCategory.of(ch3);
            int value3 = codePointCategory3.byteLength(ch3);
            int offset = s3;
            int step = pos3;
            // Adds pos3 to s3 by repeated XOR and carry shift, leaving offset equal to s3 + pos3
            // before s4 is also subtracted.
            while (step != 0) {
                int sum = offset ^ step;
                step = (offset & step) << 1;
                offset = sum;
            }
            codePoints3[pos3] = codePointCategory3.toCodePoint(value3 - offset - s4);
            pos3 = (pos3 & 1) + (pos3 | 1);
        }
        keyText = new String(codePoints3, 0, pos3);
    }
}
