/*
 * Provides six string constants and four integer codes, and implements BaseColumns so its column
 * names come along. The strings are built once in the static initializer. Each one starts from a
 * short key taken from KeyState, RandomSource or RandomSource3 and mixed with a constant. The key
 * is then used either in a per-character loop or by a decoder class. In each loop, every source
 * character's value from CodePointCategory is shifted by an amount built from the key and the
 * character's position, then turned back into a code point.
 */
package app.core;

import android.provider.BaseColumns;

@KeepMarker4
public final class ColumnConstants implements BaseColumns {
    public static final String STRING_A;

    public static final String STRING_B;

    public static final String STRING_C;

    public static final String STRING_D;

    public static final String STRING_E;

    public static final String STRING_F;
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;

    static {
        int key = KeyState.key();
        // (key | c) & (~key | ~c) equals key ^ c. In 4 bits, key 1100 and c 1010 give 1110 & 0111
        // = 0110, which is 1100 ^ 1010.
        short s = (short) ((key | 0x45e5) & (~key | ~17893));
        short s1 = (short) ForwardingCollection.xor(KeyState.key(), 1124);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            iArr[i] = of.toCodePoint(ArithmeticKt.add(IntMath2.add(s, i), byteLength) - s1);
            i = IntMath2.add(i, 1);
        }
        STRING_A = new String(iArr, 0, i);
        int key2 = KeyState.key();
        // ~c & key | ~key & c is a second way of writing key ^ c.
        short s3 = (short) (~13273 & key2 | ~key2 & 0x33d9);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CodePointCategory of2 = CodePointCategory.of(nextChar2);
            int byteLength2 = of2.byteLength(nextChar2);
            // The shift here is 3 * s3 + i2 + the character's value.
            iArr2[i2] = of2.toCodePoint(IntMath2.add(ArithmeticKt.add(CacheLoadTask.add(CacheLoadTask.add(s3, s3), s3), i2), byteLength2));
            i2 = CacheLoadTask.add(i2, 1);
        }
        STRING_B = new String(iArr2, 0, i2);
        short s4 = (short) (RandomSource3.nextInt() ^ 0xffffecda);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CodePointCategory of3 = CodePointCategory.of(nextChar3);
            int byteLength3 = of3.byteLength(nextChar3);
            // sum starts at 2 * s4. After the loop adds i3, (sum & b) + (sum | b) adds the
            // character's value, so the shift is 2 * s4 + i3 + value.
            int sum = ArithmeticKt.add(s4, s4);
            // bitwise addition of i3 to sum
            int carry = i3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr3[i3] = of3.toCodePoint((sum & byteLength3) + (sum | byteLength3));
            i3 = IntMath2.add(i3, 1);
        }
        STRING_C = new String(iArr3, 0, i3);
        int nextInt = RandomSource.nextInt();
        STRING_D = SymbolDecoder.decode("", (short) ((nextInt | 0x36c1) & (~nextInt | ~14017)));
        int nextInt2 = RandomSource3.nextInt();
        STRING_E = TextDecoder2.decode("", (short) ((nextInt2 | 0xffffd867) & (~nextInt2 | ~-10137)));
        short s5 = (short) (KeyState.key() ^ 0x4897);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            CodePointCategory of4 = CodePointCategory.of(nextChar4);
            // The shift is s5 + i4, written as (s5 & i4) + (s5 | i4), plus the character's value.
            iArr4[i4] = of4.toCodePoint(ArithmeticKt.add((s5 & i4) + (s5 | i4), of4.byteLength(nextChar4)));
            i4 = CacheLoadTask.add(i4, 1);
        }
        STRING_F = new String(iArr4, 0, i4);
    }
}
