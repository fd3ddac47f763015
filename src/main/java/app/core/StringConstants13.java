/*
 * Holds fifteen string constants, each set once in the static initializer. Some come from a decode
 * helper that takes a source string and one or two short keys derived from KeyState.key,
 * RandomSeeds.nextSeed, RandomSource or RandomSource3. The rest come from inline loops that read
 * code points, shift each value by a key plus its index (some also add or subtract a mask) and
 * build a String from the results. All arithmetic is on ints and wraps on overflow; the keys are
 * cut to shorts.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public final class StringConstants13 {
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_A;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_B;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_CAP_Q;

    @Keep2
    @KeepForSdk
    public static final String CONSTANT_F;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_H;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_I;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_K;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_L;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_LOWER_L;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_O;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_P;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_Q;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_T;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_V;
    @Keep2
    @KeepForSdk
    public static final String CONSTANT_W;
    private StringConstants13() {
    }

    // Each constant is decoded once, when the class is loaded.
    static {
        int seedL = RandomSeeds.nextSeed();
        // (~9728 & seed) | (~seed & 0x2600) equals seed XOR 0x2600, because 9728 is 0x2600.
        CONSTANT_L = EncodedText.decode("", (short) (~9728 & seedL | ~seedL & 0x2600));
        short keyW = (short) (RandomSeeds.nextSeed() ^ 0x220f);
        int[] codePointsW = new int["".length()];
        CodePointReader readerW = new CodePointReader("");
        int lengthW = 0;
        while (readerW.hasMore()) {
            int codePoint = readerW.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts keyW plus the index from each value; with keyW 5, index 2 subtracts 7.
            codePointsW[lengthW] = codec.fromValue(codec.toValue(codePoint) - (keyW + lengthW));
            lengthW = PlusOps.add(lengthW, 1);
        }
        CONSTANT_W = new String(codePointsW, 0, lengthW);
        int seedV = KeyState.key();
        short keyV = (short) (~10314 & seedV | ~seedV & 0x284a);
        int[] codePointsV = new int["".length()];
        CodePointReader readerV = new CodePointReader("");
        int lengthV = 0;
        while (readerV.hasMore()) {
            int codePoint = readerV.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds keyV plus the index to each value.
            codePointsV[lengthV] = codec.fromValue(SumOps.add(AddOps.add(keyV, lengthV), value));
            lengthV = AddOps.add(lengthV, 1);
        }
        CONSTANT_V = new String(codePointsV, 0, lengthV);
        short firstKeyH = (short) ShortMath2.xor(KeyState.key(), 27302);
        int seedH = KeyState.key();
        CONSTANT_H = ObscuredText.decode("", firstKeyH, (short) (~22510 & seedH | ~seedH & 0x57ee));
        int firstSeedQ = KeyState.key();
        int secondSeedQ = KeyState.key();
        CONSTANT_Q = HiddenText.decode("", (short) (~24953 & firstSeedQ | ~firstSeedQ & 0x6179),
                (short) (~12954 & secondSeedQ | ~secondSeedQ & 0x329a));
        short keyA = (short) (KeyState.key() ^ 0x4f24);
        short maskA = (short) (KeyState.key() ^ 0x4e5a);
        int[] codePointsA = new int["".length()];
        CodePointReader readerA = new CodePointReader("");
        int lengthA = 0;
        while (readerA.hasMore()) {
            int codePoint = readerA.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (keyA & i) + (keyA | i) equals keyA + i, so each value loses the key plus its index;
            // the carry loop then adds maskA. For value 10 and mask 3: 10^3=9 with carry 4, then
            // 9^4=13 with carry 0, giving 13.
            int value = codec.toValue(codePoint) - ((keyA & lengthA) + (keyA | lengthA));
            int carry = maskA;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codePointsA[lengthA] = codec.fromValue(value);
            lengthA++;
        }
        CONSTANT_A = new String(codePointsA, 0, lengthA);
        short keyF = (short) (KeyState.key() ^ 0x205e);
        int[] codePointsF = new int["".length()];
        CodePointReader readerF = new CodePointReader("");
        int lengthF = 0;
        while (readerF.hasMore()) {
            int codePoint = readerF.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts three times keyF plus the index.
            codePointsF[lengthF] = codec.fromValue(codec.toValue(codePoint) - SumOps.add(SumOps.add(keyF, keyF) + keyF, lengthF));
            // (x & 1) + (x | 1) equals x + 1; for 2 it gives 0 + 3 = 3.
            lengthF = (lengthF & 1) + (lengthF | 1);
        }
        CONSTANT_F = new String(codePointsF, 0, lengthF);
        int seedB = KeyState.key();
        // (seed | 0x7683) & (~seed | ~30339) equals seed XOR 0x7683, because 30339 is 0x7683.
        CONSTANT_B = PackedText.decode("",
                (short) ((seedB | 0x7683) & (~seedB | ~30339)), (short) ShortMath2.xor(KeyState.key(), 31045));
        short keyT = (short) MaskOps.combine(RandomSeeds.nextSeed(), 2144);
        int[] codePointsT = new int["".length()];
        CodePointReader readerT = new CodePointReader("");
        int lengthT = 0;
        while (readerT.hasMore()) {
            int codePoint = readerT.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds keyT to itself, so the offset becomes three times keyT plus the
            // index.
            int doubled = keyT;
            int carry = keyT;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = AddOps.add(AddOps.add(doubled, keyT), lengthT);
            // (offset & value) + (offset | value) equals offset + value.
            codePointsT[lengthT] = codec.fromValue((offset & value) + (offset | value));
            lengthT = SumOps.add(lengthT, 1);
        }
        CONSTANT_T = new String(codePointsT, 0, lengthT);
        CONSTANT_O = ShadowText.decode("", (short) ShortMath2.xor(RandomSource3.nextInt(), -9059));
        int seedCapQ = RandomSource.nextInt();
        CONSTANT_CAP_Q = EncodedText.decode("", (short) ((seedCapQ | 0x2561) & (~seedCapQ | ~9569)));
        CONSTANT_P = VeiledText.decode("",
                (short) ViewStyle.combine(KeyState.key(), 23743));
        CONSTANT_I = CodedText.decode("",
                (short) ViewStyle.combine(RandomSource.nextInt(), 21263));
        int seedK = RandomSource3.nextInt();
        // 0xffffbc04 and -17404 are the same int, so this is seedK XOR 0xffffbc04.
        short keyK = (short) ((seedK | 0xffffbc04) & (~seedK | ~-17404));
        short maskK = (short) (RandomSource3.nextInt() ^ 0xffffa811);
        int[] codePointsK = new int["".length()];
        CodePointReader readerK = new CodePointReader("");
        int lengthK = 0;
        while (readerK.hasMore()) {
            int codePoint = readerK.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts keyK, the index and maskK from each value.
            codePointsK[lengthK] = codec.fromValue(codec.toValue(codePoint) - PlusOps.add(keyK, lengthK) - maskK);
            int carry = 1;
            while (carry != 0) {
                int sum = lengthK ^ carry;
                carry = (lengthK & carry) << 1;
                lengthK = sum;
            }
        }
        CONSTANT_K = new String(codePointsK, 0, lengthK);
        short keyLowerL = (short) ShortMath2.xor(RandomSource3.nextInt(), -27571);
        int seedLowerL = RandomSource3.nextInt();
        // 0xffffca36 equals -13770, so the mask is the seed XOR 0xffffca36.
        short maskLowerL = (short) ((seedLowerL | 0xffffca36) & (~seedLowerL | ~-13770));
        int[] codePointsLowerL = new int["".length()];
        CodePointReader readerLowerL = new CodePointReader("");
        int lengthLowerL = 0;
        while (readerLowerL.hasMore()) {
            int codePoint = readerLowerL.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = keyLowerL + lengthLowerL;
            // Adds keyLowerL, the index and maskLowerL to each value.
            codePointsLowerL[lengthLowerL] = codec.fromValue(SumOps.add((offset & value) + (offset | value), maskLowerL));
            lengthLowerL = AddOps.add(lengthLowerL, 1);
        }
        CONSTANT_LOWER_L = new String(codePointsLowerL, 0, lengthLowerL);
    }
}
