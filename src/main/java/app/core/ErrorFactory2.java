/*
 * Static helper whose reduced operation 1 builds a message from three decoded strings and throws
 * IllegalArgumentException; other reduced codes return null. The integer argument picks which
 * decoder supplies the third string.
 */
package app.core;

@KeepMarker4
public class ErrorFactory2 {
    public static Object buildIllegalArgumentException(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {   // buildIllegalArgumentException(int)
                int code = (Integer) args[0];
                Object[] tempValues = new Object[3];

                // Decode the first format argument
                short firstShift = (short) (RandomSeeds.nextSeed() ^ 0x1125);
                int[] firstChars = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    GlyphMap map = GlyphMap.of(ch);
                    int charCode = map.toCode(ch);
                    firstChars[firstLength] = map.fromCode(Arith.add(firstShift, firstLength) + charCode);
                    firstLength = IntMath.plus(firstLength, 1);
                }
                tempValues[0] = new String(firstChars, 0, firstLength);

                // Decode the second format argument
                short secondShift = (short) ForwardingCollection.xor(KeyState.key(), 289);
                int key = KeyState.key();
                // This bit expression equals key XOR 0x437f, since 17279 is 0x437f.
                short secondOffset = (short) (~17279 & key | ~key & 0x437f);
                int[] secondChars = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    GlyphMap map = GlyphMap.of(ch);
                    // (s & i) + (s | i) equals s + i, so each code is lowered by secondShift plus
                    // its index plus secondOffset; with shift 2 at index 3 that is 2 + 3 = 5, plus
                    // the offset.
                    secondChars[secondLength] = map.fromCode(map.toCode(ch) - ((secondShift & secondLength) + (secondShift | secondLength)) - secondOffset);
                    secondLength = IntMath.plus(secondLength, 1);
                }
                tempValues[1] = new String(secondChars, 0, secondLength);

                // Codes 1 and 2 take the third argument from TextCodecKt; every other value uses
                // DefaultsProvider.
                if (code != 1 && code != 2) {
                    tempValues[2] = DefaultsProvider.decode("", (short) (KeyState.key() ^ 0x1e58), (short) ForwardingCollection.xor(KeyState.key(), 9230));
                } else {
                    int seed = RandomSeeds.nextSeed();
                    // (seed | 0x52b0) & (~seed | ~21168) is seed XOR 0x52b0, because 21168 is
                    // 0x52b0.
                    tempValues[2] = TextCodecKt.decodeString("", (short) ((seed | 0x52b0) & (~seed | ~21168)), (short) (RandomSeeds.nextSeed() ^ 0x609b));
                }
                // The decoded pattern receives the three strings as format arguments; the throw
                // means case 1 never returns.
                String message = String.format(RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -5808)), tempValues);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;

        }
    }
}
