/*
 * Checked exception whose message is passed through ValidationException2.requireNonEmpty with a
 * decoded text before it reaches Exception; the two-argument form also keeps a cause. A static
 * helper, selected by an op code, rotates an int to the right.
 */
package app.core;

import androidx.annotation.NonNull;

public class AppException4 extends Exception {
    @Deprecated
    @KeepMarker4
    protected AppException4() {
    }

    public AppException4(@KeepMarker4 @NonNull String message) {
        super((String) ValidationException2.requireNonEmpty(379865, message, StringDecoder2.decode("", (short) KeyXor.xor(RandomSource3.nextInt(), -14354), (short) (RandomSource3.nextInt() ^ 0xffffe878))));
    }

    public AppException4(@KeepMarker4 @NonNull String message, Throwable cause) {
        super((String) ValidationException2.requireNonEmpty(379865, message, decodeSuffix()), cause);
    }

    // Decodes the text that is combined with the message of the two-argument constructor.
    private static String decodeSuffix() {
        short key1 = (short) ShortMixer.mix(KeySeed.current(), 5116);
        short key2 = (short) KeyXor.xor(KeySeed.current(), 25012);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.charOf(Adder.add(IntCombiner.combine((key1 & length) + (key1 | length), codec.codeOf(ch)), key2));
            // (length & 1) + (length | 1) equals length + 1, because a & b plus a | b is a + b;
            // for length 2 that is 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }

    public static Object rotateBits(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 7:
                // Expects two Integer args, the value and then the distance; rotateRight(1, 1)
                // moves the low bit to the top, giving 0x80000000.
                return Integer.rotateRight((Integer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }
}
