/*
 * Pairs a required string key with an optional Bundle of extras, and exposes four static string
 * constants that are computed once when the class loads. The constructor stores both values when
 * the key is present. A null key instead makes the constructor build a message and throw
 * IllegalArgumentException, so no instance ever holds a null key. Each constant is built the same
 * way: values are drawn from RandomSeeds, KeyState or RandomSource3, and then each character of a
 * source string is turned into one code point through CodePointCategory.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
public final class TaggedBundle {
    /**
     * Never null, because the constructor throws instead of storing a null key.
     */
    public final String key;
    /**
     * May be null, and the reference is stored exactly as it was passed in.
     */
    public final Bundle extras;
    @Deprecated
    @KeepMarker4
    public static final String deprecatedKey;
    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;

    public TaggedBundle(@KeepMarker4 @NonNull String str, @KeepMarker4 @Nullable Bundle bundle) {
        // @NonNull is only an annotation, so this test is what actually rejects a null key at run
        // time.
        if (str != null) {
            this.key = str;
            this.extras = bundle;
            return;
        }
        int k = KeyState.key();
        // (k | c) & (~k | ~c) equals k XOR c, so s is the KeyState key XORed with 18319.
        short s = (short) ((k | 0x478f) & ((~k) | (~18319)));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
            int byteLength = codePointCategory.byteLength(nextChar);
            int i3 = s;
            int i4 = s;
            // This carry loop adds s to itself, so i3 is twice s before the index and byte length
            // are combined with it.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i1] = codePointCategory.toCodePoint(IntMath2.add(CacheLoadTask.add(i3, i1), byteLength));
            // (i1 & 1) + (i1 | 1) equals i1 + 1.
            i1 = (i1 & 1) + (i1 | 1);
        }
        String s1 = new String(iArr, 0, i1);
        // For a null key the constructor always ends here, so no instance with a null key is ever
        // created.
        throw new IllegalArgumentException(s1);
    }

    static {
        int i = RandomSeeds.nextSeed();
        short s = (short) ForwardingCollection.xor(i, 28247);
        int i2 =RandomSeeds.nextSeed();
        short s1 = (short) (i2 ^ 17559);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i4 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
            int byteLength = codePointCategory.byteLength(nextChar);
            // Each code point comes from the byte length minus the IntMath2.add result of s and
            // the index, plus s1.
            iArr[i4] = codePointCategory.toCodePoint(byteLength - IntMath2.add(s, i4) + s1);
            i4 = ArithmeticKt.add(i4, 1);
        }
        deprecatedKey = new String(iArr, 0, i4);
        int k = KeyState.key();
        // As in the constructor, this expression is the key XORed with 20200.
        short s3 = (short) ((k | 20200) & ((~k) | (~20200)));
        int[] iArr2 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i9 = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodePointCategory categoryType = CodePointCategory.of(next);
            int length = categoryType.byteLength(next);
            // i11 starts at three times s3, and the carry loop below then adds the index, so each
            // code point is the byte length minus that sum.
            int i10 = s3 + s3;
            int i11 = s3 + i10;
            int i12 = i9;
            while (i12 != 0) {
                int i13 = i11 ^ i12;
                i12 = (i11 & i12) << 1;
                i11 = i13;
            }
            iArr2[i9] = categoryType.toCodePoint(length - i11);
            i9 = CacheLoadTask.add(i9, 1);
        }
        String str = new String(iArr2, 0, i9);
        keyOne = str;
        int i14 = RandomSource3.nextInt();
        short s4 = (short) ViewStyle.mix(i14, -11542);
        int i15 = RandomSource3.nextInt();
        short s5 = (short) ForwardingCollection.xor(i15, -1030);
        int[] iArr3 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");

        int i16 = 0;
        while (cursor2.hasNext()) {
            int nextChar = cursor2.nextChar();
            CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar);
            int byteLength2 = codePointCategory2.byteLength(nextChar);
            // Each code point combines s4, the index and the byte length through the add helpers,
            // and then subtracts s5.
            int i17 = IntMath2.add(s4, i16);
            int add = CacheLoadTask.add(i17, byteLength2);
            iArr3[i16] = codePointCategory2.toCodePoint(add - s5);
            int i18 = 1;
            // This carry loop increments i16 by one, and i16 ends as the length passed to the
            // String constructor.
            while (i18 != 0) {
                int i19 = i16 ^ i18;
                i18 = (i16 & i18) << 1;
                i16 = i19;
            }
        }

        keyTwo = new String(iArr3, 0, i16);
        int i20 =RandomSeeds.nextSeed();
        short s6 = (short) ViewStyle.mix(i20, 1311);
        int[] iArr4 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i21 = 0;
        while (cursor3.hasNext()) {
            int nextChar = cursor3.nextChar();
            CodePointCategory codePointCategory3 = CodePointCategory.of(nextChar);
            int byteLength3 = codePointCategory3.byteLength(nextChar);
            // The carry loop adds s6 to the ArithmeticKt.add result of s6 and s6. The code point
            // then adds the index and the byte length, using (a & b) + (a | b), which equals a +
            // b.
            int i22 = ArithmeticKt.add(s6, s6);
            int i23 = s6;
            while (i23 != 0) {
                int i24 = i22 ^ i23;
                i23 = (i22 & i23) << 1;
                i22 = i24;
            }
            iArr4[i21] = codePointCategory3.toCodePoint((i22 & i21) + (i22 | i21) + byteLength3);
            i21 = IntMath2.add(i21, 1);
        }
        keyThree = new String(iArr4, 0, i21);
    }
}
