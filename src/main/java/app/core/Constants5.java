/*
 * Builds three string constants in static initializers, which run in order when the class first
 * loads. NAME and TAG each take a seed and an offset from mixed seed values and rebuild every code
 * point of a stored string through CodePointCategory. KEY hands its two derived shorts to
 * StringDecoder.decode. ENABLED and VERSION are plain compile-time constants.
 */
package app.core;

public final class Constants5 {
    public static final String NAME;

    static {
        short seed = (short) SeedMix.derive(SeedProvider.value(), -26808);
        int key = SeedProvider.value();
        // ~-25091 equals 0x6202, so this mix works out to ~(key ^ 0x6202), cut to 16 bits.
        short offset = (short) (~-25091 & key | ~key & ~0x6202);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int index = 0;
        // decodes the stored text
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodePointCategory points = CodePointCategory.of(c);
            // Each output value is the input value minus (seed + index) and minus the offset,
            // converted back through the same category.
            codes[index] = points.fromValue(points.toValue(c) - IndexMath.add(seed, index) - offset);
            index = IndexMath.add(index, 1);
        }
        NAME = new String(codes, 0, index);
    }
    public static final String TAG;

    static {
        short seed = (short) SeedMix.derive(RandomSeeds.nextSeed(), 26094);
        short offset = (short) SeedMix.derive(RandomSeeds.nextSeed(), 18099);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int index = 0;
        // decodes the stored text
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodePointCategory points = CodePointCategory.of(c);
            int value = points.toValue(c);
            codes[index] = points.fromValue(IndexCheck.add(CodeMath.combine(IndexCheck.add(seed, index), value), offset));
            // (index & 1) + (index | 1) equals index + 1; for example, index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    public static final String KEY;

    static {
        int first = KeyState.key();
        int second = KeyState.key();
        // 0x5c8c is 23692 and 0x58a3 is 22691, so each key argument works out to first ^ 0x5c8c
        // and second ^ 0x58a3.
        KEY = StringDecoder.decode("", (short) (~23692 & first | ~first & 0x5c8c),
                (short) (~22691 & second | ~second & 0x58a3));
    }
    public static final boolean ENABLED = false;
    public static final int VERSION = 1;
}
