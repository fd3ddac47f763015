/*
 * Mixes length bytes of source, in place from sourceOffset on, with keyStream bytes from xorOffset
 * on.
 */
package app.core;

@KeepMarker4
public class ByteXor {
    public static void apply(byte[] source, int sourceOffset, byte[] keyStream, int xorOffset, int length) {
        for (int i = 0; i < length; i = ArithmeticKt.add(i, 1)) {
            int target = sourceOffset & i;
            // (a | b) + (a & b) equals a + b: 5 and 3 give 7 + 1 = 8.
            int modified = (sourceOffset | i) + target;
            source[modified] = (byte) PrefixFilteredLines.xor(source[modified], keyStream[ArithmeticKt.add(xorOffset, i)]);
        }
    }
}
