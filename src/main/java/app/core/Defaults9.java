/*
 * Holds two string constants built at class initialisation: DEFAULT_NAME through StringDecoder6
 * and DEFAULT_VALUE through a per-character loop keyed from RandomSeeds. The private constructor
 * prevents instances.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
public final class Defaults9 extends StringTables {
    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String DEFAULT_NAME = StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 28538));

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String DEFAULT_VALUE;

    static {
        short s = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 23087);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            // Each code point is the character's value minus (2 * s + i).
            iArr[i] = of.toCodePoint(of.byteLength(nextChar) - IntMath2.add(ArithmeticKt.add(s, s), i));
            // bitwise increment of i
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        DEFAULT_VALUE = new String(iArr, 0, i);
    }

    private Defaults9() {
    }
}
