/*
 * Encodes a string to bytes with a charset whose name is built at run time. Selector case 2 walks
 * a code-point sequence and shifts each decoded value by a seed-derived start plus its position
 * and a second seed-derived offset. It collects the resulting characters into the name and passes
 * that name to String.getBytes. Every other selector yields null.
 */
package app.core;

import java.io.UnsupportedEncodingException;

@KeepMarker4
public final class ByteCodec2 {
    /**
     * Private constructor, so the class is used only through its static entry point.
     */
    private ByteCodec2() {
    }

    public static java.lang.Object getBytes(int p0, java.lang.Object... args) {
        // The selector is reduced modulo a value derived from KeyState.key(), and the remainder
        // picks the case.
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String receiver$0 = (String) args[0];
                int seed = SeedSource.seed();
                short s1 = (short) ((seed | 0x5a83) & (~seed | ~23171));
                short s2 = (short) SeedMixer.mix(SeedSource.seed(), 7535);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int i3 = reader.next();
                    CharCodec codec = CharCodec.forChar(i3);
                    int value = codec.toValue(i3);
                    int i4 = MathOps.add(s1, i2);
                    // bitwise addition of the decoded value
                    while (value != 0) {
                        int i5 = i4 ^ value;
                        value = (i4 & value) << 1;
                        i4 = i5;
                    }
                    is[i2] = codec.toChar(IntOps.plus(i4, s2));
                    // Adds one to i2 by carry propagation, so after the loop i2 equals the number
                    // of characters stored.
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                }
                String charsetName = new String(is, 0, i2);
                try {
                    byte[] bytes = receiver$0.getBytes(charsetName);
                    return bytes;
                } catch (UnsupportedEncodingException e) {
                    // A charset the platform rejects is not expected here, so it becomes an
                    // AssertionError instead of a checked exception.
                    throw new AssertionError(e);
                }
            default:
                return null;
        }
    }
}
