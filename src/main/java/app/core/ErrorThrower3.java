/*
 * An Option subclass whose dispatch adds checks on top of Option's own handling. dispatchCheck
 * makes sure a requirement and a spec are present before asking Matchers whether a source meets
 * them, and reports missing values through handle. handle's message-building case always ends by
 * throwing, and its other case converts a time given in minutes through TimeConverter. Codes that
 * match no case here fall through to Option's dispatch with their remainder.
 */
package app.core;

import java.util.concurrent.TimeUnit;

@KeepMarker4
public final class ErrorThrower3 extends Option {
    public ErrorThrower3(String name, boolean required) {
        super(name, required);
    }

    public static Object handle(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 7: {
                // reason 2 ends in IllegalStateException and any other value in
                // IllegalArgumentException. reason also fixes how many format arguments are built
                // and which text fills each one.
                int reason = ((Integer) args[0]).intValue();
                String message;
                if (reason != 2) {
                    int salt = SaltSource.salt();
                    // (salt | 0x753f) & (~salt | ~30015) equals salt XOR 0x753f, since 30015 is
                    // 0x753f. For reason 2 the template comes from the loop below instead.
                    message = LabelDecoder.decode("",
                            (short) ((salt | 0x753f) & (~salt | ~30015)), (short) (SaltSource.salt() ^ 0x2b81));
                } else {
                    short key = (short) MixOps.mix(SeedSource.seed(), 21148);
                    int[] codes = new int["".length()];
                    CodePointReader scanner = new CodePointReader("");
                    int length = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // shift starts at three times the key; the carry loop then adds the
                        // character's position.
                        int shift = AddOps.add(key, key) + key;
                        int carry = length;
                        // Adds the position to the shift using bitwise carries.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[length] = codec.fromCode(code - shift);
                        length = SumOps.add(length, 1);
                    }
                    message = new String(codes, 0, length);
                }
                // There are three format arguments for reasons other than 2 and two for reason 2.
                Object[] messagePattern = new Object[(reason != 2 ? 3 : 2)];
                String warning = MessageDecoder.decode("",
                        (short) BlendOps.mix(SaltSource.salt(), 4930), (short) MergeOps.mix(SaltSource.salt(), 11046));
                // Slot 0 comes from the loop below for any reason except 1 and 2, from the else
                // branch for reason 1, and from the warning text for reason 2.
                if (reason != 1) {
                    if (reason != 2) {
                        short key = (short) (SeedSource.seed() ^ 0x5608);
                        int[] codes = new int["".length()];
                        CodePointReader scanner = new CodePointReader("");
                        int length = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int shift = PlusOps.add(PlusOps.add(key, key), key);
                            // (shift & length) + (shift | length) equals shift + length, so each
                            // code gains three times the key plus its position.
                            codes[length] = codec.fromCode(PlusOps.add((shift & length) + (shift | length), code));
                            length = AddOps.add(length, 1);
                        }
                        messagePattern[0] = new String(codes, 0, length);
                    } else {
                        messagePattern[0] = warning;
                    }
                } else {
                    int salt = SaltSource.salt();
                    short key = (short) ((salt | 0x40d4) & (~salt | ~16596));
                    int[] codes = new int["".length()];
                    CodePointReader scanner = new CodePointReader("");
                    int length = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int shift = key;
                        int carry = key;
                        // Doubles the key using bitwise carries.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = PlusOps.add(shift, length);
                        // (offset & code) + (offset | code) equals offset + code, here twice the
                        // key plus the position.
                        codes[length] = codec.fromCode((offset & code) + (offset | code));
                        length = SumOps.add(length, 1);
                    }
                    messagePattern[0] = new String(codes, 0, length);
                }
                // Slot 1 holds the warning for reasons other than 2. Reason 2 already put the
                // warning in slot 0, so it builds its own text here.
                if (reason != 2) {
                    messagePattern[1] = warning;
                } else {
                    short key = (short) (KeyState.key() ^ 0x900);
                    int[] codes = new int["".length()];
                    CodePointReader scanner = new CodePointReader("");
                    int length = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        // Subtracts twice the key plus the position from each code.
                        codes[length] = codec.fromCode(codec.toCode(ch) - AddOps.add(AddOps.add(key, key), length));
                        length = PlusOps.add(length, 1);
                    }
                    messagePattern[1] = new String(codes, 0, length);
                }
                if (reason != 2) {
                    int state = KeyState.key();
                    // (~18163 & state | ~state & 0x46f3) equals state XOR 0x46f3, since 18163 is
                    // 0x46f3.
                    messagePattern[2] = SuffixDecoder.decode("", (short) (~18163 & state | ~state & 0x46f3));
                }
                // Trace for reason 2: the template is built from the subtraction-by-shift loop,
                // slot 0 holds the warning, slot 1 holds the text from the last subtraction loop,
                // and there is no third argument.
                String errMessage = String.format(message, messagePattern);
                if (reason != 2) {
                    throw new IllegalArgumentException(errMessage);
                }
                throw new IllegalStateException(errMessage);
            }
            case 10: {
                double time = ((Double) args[0]).doubleValue();
                TimeUnit sourceUnit = TimeUnit.MINUTES;
                // args[0] must be a boxed Double, or the cast fails. The Double from TimeConverter
                // is unboxed and reboxed as the result.
                return ((Double) TimeConverter.toNanos(122785, time, sourceUnit)).doubleValue();
            }
            default:
                return null;
        }
    }

    private Object dispatchCheck(int action, Object... args) {
        int index = action % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (index) {
            case 2: {
                int salt = SaltSource.salt();
                // (salt | 0x6efe) & (~salt | ~28414) equals salt XOR 0x6efe, since 28414 is
                // 0x6efe.
                result = TagDecoder.decode("", (short) ((salt | 0x6efe) & (~salt | ~28414)));
                break;
            }
            case 4: {
                Dispatchable83 source = (Dispatchable83) args[0];
                Requirement requirement = (Requirement) args[1];
                OptionSpec spec = (OptionSpec) args[2];
                // handle gets reason 0 for a missing requirement and reason 1 for a missing spec,
                // before Matchers sees either value.
                if (requirement == null) {
                    handle(230227, 0);
                }
                if (spec == null) {
                    handle(230227, 1);
                }
                // Matchers receives the source, the requirement and the spec in that order; its
                // Boolean is unboxed and reboxed as the result.
                result = ((Boolean) Matchers.dispatchStatic(49885, source, requirement, spec)).booleanValue();
                break;
            }
            case 5:
                result = TypeRules.TYPE_TWO;
                // A null TYPE_TWO is reported with reason 2; if handle returned, null would be the
                // result.
                if (result == null) {
                    handle(230227, 2);
                }
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchCheck(action, args);
    }
}
