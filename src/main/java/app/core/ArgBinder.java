/*
 * Copies six typed settings from a ValueType2 source into an EncodedValue target through one
 * shared ArgBinder instance. Callers go through dispatch, which hands the code and arguments to
 * dispatchBind. That method reduces the code by a modulus taken from KeyState.key() and performs
 * the copy for one case only. The copy reads each value from the source by its own code, builds
 * the matching key and writes key and boxed value to the target in a fixed order: a Double, an
 * Integer, a Boolean, an Integer and two Longs.
 */
package app.core;

@KeepMarker4
public final class ArgBinder implements TypedDispatcher3<ValueType2> {
    /**
     * Sole instance. The private constructor keeps callers from making others, and the class holds
     * no state.
     */
    public static final ArgBinder INSTANCE = new ArgBinder();

    private ArgBinder() {
    }

    /**
     * Returns null in every branch, so its only effect is the writes made on the target.
     */
    private Object dispatchBind(int code, Object... args) {
        // The modulus is recomputed from KeyState.key() on each call, so which incoming code
        // reaches case 231 depends on that key.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                // Copies the reader's values into the writer under their keys.
                ValueType2 reader = (ValueType2) args[0];
                EncodedValue writer = (EncodedValue) args[1];
                // This value stays boxed, so a null from the reader is handed to the writer
                // unchanged. The later Integer, Boolean and Long reads unbox and throw
                // NullPointerException on null.
                Double limitValue = (Double) reader.dispatch(103600);
                writer.dispatch(39429, ClearFieldTask.decodeString("", (short) XorMask.xor(RandomSeeds.nextSeed(), 16087), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 13321)), limitValue);
                int intervalValue = ((Integer) reader.dispatch(122786)).intValue();
                int rc = RandomSource3.nextInt();
                int rc3 = RandomSource3.nextInt();
                writer.dispatch(31407, TextCodecKt.decodeString("", (short) (rc ^ -19617), (short) (rc3 ^ -21318)), Integer.valueOf(intervalValue));
                boolean repeatValue = ((Boolean) reader.dispatch(3843)).booleanValue();
                short rc4 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 32377);
                int value = rc4;
                // Builds the key by walking the literal and shifting each character through
                // CodePointCategory by an offset combining the run-time value and the position i.
                // The array takes the literal's length, and only its first i slots form the
                // string.
                int[] data1 = new int["".length()];
                CharCursor cs1 = new CharCursor("");
                int i = 0;
                while (cs1.hasNext()) {
                    int c = cs1.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data1[i] = category.toCodePoint(category.byteLength(c) - ((value + CacheLoadTask.add(value, value)) + i));
                    i = ArithmeticKt.add(i, 1);
                }
                writer.dispatch(201005, new String(data1, 0, i), Boolean.valueOf(repeatValue));
                int startIndex = ((Integer) reader.dispatch(234061)).intValue();

                int rc5 = RandomSource.nextInt();
                short rc6 = (short) (rc5 ^ 0x58ef);
                int rc7 = RandomSource.nextInt();
                short rc9 = (short) (rc7 ^ 0xce7);
                int[] data3 = new int["".length()];
                CharCursor cs3 = new CharCursor("");
                int i3 = 0;
                while (cs3.hasNext()) {
                    int c3 = cs3.nextChar();
                    CodePointCategory category3 = CodePointCategory.of(c3);
                    data3[i3] = category3.toCodePoint(ArithmeticKt.add(rc6 + i3, category3.byteLength(c3)) - rc9);
                    i3 = IntOps.add(i3, 1);
                }
                writer.dispatch(184887, new String(data3, 0, i3), Integer.valueOf(startIndex));
                long durationValue = ((Long) reader.dispatch(222551)).longValue();
                short rc8 = (short) ViewStyle.mix(RandomSource3.nextInt(), -25284);
                int value2 = rc8;

                int[] data2 = new int[""
                        .length()];
                CharCursor cs2 = new CharCursor("");
                int i2 = 0;
                while (cs2.hasNext()) {
                    int c2 = cs2.nextChar();
                    CodePointCategory category2 = CodePointCategory.of(c2);
                    data2[i2] = category2.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(ArithmeticKt.add(value2, value2), value2) + i2, category2.byteLength(c2)));
                    i2 = CacheLoadTask.add(i2, 1);
                }
                writer.dispatch(336320, new String(data2, 0, i2), Long.valueOf(durationValue));
                long timestampValue = ((Long) reader.dispatch(318474)).longValue();
                writer.dispatch(351668, StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0x5499)), Long.valueOf(timestampValue));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchBind(code, args);
    }
}
