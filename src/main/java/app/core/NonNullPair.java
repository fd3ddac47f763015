/*
 * Holds two required references on top of AbstractResolver. The constructor rejects null for any
 * of its three parameters, and the dispatcher returns the two stored values for two codes and
 * passes every other code on to the superclass. Every null failure goes through
 * throwInvalidArgument, which, when its code reduces to case 4, builds a formatted message and
 * throws. Parameter codes 0 to 2 give IllegalArgumentException, and the result codes 3 and 4 give
 * IllegalStateException.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class NonNullPair extends AbstractResolver {
    public final ExtendedDispatcher2 primary;
    public final Dispatchable83 secondary;
    public NonNullPair(@KeepMarker4 @NotNull("") ExtendedDispatcher2 primary, @KeepMarker4 @NotNull("") Dispatchable83 secondary, @KeepMarker4 @NotNull("") ItemList7 interceptor) {
        // Each parameter is checked before the superclass constructor runs, so a null interceptor
        // is reported before AbstractResolver receives it. The argument 0, 1 or 2 tells the
        // message which parameter failed.
        if (primary == null) {
            throwInvalidArgument(329986, 0);
        }
        if (secondary == null) {
            throwInvalidArgument(329986, 1);
        }
        if (interceptor == null) {
            throwInvalidArgument(329986, 2);
        }

        super(interceptor);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPair(id, args);
    }

    private Object dispatchPair(int id, Object... args) {
        int key = KeyState.key();
        int mask = 0x4f9f5f50;
        int cipher = mask ^ key;
        // The superclass is handed this reduced value, not the original id.
        int reduced = id % cipher;
        Object result = null;
        switch (reduced) {
            case 1173:
                // Code 3 marks a null secondary and code 4 a null primary, which selects
                // IllegalStateException over IllegalArgumentException.
                result = secondary;
                if (result == null) {
                    throwInvalidArgument(329986, 3);
                }
                break;

            case 1223:
                result = primary;
                if (result == null) {
                    throwInvalidArgument(329986, 4);
                }
                break;
            default: return super.dispatch(reduced, args);
        }

        return result;
    }

    // Builds the null-check failure message and throws it; codes 3 and 4 report a null result.
    public static Object throwInvalidArgument(int cipher, Object... args) {
        switch (cipher % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int code = (Integer) args[0];
                String format;
                // Parameter codes and result codes get different format templates. The parameter
                // template is filled with three arguments and the result template with two.
                if (code != 3 && code != 4) {
                    short shift = (short) BitMix.xor(SaltKey.get(), -12493);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - Offsets.combine(shift, count));
                        count = IntSums.add(count, 1);
                    }
                    format = new String(codes, 0, count);
                } else {
                    int seed = KeyState.key();
                    // (seed | C) & (~seed | ~C) equals seed ^ C. For example, seed 1100 and C 1010
                    // give 1110 & 0111 = 0110, which is 1100 ^ 1010.
                    short shift = (short) ((seed | 0x1468) & (~seed | ~5224));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromValue(ArithmeticKt.add(shift + count, codec.toValue(codePoint)));
                        count++;
                    }
                    format = new String(codes, 0, count);
                }
                // There are three slots for parameter codes and two for result codes. Slot 2 is
                // written only when the code is neither 3 nor 4, which matches this size.
                Object[] formatArgs = new Object[code != 3 && code != 4 ? 3 : 2];
                String sharedText = StringDecoder.decode("",
                        (short) KeyMixer.mix(ShiftKey.get(), 1670), (short) ShortMixer.mix(ShiftKey.get(), 2595));
                // Slot 0 has its own text for code 1, for code 2 and for code 5. Codes 3 and 4
                // share sharedText, and every other code, including 0, takes the innermost branch.
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3 && code != 4) {
                            if (code != 5) {
                                short base = (short) (SaltKey.get() ^ 0xffffffa2);
                                int seed = SaltKey.get();
                                short mix = (short) (~-21378 & seed | ~seed & ~0x5381);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[count] = codec.fromValue(ArithmeticKt.add(base + count + codec.toValue(codePoint), mix));
                                    count++;
                                }
                                formatArgs[0] = new String(codes, 0, count);
                            } else {
                                short base = (short) KeyMixer.mix(ShiftKey.get(), 26394);
                                short mix = (short) (ShiftKey.get() ^ 0x6e9e);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[count] = codec.fromValue(codec.toValue(codePoint) - Offsets.combine(base, count) + mix);
                                    count++;
                                }
                                formatArgs[0] = new String(codes, 0, count);
                            }
                        } else {
                            formatArgs[0] = sharedText;
                        }
                    } else {
                        int seed = ShiftKey.get();
                        short shift = (short) ((seed | 0x5920) & (~seed | ~22816));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Both carry loops perform bitwise addition, so sum ends as 3*shift.
                            // Each code point is then lowered by that amount plus its index.
                            int sum = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int extra = shift;
                            while (extra != 0) {
                                int partial = sum ^ extra;
                                extra = (sum & extra) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.fromValue(value - ArithmeticKt.add(sum, count));
                            count = IntSums.add(count, 1);
                        }
                        formatArgs[0] = new String(codes, 0, count);
                    }
                } else {
                    short base = (short) (KeyState.key() ^ 0x4fbb);
                    int seed = KeyState.key();
                    formatArgs[0] = StringUnmasker.unmask("", base, (short) ((seed | 0x6be9) & (~seed | ~27625)));
                }
                // Slot 1 has separate text for code 3 and for code 4. All other codes reuse
                // sharedText.
                if (code != 3) {
                    if (code != 4) {
                        formatArgs[1] = sharedText;
                    } else {
                        short shift = (short) BitMix.xor(ShiftKey.get(), 3100);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (shift & shift) + (shift | shift);
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (total & value) + (total | value) equals total + value, because AND
                            // and OR together count every set bit once per operand. For example, 6
                            // and 3 give 2 + 7 = 9.
                            int total = sum + count;
                            codes[count] = codec.fromValue((total & value) + (total | value));
                            count = ArithmeticKt.add(count, 1);
                        }
                        formatArgs[1] = new String(codes, 0, count);
                    }
                } else {
                    int seed = SaltKey.get();
                    formatArgs[1] = StringShifter.unshift("", (short) (~-15380 & seed | ~seed & ~0x3c13));
                }
                // Slot 2 holds one text for code 5 and another for the remaining parameter codes.
                if (code != 3 && code != 4) {
                    if (code != 5) {
                        formatArgs[2] = StringDecoder.decode("", (short) ShortMixer.mix(MaskKey.get(), 13846));
                    } else {
                        formatArgs[2] = TextUnscrambler.unscramble("", (short) BitMix.xor(KeyState.key(), 16324));
                    }
                }
                // String.format takes the array as its varargs. Extra arguments are ignored, and a
                // template asking for more than it is given throws MissingFormatArgumentException.
                String message = String.format(format, formatArgs);
                throw code != 3 && code != 4 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            // Any other reduced code returns null without throwing.
            default:
                return null;
        }
    }
}
