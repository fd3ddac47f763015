/*
 * Builds three text constants once, in the static initializer, by running keyed decoders whose
 * keys mix KeyState.key() with fixed constants. The remaining constants are plain literals.
 */
package app.core;

public final class Defaults6 {
    public static final String TAG = "";
    public static final String PRIMARY_TEXT;
    public static final String DECODED_TEXT;
    public static final String SECONDARY_TEXT;
    public static final boolean DEBUG_MODE = false;
    public static final int INVALID_INDEX = -1;

    static {
        // The (short) cast keeps only the low 16 bits of the XOR result, so the decoder always
        // gets a 16-bit key.
        PRIMARY_TEXT = StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x4e5));
        short seed = (short) (KeyState.key() ^ 0x2445);
        // Sized by the input's char count, which is an upper bound on its code points, because a
        // surrogate pair is two chars but one code point.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The starting sum depends on both the seed and the current index, so each position is
            // shifted by a different amount.
            int sum = IntMath2.sum(CacheLoadTask.add(seed, seed), index);
            // add value to sum without the + operator
            while (value != 0) {
                // Worked example with sum 3 and value 5: the steps give (6, carry 2), (4, carry
                // 4), (0, carry 8), then (8, carry 0), which yields 8. A negative carry also ends,
                // because it is shifted out after at most 32 rounds.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            // (index & 1) + (index | 1) equals index + 1. For 4 it is 0 + 5, and for 5 it is 1 +
            // 5.
            index = (index & 1) + (index | 1);
        }
        // index counts the code points written, so only that prefix of codes becomes the string.
        DECODED_TEXT = new String(codes, 0, index);
        int key = KeyState.key();
        // The mask expression equals key XOR 0xa06, since 2566 is 0xa06.
        SECONDARY_TEXT = ContinuationState2.decodeString("", (short) (~2566 & key | ~key & 0xa06));
    }
}
