/*
 * Tests a string through one op-coded static entry: it answers true if the string starts with a
 * first decoded pattern, or else if it exactly equals a second decoded pattern.
 */
package app.core;

@KeepMarker4
public class StringMatcher {
    public static Object matchesPrefixOrExact(int i, Object... args) {
        boolean z = true;
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                String str = (String) args[0];
                // Two keys from RandomSource3 shift each code point of the first pattern, together
                // with the position i2.
                short nextInt = (short) (RandomSource3.nextInt() ^ 44168);
                short nextInt2 = (short) (RandomSource3.nextInt() ^ 47129);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory ofCodePoint = CodePointCategory.of(nextChar);
                    int byteLength = ofCodePoint.byteLength(nextChar);
                    iArr[i2] = ofCodePoint.toCodePoint((byteLength + (nextInt + i2)) - nextInt2);
                    // Adds 1 to i2 without using +: XOR gives the sum bits, and AND shifted left
                    // gives the carry, repeated until no carry remains. Example: 3 becomes 2 with
                    // carry 2, then 0 with carry 4, then 4.
                    int i3 = 1;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                }
                // A prefix match returns true at once, and the second pattern is never built.
                if (str.startsWith(new String(iArr, 0, i2))) {
                    return true;
                }
                short mix = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11923);
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i5 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    CodePointCategory ofCodePoint2 = CodePointCategory.of(nextChar2);
                    int byteLength2 = ofCodePoint2.byteLength(nextChar2);
                    // (i6 & mix) + (i6 | mix) equals 3*mix, so each code point is offset by 3*mix
                    // plus its position.
                    int i6 = mix + mix;
                    iArr2[i5] = ofCodePoint2.toCodePoint(IntMath2.add(ArithmeticKt.add((i6 & mix) + (i6 | mix), i5), byteLength2));
                    int i7 = 1;
                    while (i7 != 0) {
                        int i8 = i5 ^ i7;
                        i7 = (i5 & i7) << 1;
                        i5 = i8;
                    }
                }
                // Otherwise the result is true only for an exact match with the second pattern.
                if (!str.equals(new String(iArr2, 0, i5))) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }
}
