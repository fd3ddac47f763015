/*
 * Turns a byte array into a String using a charset whose name is rebuilt at run time from shifted
 * code points, and exposes a shared empty byte array with a buffer over it. An unknown charset
 * name surfaces as a RuntimeException that carries the original exception as its cause.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

@KeepMarker4
public class ByteDecoder {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * ByteBuffer.wrap keeps the array as backing storage, so this buffer and EMPTY_BYTES refer to
     * the same zero-length array.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(ByteDecoder.EMPTY_BYTES);

    public static Object decodeString(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    byte[] bytes = (byte[]) objArr[0];
                    short key = (short) BitMix.xor(RandomSource3.nextInt(), -19759);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        // Each output code point is the character's length value minus the sum of
                        // the key and its position, so the shift changes from one character to the
                        // next.
                        codePoints[index] = category.toCodePoint(category.byteLength(nextChar) - Adder.add(key, index));
                        index = ArithmeticKt.add(index, 1);
                    }
                    String charsetName = new String(codePoints, 0, index);
                    try {
                        return new String(bytes, charsetName);
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(KeyedDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 24563)), e);
                    }
                }
            default:
                return null;
        }
    }

}
