/*
 * Holds six string labels, each assigned once in the static initializer when the class first
 * loads. Three come from helper decoders that take a source string and one or two short keys. The
 * other three are built inline: the code reads code points, shifts each by keys plus its position,
 * and maps it back through GlyphCodec. The keys are mixed from RandomSource, RandomSeeds,
 * RandomSource3 or KeyState values, so those must be usable by the time this class loads.
 */
package app.core;

public final class Constants8 {


    /**
     * The private constructor means the class only serves its static fields.
     */
    private Constants8() {

    }

    /**
     * All six fields are final. If any decoder throws during loading, Java fails class
     * initialisation, and later uses of the class fail too.
     */
    public static final String labelPrimary;

    public static final String labelSecondary;

    public static final String labelTertiary;

    public static final String labelQuaternary;

    public static final String labelQuinary;

    public static final String labelSenary;

    // each label is decoded once at class load
    static {
        labelPrimary = LabelDecoder.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -27550));

        {
            // The key here comes from RandomSeeds, not RandomSource.
            short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19127);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Adds shift plus the position to each code and has no offset term. For example,
                // the third character (count 2) gets shift + 2 added.
                codes[count] = codec.fromCode(shift + count + codec.toCode(codePoint));
                count++;
            }
            labelSecondary = new String(codes, 0, count);
        }

        {
            short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 9426);
            short offset = (short) (RandomSource.nextInt() ^ 18460);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts both the position-shifted key and a second offset key.
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (shift + count) - offset);
                count++;
            }
            labelTertiary = new String(codes, 0, count);
        }

        // Two independently mixed keys go to ClearFieldTask.decodeString.
        labelQuaternary = ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 11377), (short) BitMixer.mix(RandomSource.nextInt(), 24256));

        {
            // Both keys come from KeyState.key(), not from a random source.
            short shift = (short) ViewStyle.mix(KeyState.key(), 3444);
            short offset = (short) (KeyState.key() ^ 14727);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts shift plus the position, then adds the offset through
                // ArithmeticKt.add.
                codes[count] = codec.fromCode(ArithmeticKt.add(codec.toCode(codePoint) - (shift + count), offset));
                count = ArithmeticKt.add(count, 1);
            }
            labelQuinary = new String(codes, 0, count);
        }

        // One key is passed, mixed by ViewStyle from RandomSource.
        labelSenary = ProviderHolder9.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 21320));
    }


}
