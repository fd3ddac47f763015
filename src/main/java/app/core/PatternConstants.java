/*
 * Fills seven string constants once, in the static block, each decoded with a short key mixed from
 * KeyState.key(), RandomSource1 or RandomSeeds. Five use helper decoders. TERTIARY_PATTERN and
 * QUINARY_PATTERN are built inline by reading code points, shifting each one by a key and its
 * index, and collecting the results into a new String. Only PUBLIC_PATTERN is visible outside the
 * class.
 */
package app.core;

import org.intellij.lang.annotations.Language;

public class PatternConstants {
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String PRIMARY_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String SECONDARY_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    public static final String PUBLIC_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String TERTIARY_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String QUATERNARY_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String QUINARY_PATTERN;
    @Language(value = "", prefix = "", suffix = "")
    @KeepMarker4
    private static final String SENARY_PATTERN;

    static {
        int keySeed = KeyState.key();
        // The bit expression (~742 & keySeed | ~keySeed & 0x2e6) is keySeed XOR 742, since 0x2e6
        // is 742.
        PRIMARY_PATTERN = TextCodecKt.decodeString("", (short) (~742 & keySeed | ~keySeed & 0x2e6), (short) KeyMixer.mix(KeyState.key(), 29405));
        SECONDARY_PATTERN = RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0xe92));
        int publicSeed = RandomSource1.nextInt();
        PUBLIC_PATTERN = ContentChangeObserver.decode("",
                (short) ((publicSeed | 0x2779) & (~publicSeed | ~10105)), (short) KeyMixer2.mix(RandomSource1.nextInt(), 8930));
        short key = (short) KeyMixer2.mix(RandomSource1.nextInt(), 8510);
        // The array is sized by the source's UTF-16 length, which covers every code point, and
        // only the first length entries become the string.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (key & key) + (key | key) is 2*key, and the carry loop below adds key once more,
            // giving 3*key; for key 5 that is 15, and at index 2 the value is combined with 17
            // through Adder2.add.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[length] = codec.fromValue(Adder2.add(shift + length, value));
            length++;
        }
        TERTIARY_PATTERN = new String(codes, 0, length);
        int quaternarySeed = RandomSource1.nextInt();
        QUATERNARY_PATTERN = StringDecoder6.decodeString("", (short) ((quaternarySeed | 0x51f8) & (~quaternarySeed | ~20984)));
        short quinaryKey = (short) KeyMixer2.mix(RandomSource1.nextInt(), 28325);
        int[] quinaryCodes = new int["".length()];
        CodePointReader quinaryReader = new CodePointReader("");
        int quinaryLength = 0;
        while (quinaryReader.hasNext()) {
            int codePoint = quinaryReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // shift starts at 2*quinaryKey, and the carry loop adds the index; for key 4 at index
            // 3 it reaches 11, which is then subtracted from the code value.
            int shift = quinaryKey + quinaryKey;
            int carry = quinaryLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            quinaryCodes[quinaryLength] = codec.fromValue(value - shift);
            quinaryLength = Adder.add(quinaryLength, 1);
        }
        QUINARY_PATTERN = new String(quinaryCodes, 0, quinaryLength);
        SENARY_PATTERN = TextDecoder2.decode("", (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 29105));
    }
}
