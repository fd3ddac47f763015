/*
 * Builds two string constants once, at class load, by rewriting each code point of a source string
 * with a key made from a random seed and the character's position. Each loop reads code points
 * with a cursor, maps each through its CodePointCategory, and counts how many it wrote so the
 * String takes only that many.
 */
package app.core;

@KeepMarker4
public final class Constants26 {

    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    static {
        int seed = RandomSeeds.nextSeed();
        // The key mixes the seed with a constant, and the loop adds the position to it, so equal
        // characters at different positions map to different results.
        short key = (short) ((seed | 0x5ecb) & (~seed | ~24267));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointCategory cat = CodePointCategory.of(cp);
            int bytes = cat.byteLength(cp);
            int shift = key + count;
            chars[count] = cat.toCodePoint(shift + bytes);
            count += 1;
        }
        PRIMARY_TEXT = new String(chars, 0, count);
        int seed2 = RandomSeeds.nextSeed();
        short key1 = (short) (~29309 & seed2 | ~seed2 & 0x727d);
        short key2 = (short) (RandomSeeds.nextSeed() ^ 0x283b);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CodePointCategory cat = CodePointCategory.of(cp);
            // The second string subtracts both the position-shifted key1 and key2 from each code
            // point's byte length.
            chars2[count2] = cat.toCodePoint(cat.byteLength(cp) - (key1 + count2) - key2);
            count2 += 1;
        }
        SECONDARY_TEXT = new String(chars2, 0, count2);
    }

    private Constants26() {
    }
}
