/*
 * Holds fixed constants and three strings computed once in the static initializer from keys drawn
 * at class load; the four key accessors all return KeyState.key().
 */
package app.core;

public final class Constants3 {

    public static final boolean DEBUG_MODE = false;

    public static final String ENCODED_TAG;

    public static final String ENCODED_KEY;

    public static final String ENCODED_URI;

    public static final int INVALID_ID = -1;

    public static final String EMPTY_NAME = "";

    // the dispatch key under this name: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int key() {
        return KeyState.key();
    }

    /**
     * Returns the same value as key(), so the four accessors are interchangeable.
     */
    public static int seed() {
        return KeyState.key();
    }

    public static int dispatchSeed() {
        return KeyState.key();
    }

    public static int value() {
        return KeyState.key();
    }

    static {
        // The initializer runs once at class load, so all three strings are set before any static
        // field here is read.
        int seed = RandomSource3.nextInt();
        ENCODED_TAG = ContinuationState2.decodeString("", (short) ((seed | 0xffff9150) & (~seed | ~-28336)));
        short uriKey = (short) ShortMath.mix(RandomSeeds.nextSeed(), 23653);
        int[] uriChars = new int["".length()];
        CodePointCursor uriCursor = new CodePointCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int codePoint = uriCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is the input minus a key mixed with its position, so one
            // input character maps differently at different positions.
            uriChars[uriLength] = codec.encode(codec.decode(codePoint) - IntMix.combine(uriKey, uriLength));
            uriLength = IntOps.plus(uriLength, 1);
        }
        ENCODED_URI = new String(uriChars, 0, uriLength);
        ENCODED_KEY = StringDecoder3.decode("", (short) (RandomSource3.nextInt() ^ 0xffff9f74));
    }
}
