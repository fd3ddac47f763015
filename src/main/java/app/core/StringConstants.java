/*
 * Holds string constants that are all computed once, in the static initializer, from a source text
 * and one or two short keys built from the Key* helpers. Some fields come from a single helper
 * call each, such as StringUnmasker or PairKeyDecoder. The rest are built inline: CharCursor walks
 * the text code point by code point, CodePointCategory turns each one into a number, the number is
 * shifted by keys and by its position, and toCodePoint maps it back into an int array that becomes
 * the String. Any exception thrown here surfaces as ExceptionInInitializerError and leaves the
 * class unusable.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class StringConstants {
    /**
     * The private constructor leaves the static fields as the only way to use the class.
     */
    private StringConstants() {
    }

    public static final String textJ;
    public static final String textU;
    @Deprecated
    @KeepMarker4
    public static final String textE;
    @KeepMarker4
    @KeepForSdk
    public static final String textX;
    @KeepMarker4
    @KeepForSdk
    public static final String textN;
    public static final String textI;
    @KeepMarker4
    @KeepForSdk
    public static final String textE2;
    @KeepMarker4
    @KeepForSdk
    public static final String textZ;
    @KeepMarker4
    @KeepForSdk
    public static final String textS;
    @KeepMarker4
    @KeepForSdk
    public static final String textD;
    public static final String textO;
    public static final String textG;
    public static final String textA;
    public static final String textB;
    @KeepMarker4
    @KeepForSdk
    public static final String textW;
    @KeepMarker4
    @KeepForSdk
    public static final String textK;
    public static final String textL;
    public static final String textH;
    @KeepMarker4
    @KeepForSdk
    public static final String textQ;
    @KeepMarker4
    @KeepForSdk
    public static final String textA2;
    @KeepMarker4
    @KeepForSdk
    public static final String textW2;
    @KeepMarker4
    @KeepForSdk
    public static final String textV;
    public static final String textB2;
    public static final String textT;
    public static final String textL2;
    @KeepMarker4
    @KeepForSdk
    public static final String textP;
    public static final String textF;
    @KeepMarker4
    @KeepForSdk
    public static final String textO2;
    public static final String textQ2;
    public static final String textI2;
    public static final String textK2;

    // Decodes every constant from its encoded form at class initialization.
    static {
        // The (short) cast keeps only the low 16 bits of the masked key; the short sign-extends
        // again when used in int arithmetic.
        textJ = StringUnmasker.decode("", (short) KeyMask.mask(KeyState.key(), 14378));
        // Worked identity for the loop below: (s & s) + (s | s) is s + s, so with s = 7 the first
        // code point is shifted down by 14 and each later one by one more.
        short s = (short) (KeyMaterial.key() ^ 0xffffea19);
        // Sized by the char count, which is never smaller than the code point count, so the array
        // has room; new String uses only the first i entries.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(next);
            iArr[i] = of.toCodePoint(of.byteLength(next) - ((s & s) + (s | s) + i));
            // i counts the code points written so far and also serves as the per-position shift.
            i = SumOps.add(i, 1);
        }
        textU = new String(iArr, 0, i);
        textE = StringUnscrambler.decode("", (short) KeyBlend.blend(KeyVector.key(), 21162));
        textX = StringDecoder.decode("", (short) (KeyMaterial.key() ^ 0xffff921d));
        textN = PairKeyDecoder.decode("", (short) KeyBlend.blend(KeyMaterial.key(), -26483),
                (short) (KeyMaterial.key() ^ 0xffff8954));
        short s2 = (short) KeyFold.fold(KeySeed.key(), 20003);
        int key2 = KeySeed.key();
        // (~c & k) | (~k & c) is k XOR c; with k = 1100 and c = 1010 in binary, the two halves
        // give 0100 and 0010, which combine to 0110.
        short s3 = (short) (~24715 & key2 | ~key2 & 0x608b);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CodePointCategory of2 = CodePointCategory.of(next2);
            int value2 = of2.byteLength(next2);
            int offset2 = s2 + i2;
            // (offset2 & value2) + (offset2 | value2) equals offset2 + value2; for example (3 & 5)
            // + (3 | 5) = 1 + 7 = 8. That total is then combined with s3 through SumOps.add.
            iArr2[i2] = of2.toCodePoint(SumOps.add((offset2 & value2) + (offset2 | value2), s3));
            // bitwise increment of i2
            int carry = 1;
            // The carry loop adds 1: with i2 = 3 it goes sum 2 carry 2, then sum 0 carry 4, then
            // sum 4 carry 0, leaving i2 = 4.
            while (carry != 0) {
                int sum = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = sum;
            }
        }
        textI = new String(iArr2, 0, i2);
        short s4 = (short) KeyMask.mask(KeyVector.key(), 14644);
        short s5 = (short) KeyMask.mask(KeyVector.key(), 32339);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next3 = charCursor3.nextChar();
            CodePointCategory of3 = CodePointCategory.of(next3);
            iArr3[i3] = of3.toCodePoint(PlusOps.add(of3.byteLength(next3) - AddOps.add(s4, i3), s5));
            // (i3 & 1) + (i3 | 1) equals i3 + 1, because the two terms share every bit of i3
            // except bit 0; for example i3 = 4 gives 0 + 5 = 5, and i3 = 5 gives 1 + 5 = 6.
            i3 = (i3 & 1) + (i3 | 1);
        }
        textE2 = new String(iArr3, 0, i3);
        textZ = StringRestorer.decode("", (short) (KeyVector.key() ^ 0x2985));
        short s6 = (short) KeyFold.fold(KeyMaterial.key(), -23421);
        short s7 = (short) KeyFold.fold(KeyMaterial.key(), -4946);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int next4 = charCursor4.nextChar();
            CodePointCategory of4 = CodePointCategory.of(next4);
            int value4 = of4.byteLength(next4);
            // Here the key-and-index term is added to the value and s7 is subtracted, unlike the
            // earlier loops, which subtract the key term.
            iArr4[i4] = of4.toCodePoint(PlusOps.add(s6, i4) + value4 - s7);
            i4++;
        }
        textS = new String(iArr4, 0, i4);
        textD = PackedText.decode("", (short) KeyBlend.blend(KeyVector.key(), 16104));
        textO = StringUnmasker.decode("", (short) KeyMask.mask(KeyVector.key(), 6567));
        textG = StringUnwrapper.decode("", (short) KeyBlend.blend(KeyMaterial.key(), -15649));
        short s8 = (short) KeyMask.mask(KeyVector.key(), 8244);
        int[] iArr5 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int i5 = 0;
        while (charCursor5.hasNext()) {
            int next5 = charCursor5.nextChar();
            CodePointCategory of5 = CodePointCategory.of(next5);
            // The subtracted term is s8 + i5 by the same (a & b) + (a | b) identity.
            iArr5[i5] = of5.toCodePoint(of5.byteLength(next5) - ((s8 & i5) + (s8 | i5)));
            // bitwise increment of i5
            int carry = 1;
            while (carry != 0) {
                int sum = i5 ^ carry;
                carry = (i5 & carry) << 1;
                i5 = sum;
            }
        }
        textA = new String(iArr5, 0, i5);
        int key7 = KeySeed.key();
        // (k | c) & (~k | ~c) keeps the bits set in exactly one of k and c, so the key is k XOR
        // 0x264c.
        textB = StringDecoder.decode("", (short) ((key7 | 0x264c) & (~key7 | ~9804)));
        textW = PairKeyDecoder.decode("", (short) KeyBlend.blend(KeyMaterial.key(), -27850),
                (short) (KeyMaterial.key() ^ 0xffff8ad6));
        short s9 = (short) (KeyMaterial.key() ^ 0xffffab88);
        short s10 = (short) (KeyMaterial.key() ^ 0xffffb26d);
        int[] iArr6 = new int["".length()];
        CharCursor charCursor6 = new CharCursor("");
        int i6 = 0;
        while (charCursor6.hasNext()) {
            int next6 = charCursor6.nextChar();
            CodePointCategory of6 = CodePointCategory.of(next6);
            int value6 = of6.byteLength(next6);
            // bitwise addition of s9, i6 and value6
            int acc = s9;
            int addend = i6;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            while (value6 != 0) {
                int sum = acc ^ value6;
                value6 = (acc & value6) << 1;
                acc = sum;
            }
            // Adds s10 to the running sum by the (a & b) + (a | b) identity.
            iArr6[i6] = of6.toCodePoint((acc & s10) + (acc | s10));
            i6 = (i6 & 1) + (i6 | 1);
        }
        textK = new String(iArr6, 0, i6);
        textL = PairKeyUnmasker.decode("", (short) KeyBlend.blend(KeyState.key(), 22129),
                (short) KeyBlend.blend(KeyState.key(), 11578));
        int key9 = KeyMaterial.key();
        // Same XOR identity, applied here to a negative constant; the cast keeps the low 16 bits
        // of the result.
        textH = StringRestorer.decode("", (short) ((key9 | 0xffff9f28) & (~key9 | ~-24792)));
        short s11 = (short) KeyFold.fold(KeyMaterial.key(), -27856);
        int key10 = KeyMaterial.key();
        textQ = PairKeyRestorer.decode("", s11, (short) ((key10 | 0xffffc6b4) & (~key10 | ~-14668)));
        textA2 = PackedText.decode("", (short) KeyMask.mask(KeySeed.key(), 26171));
        short s12 = (short) (KeyVector.key() ^ 0x7e52);
        int[] iArr7 = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int i7 = 0;
        while (charCursor7.hasNext()) {
            int next7 = charCursor7.nextChar();
            CodePointCategory of7 = CodePointCategory.of(next7);
            int value7 = of7.byteLength(next7);
            // The key s12 is paired with itself in SumOps.add before the index and the code value
            // are added.
            iArr7[i7] = of7.toCodePoint(PlusOps.add(SumOps.add(s12, s12), i7) + value7);
            i7 = (i7 & 1) + (i7 | 1);
        }
        textW2 = new String(iArr7, 0, i7);
        short s13 = (short) KeyFold.fold(KeyState.key(), 4024);
        int[] iArr8 = new int["".length()];
        CharCursor charCursor8 = new CharCursor("");
        int i8 = 0;
        while (charCursor8.hasNext()) {
            int next8 = charCursor8.nextChar();
            CodePointCategory of8 = CodePointCategory.of(next8);
            // The subtracted term combines twice s13 with the index; with s13 = 10 and i8 = 2 that
            // is AddOps.add(20, 2).
            iArr8[i8] = of8.toCodePoint(of8.byteLength(next8) - AddOps.add(s13 + s13, i8));
            i8 = PlusOps.add(i8, 1);
        }
        textV = new String(iArr8, 0, i8);
        textB2 = StringUnscrambler.decode("", (short) KeyBlend.blend(KeySeed.key(), 28486));
        short s14 = (short) KeyMask.mask(KeyMaterial.key(), -32735);
        int[] iArr9 = new int["".length()];
        CharCursor charCursor9 = new CharCursor("");
        int i9 = 0;
        while (charCursor9.hasNext()) {
            int next9 = charCursor9.nextChar();
            CodePointCategory of9 = CodePointCategory.of(next9);
            // Plain sum of key, position and code value; int overflow wraps silently before
            // toCodePoint.
            iArr9[i9] = of9.toCodePoint(s14 + i9 + of9.byteLength(next9));
            i9 = (i9 & 1) + (i9 | 1);
        }
        textT = new String(iArr9, 0, i9);
        short s15 = (short) KeyBlend.blend(KeyVector.key(), 11919);
        short s16 = (short) (KeyVector.key() ^ 0x6bb2);
        int[] iArr10 = new int["".length()];
        CharCursor charCursor10 = new CharCursor("");
        int i10 = 0;
        while (charCursor10.hasNext()) {
            int next10 = charCursor10.nextChar();
            CodePointCategory of10 = CodePointCategory.of(next10);
            int value10 = of10.byteLength(next10);
            // bitwise addition of s15 and i10
            int acc = s15;
            int addend = i10;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            iArr10[i10] = of10.toCodePoint(value10 - acc - s16);
            i10++;
        }
        textL2 = new String(iArr10, 0, i10);
        int key15 = KeyVector.key();
        int key16 = KeyVector.key();
        // Both keys for PairKeyUnpacker use XOR identities: the first uses the (k | c) & (~k | ~c)
        // form, the second the (~c & k) | (~k & c) form.
        textP = PairKeyUnpacker.decode("", (short) ((key15 | 0x49fa) & (~key15 | ~18938)),
                (short) (~25090 & key16 | ~key16 & 0x6202));
        textF = PairKeyUnmasker.decode("", (short) (KeyVector.key() ^ 0xf99),
                (short) KeyMask.mask(KeyVector.key(), 20208));
        int key17 = KeySeed.key();
        textO2 = StringRestorer.decode("", (short) (~29899 & key17 | ~key17 & 0x74cb));
        short s17 = (short) KeyMask.mask(KeySeed.key(), 24122);
        int key18 = KeySeed.key();
        textQ2 = PairKeyRestorer.decode("", s17, (short) ((key18 | 0x395d) & (~key18 | ~14685)));
        int key19 = KeyVector.key();
        textI2 = PackedText.decode("", (short) (~25493 & key19 | ~key19 & 0x6395));
        int key20 = KeySeed.key();
        // s18 is the seed key XOR 0x791b via the masked-halves identity.
        short s18 = (short) (~31003 & key20 | ~key20 & 0x791b);
        int[] iArr11 = new int["".length()];
        CharCursor charCursor11 = new CharCursor("");
        int i11 = 0;
        while (charCursor11.hasNext()) {
            int next11 = charCursor11.nextChar();
            CodePointCategory of11 = CodePointCategory.of(next11);
            int value11 = of11.byteLength(next11);
            int offset11 = SumOps.add(s18 + s18, i11);
            // offset11 + value11 once more; the key contributes twice through s18 + s18.
            iArr11[i11] = of11.toCodePoint((offset11 & value11) + (offset11 | value11));
            i11 = AddOps.add(i11, 1);
        }
        textK2 = new String(iArr11, 0, i11);
    }
}
