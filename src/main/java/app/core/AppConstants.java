/*
 * Holds shared constant values: a debug flag, a sentinel id of -1, an empty string, and three
 * strings computed once when the class loads. The static block fills tagLabel, then hintText, then
 * defaultText, each from a key built from KeyState, RandomSource, IntMix or IntBlend; the other
 * constants are plain literals that need none of that work.
 */
package app.core;

public final class AppConstants {
    public static final boolean debugEnabled = false;
    public static final String defaultText;
    public static final String emptyText = "";
    public static final String hintText;
    public static final int noId = -1;
    public static final String tagLabel;

    // Decodes the string constants when the class is loaded
    static {
        tagLabel = OffsetDecoder.decode("", (short) IntMix.apply(KeyState.key(), 10526));
        short tagBase = (short) IntMix.apply(RandomSource.nextInt(), 27558);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int tagChar = tagCursor.nextChar();
            CodePointCategory tagCategory = CodePointCategory.of(tagChar);
            int tagLen = tagCategory.byteLength(tagChar);
            // tagSum1 starts at twice tagBase, since (a & a) + (a | a) is a + a; the carry loop
            // then adds tagIndex, so base 5 at index 3 gives 13.
            int tagSum1 = (tagBase & tagBase) + (tagBase | tagBase);
            int tagSum2 = tagIndex;
            while (tagSum2 != 0) {
                int tagXor = tagSum1 ^ tagSum2;
                tagSum2 = (tagSum1 & tagSum2) << 1;
                tagSum1 = tagXor;
            }
            tagCodes[tagIndex] = tagCategory.toCodePoint(tagLen - tagSum1);
            tagIndex = IntAdd.add(tagIndex, 1);
        }
        hintText = new String(tagCodes, 0, tagIndex);
        short keyShift = (short) IntBlend.apply(KeyState.key(), 32484);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int keyChar = keyCursor.nextChar();
            CodePointCategory keyCategory = CodePointCategory.of(keyChar);
            // (keyShift & keyIndex) + (keyShift | keyIndex) equals keyShift + keyIndex, so this
            // offset, unlike the one above, does not double the key.
            keyCodes[keyIndex] = keyCategory.toCodePoint(keyCategory.byteLength(keyChar) - ((keyShift & keyIndex) + (keyShift | keyIndex)));
            keyIndex = IntSum.add(keyIndex, 1);
        }
        defaultText = new String(keyCodes, 0, keyIndex);
    }
}
