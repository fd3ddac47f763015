/*
 * Fills the three non-constant string fields once, when the class is first initialised; ENABLED,
 * prefix and code are plain compile-time constants. label and separator each walk their source
 * text one code point at a time. Every code point is classified with CodePointCategory, its
 * byteLength value is shifted by a seed-derived offset plus the running index and by a second
 * seed-derived shift, and the result is written back as a code point. suffix comes from
 * DualKeyDecoder instead.
 */
package app.core;

public final class Constants14 {
    public static final boolean ENABLED = false;
    public static final String prefix = "";
    public static final int code = 198;
    public static final String label;
    public static final String suffix;
    public static final String separator;

    static {
        short offset = (short) (SeedProvider.value() ^ 0xffffc44f);
        short shift = (short) (SeedProvider.value() ^ 0xffffda05);
        // The buffer is sized by the source's char count, and index counts only the code points
        // written, so the String below takes just the filled part.
        int[] buffer = new int["".length()];
        CharCursor chars = new CharCursor("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            buffer[index] = category.toCodePoint(category.byteLength(codePoint) - (offset + index) - shift);
            index++;
        }
        label = new String(buffer, 0, index);
        suffix = DualKeyDecoder.decode("", (short) MaskOps.xor(KeyState.key(), 21189), (short) (KeyState.key() ^ 0x569e));
        short separatorOffset = (short) XorHelper.xor(RandomSeeds.nextSeed(), 15678);
        short separatorShift = (short) XorHelper.xor(RandomSeeds.nextSeed(), 29132);
        int[] separatorBuffer = new int["".length()];
        CharCursor separatorChars = new CharCursor("");
        int separatorIndex = 0;
        while (separatorChars.hasNext()) {
            int codePoint = separatorChars.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Unlike the label loop, the second shift is added here rather than subtracted.
            int value = category.byteLength(codePoint) - (separatorOffset + separatorIndex);
            separatorBuffer[separatorIndex] = category.toCodePoint(value + separatorShift);
            separatorIndex = Arith.add(separatorIndex, 1);
        }
        separator = new String(separatorBuffer, 0, separatorIndex);
    }
}
