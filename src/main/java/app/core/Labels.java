/*
 * Computes six constant labels once, when the class is first loaded, and keeps them in final
 * static fields. Some labels come from helper decoders given 16-bit keys; others are built inline
 * by walking the input code points, converting each through a CodePointMapper, shifting it by a
 * key plus its position, and collecting the results into an int array turned into a String. The
 * keys derive from KeyState.key(), RandomSeeds, RandomSource and RandomSource3, so each label
 * depends on what those return at load time. decode and decodeString hand their text back
 * unchanged.
 */
package app.core;

public class Labels {
    public static final String labelK;
    public static final String labelQ;
    public static final String labelI;
    public static final String labelP;
    public static final String labelO;
    public static final String labelL;

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Behaves the same as decode: the key is ignored.
     */
    public static String decodeString(String text, short key) {
        return text;
    }

    static {
        // The fields are assigned in this order: labelO, labelQ, labelP, labelI, labelK, labelL;
        // each is final, so a second assignment would not compile.
        int seedO = RandomSource.nextInt();
        labelO = StringDecoder3.decodeString("", (short) (~11421 & seedO | ~seedO & 0x2c9d));
        int keyQ = KeyState.key();
        // The and/or/not expression equals keyQ XOR 24805; the short cast keeps only its low 16
        // bits.
        short startQ = (short) (~24805 & keyQ | ~keyQ & 0x60e5);
        short offsetQ = (short) PrefixFilteredLines.xor(KeyState.key(), 1833);
        // The array has one slot per input char, enough for every code point, and lengthQ ends as
        // the number of code points, which bounds the String built below.
        int[] codesQ = new int["".length()];
        CodePointReader readerQ = new CodePointReader("");
        int lengthQ = 0;
        while (readerQ.hasNext()) {
            int cp = readerQ.next();
            CodePointMapper mapper = CodePointMapper.of(cp);
            // (startQ & lengthQ) + (startQ | lengthQ) equals startQ + lengthQ; for startQ 5 and
            // lengthQ 3 that is 1 + 7 = 8.
            codesQ[lengthQ] = mapper.fromValue(mapper.toValue(cp) - ((startQ & lengthQ) + (startQ | lengthQ)) - offsetQ);
            lengthQ = IntSummer.sum(lengthQ, 1);
        }
        labelQ = new String(codesQ, 0, lengthQ);
        labelP = ClearFieldTask.decodeString("", (short) (RandomSource.nextInt() ^ 0x6b86),
                (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 23110));
        int keyI = KeyState.key();
        // Equivalent to keyI XOR 4471, cut to 16 bits.
        short startI = (short) (~4471 & keyI | ~keyI & 0x1177);
        short offsetI = (short) PrefixFilteredLines.xor(KeyState.key(), 31057);
        int[] codesI = new int["".length()];
        CodePointReader readerI = new CodePointReader("");
        int lengthI = 0;
        while (readerI.hasNext()) {
            int cp = readerI.next();
            CodePointMapper mapper = CodePointMapper.of(cp);
            int shifted = mapper.toValue(cp) - (startI + lengthI);
            // (shifted & offsetI) + (shifted | offsetI) equals shifted + offsetI, so each value is
            // moved down by startI plus its position, then up by offsetI.
            codesI[lengthI] = mapper.fromValue((shifted & offsetI) + (shifted | offsetI));
            // increment through carry propagation
            int carry = 1;
            // For lengthI 3 the loop runs three times: 2 with carry 2, 0 with carry 4, then 4 with
            // carry 0, giving 4.
            while (carry != 0) {
                int partial = lengthI ^ carry;
                carry = (lengthI & carry) << 1;
                lengthI = partial;
            }
        }
        labelI = new String(codesI, 0, lengthI);
        short startK = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 32685);
        int[] codesK = new int["".length()];
        CodePointReader readerK = new CodePointReader("");
        int lengthK = 0;
        while (readerK.hasNext()) {
            int cp = readerK.next();
            CodePointMapper mapper = CodePointMapper.of(cp);
            codesK[lengthK] = mapper.fromValue(mapper.toValue(cp) - IntSummer.sum(IntSummer.sum(startK + startK, startK), lengthK));
            // increment through carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = lengthK ^ carry;
                carry = (lengthK & carry) << 1;
                lengthK = partial;
            }
        }
        labelK = new String(codesK, 0, lengthK);
        short firstL = (short) ViewStyle.mix(RandomSource3.nextInt(), -32320);
        int keyL = RandomSource3.nextInt();
        labelL = ContentChangeObserver.decode("", firstL,
                (short) (~-19927 & keyL | ~keyL & ~0x4dd6));
    }

    private Labels() {
    }
}
