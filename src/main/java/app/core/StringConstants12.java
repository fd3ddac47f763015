/*
 * Holds two string constants decoded once during class initialization, each from seeds drawn from
 * the random sources at that moment.
 */
package app.core;

public final class StringConstants12 {
    public static final String first = StaticTextDecoder.decode(
            "",
            (short) ViewStyle.mix(RandomSeeds.nextSeed(), 29296),
            (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 27697)
    );
    public static final String second;

    static {
        // Decode the second constant
        int seed = RandomSource3.nextInt();
        // Each code point is mapped through its GlyphMap, raised by BitMath.mix of shift and its
        // index plus offset, and mapped back; length counts the characters written.
        short shift = (short) (~-17831 & seed | ~seed & ~0x45a6);
        short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -11185);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphMap map = GlyphMap.of(ch);
            int charCode = map.toCode(ch);
            chars[length] = map.fromCode(IntMath.plus(IntMath.plus(BitMath.mix(shift, length), charCode), offset));
            length = Arith.add(length, 1);
        }
        second = new String(chars, 0, length);
    }
}
