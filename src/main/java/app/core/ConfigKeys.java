/*
 * Holds two string constants that are computed once, in the static initializer, from key material
 * drawn from random sources.
 */
package app.core;

@KeepMarker4
public class ConfigKeys {
    public static final String primaryKey;

    public static final String secondaryKey;

    static {
        int seed = RandomSource3.nextInt();
        short key = (short) (seed ^ -31300);
        short offset = (short) Bits.mix(RandomSource3.nextInt(), -25540);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Each output code point is the input value minus an index-dependent shift from
            // IndexShift.apply(key, count), minus the fixed offset.
            codes[count] = category.toCodePoint(category.byteLength(codePoint) - IndexShift.apply(key, count) - offset);
            count = CacheLoadTask.add(count, 1);
        }
        primaryKey = new String(codes, 0, count);
        // The second constant comes from a separate decoder with its own two keys, independent of
        // the loop above.
        secondaryKey = ClearFieldTask.decodeString("", (short) Bits.mix(RandomSource.nextInt(), 9537), (short) KeyMix.combine(RandomSource.nextInt(), 27117));
    }

    protected ConfigKeys() {}

}
