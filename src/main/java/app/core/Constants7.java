/*
 * Holds fixed string, flag and integer constants plus two strings computed once in the static
 * initializer from random-seeded keys through TextCodecKt and a code-point mapping loop.
 */
package app.core;

public final class Constants7 {
    public static final String PRIMARY;

    public static final String SECONDARY;

    public static final String KEY = "";
    public static final String EXTRA_KEY = "";
    public static final boolean ENABLED = false;
    public static final int NO_VALUE = -1;

    static {
        int seed = RandomSource3.nextInt();
        PRIMARY = TextCodecKt.decodeString("", (short) (~-23248 & seed | ~seed & ~0x5acf), (short) (RandomSource3
                .nextInt() ^ 0xffffa6c9));

        short key = (short) (RandomSeeds.nextSeed() ^ 0x3c16);
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is moved down within its CharMapper's index space by a value mixed
            // from key and its position count.
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - IntMix.apply(IntMix.apply(PairMix.apply(key, key), key), count));
            count = IntSum.of(count, 1);
        }
        SECONDARY = new String(codes, 0, count);
    }
}
