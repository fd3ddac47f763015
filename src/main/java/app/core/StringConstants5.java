/*
 * Holds constants, three of which are computed once at class initialization by private builders.
 * Each builder walks a source text code point by code point. It shifts each point by a key, drawn
 * from KeyState or a random source, combined with the position. TEXT_I, TEXT_Q and TEXT_P are
 * initialized in declaration order.
 */
package app.core;

public final class StringConstants5 {
    public static final boolean DEBUG = false;
    public static final String LABEL = "";

    public static final int CODE = 198;

    public static final String TEXT_I = decodeTextI();
    public static final String TEXT_Q = decodeTextQ();

    public static final String TEXT_P = decodeTextP();

    private static String decodeTextI() {
        short s = (short) ViewStyle.mix(KeyState.key(), 9034);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
            int code = codePointCategory.byteLength(nextChar);
            // (s & s) + (s | s) equals 2*s. The carry loop then adds it to the index, so i3 = i +
            // 2*s. For example, with s=3 and i=1: i4=7 and the carry (1&6)<<1=0, giving 7.
            int i2 = (s & s) + (s | s);
            int i3 = i;
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            // Each code point is lowered by the position-dependent offset computed above.
            iArr[i] = codePointCategory.toCodePoint(code - i3);
            i = ArithmeticKt.add(i, 1);
        }
        return new String(iArr, 0, i);
    }

    private static String decodeTextQ() {
        short nextInt = (short) BitMixer.xor(RandomSource3.nextInt(), -12029);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
            int code = codePointCategory.byteLength(nextChar);
            // Here the offset is nextInt plus the index, subtracted from the point's value.
            iArr[i] = codePointCategory.toCodePoint(code - CacheLoadTask.add(nextInt, i));
            // This carry loop adds 1 to i, the same as i++. For example, with i=1: 1^1=0 with
            // carry 2, then 0^2=2 with carry 0, giving 2.
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        return new String(iArr, 0, i);
    }

    private static String decodeTextP() {
        int nextInt = RandomSource.nextInt();
        // This expression equals nextInt ^ 24986, truncated to a short.
        short s = (short) (((nextInt ^ (-1)) & 24986) | ((24986 ^ (-1)) & nextInt));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
            int code = codePointCategory.byteLength(nextChar);
            // Unlike the other two builders, this one adds the key-plus-index offset to each code
            // point instead of subtracting it.
            iArr[i] = codePointCategory.toCodePoint(code + CacheLoadTask.add(s, i));
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        return new String(iArr, 0, i);
    }

}
