/*
 * Holds a message and turns failed checks into exceptions. Most instance branches first pass two
 * arguments to throwFormatted for null checks, then throw IllegalStateException built from the
 * message, text produced by a per-character transform, and the first argument. One branch instead
 * returns the string used by toString. The static throwFormatted either assembles a three-part
 * message from an integer type and throws IllegalArgumentException, or throws when a boolean
 * argument is false.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class DiagnosticInfo implements Dispatcher15 {
    /**
     * Placed at the front of every exception text built by the instance branches, and just before
     * the closing brace in the toString result.
     */
    public final String message;

    private DiagnosticInfo(@KeepMarker4 @NotNull("") String message) {
        if (message == null) {
            throwFormatted(230221, 0);
        }
        this.message = message;
    }

    /**
     * The delegate is accepted but not stored; only the string reaches the main constructor.
     */
    public DiagnosticInfo(String s, Dispatcher148 delegate) {
        this(s);
    }

    private Object dispatchMessage(int methodId, Object... args) {
        // Same remainder-based selection as throwFormatted; an id with no matching case returns
        // null.
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 352: {
                NamedFlag flag = (NamedFlag) args[0];
                Invocable9 invocable = (Invocable9) args[1];
                // Each checking branch passes its own pair of type numbers: 7 and 8 here, then 1
                // and 2, 5 and 6, and 9 and 10 below. In throwFormatted's type switches, the two
                // numbers of a pair share the third message part and differ in the first, so the
                // message shows which argument was null.
                if (flag == null) {
                    throwFormatted(230221, 7);
                }
                if (invocable == null) {
                    throwFormatted(230221, 8);
                }
                // Casting to short keeps only the low 16 bits of each mixed value. The loop maps
                // each code point to a value, subtracts the key plus its position and the shift,
                // then maps it back, so equal characters at different positions give different
                // results.
                short key = (short) (RandomSource3.nextInt() ^ 0xffffec2d);
                short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -2318);
                // The array is sized by the source's char count. A code point above U+FFFF uses
                // two chars but fills one slot, so index can end below the array length; that is
                // why only the first index entries become the String.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + index) - shift);
                    index++;
                }
                // The flag is joined through its string conversion; the null checks above are
                // meant to have stopped a null flag before this point.
                throw new IllegalStateException(this.message + new String(codes, 0, index) + flag);
            }
            // These two ids throw with no message and no argument checks.
            case 476:
                throw new IllegalStateException();
            case 1054:
                throw new IllegalStateException();
            case 1819: {
                NamedFlag flag = (NamedFlag) args[0];
                Invocable9 invocable = (Invocable9) args[1];
                if (flag == null) {
                    throwFormatted(230221, 1);
                }
                if (invocable == null) {
                    throwFormatted(230221, 2);
                }
                // Unlike the 352 branch, this one adds the key plus the position to each value
                // instead of subtracting.
                short key = (short) BitOps.blend(RandomSeeds.nextSeed(), 32537);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    int value = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(key + index + value);
                    index++;
                }
                throw new IllegalStateException(this.message + new String(codes, 0, index) + flag);
            }
            case 2957: {
                NamedFlag flag = (NamedFlag) args[0];
                Invocable9 invocable = (Invocable9) args[1];
                if (flag == null) {
                    throwFormatted(230221, 5);
                }
                if (invocable == null) {
                    throwFormatted(230221, 6);
                }
                // Here the middle text comes from one ContinuationState2.decodeString call with
                // two 16-bit keys instead of an inline loop.
                short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 22219);
                int seed = RandomSeeds.nextSeed();
                throw new IllegalStateException(this.message
                        + ContinuationState2.decodeString("", key, (short) (seed ^ 0x6af2)) + flag);
            }
            case 3446: {
                Request3 request = (Request3) args[0];
                Dispatchable16 handler = (Dispatchable16) args[1];
                if (request == null) {
                    throwFormatted(230221, 9);
                }
                if (handler == null) {
                    throwFormatted(230221, 10);
                }
                // Only the stored message goes into this exception; the request and handler are
                // checked and nothing else is done with them.
                throw new IllegalStateException(this.message);
            }
            case 3460: {
                // This branch builds and returns text instead of throwing. The result is the built
                // text, then the message, then '}', and toString depends on it being a String.
                StringBuilder stringBuilder = new StringBuilder();
                short key = (short) (RandomSource3.nextInt() ^ 0xffffdf46);
                short offset = (short) (RandomSource3.nextInt() ^ -6827);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + index) + offset);
                    index++;
                }
                return stringBuilder.append(new String(codes, 0, index)).append(this.message).append('}').toString();
            }
        }
        return null;
    }

    /**
     * Id 1 builds a formatted message for the given argument index and throws it;
     * id 4 throws when the given condition is false.
     */
    public static Object throwFormatted(int methodId, Object... args) {
        // The case is chosen from the id's remainder modulo a value derived from KeyState.key().
        // An id that matches no case returns null without throwing.
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                int type = (Integer) args[0];
                // Three slots feed the format string: the first depends on the type, mostly by
                // parity; the second is the same for every type; the third depends on the type, in
                // pairs.
                Object[] parameters = new Object[3];
                switch (type) {
                    // Odd types other than 9 share one source, and even types other than 10 and 14
                    // share another. Types 9, 10 and 14 each have their own source, and any type
                    // outside 1 to 14 (such as 0) uses the default loop.
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 11:
                    case 13:
                        parameters[0] = MessageDecoder.decode("", (short) (KeyState.key() ^ 0x69b9));
                        break;
                    case 2:
                    case 4:
                    case 6:
                    case 8:
                    case 12:
                        parameters[0] = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 18379));
                        break;
                    case 9: {
                        // The 16-bit key is added three times, plus the position, to each code
                        // point's value before it is mapped back.
                        short key = (short) (SeedSource.nextInt() ^ 0x5a1c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes[index] = mapper.fromValue(
                                    IntAdder.add(SumOps.add(PlusOps.add(IntAdder.add(key, key), key), index), value));
                            index = IntAdder.add(index, 1);
                        }
                        parameters[0] = new String(codes, 0, index);
                        break;
                    }
                    case 10:
                        parameters[0] = ContentChangeObserver.decode("", (short) (RandomSource3.nextInt() ^ 0xffffc771),
                                (short) (RandomSource3.nextInt() ^ 0xffffc8ff));
                        break;
                    case 14:
                        parameters[0] = StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x7d7a));
                        break;
                    default: {
                        short key = (short) PrefixFilteredLines.xor(KeyState.key(), 15082);
                        short offset = (short) ViewStyle.mix(KeyState.key(), 4075);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            codes[index] = mapper.fromValue(mapper.toValue(ch) - IntAdder.add(key, index) + offset);
                            index = PlusOps.add(index, 1);
                        }
                        parameters[0] = new String(codes, 0, index);
                        break;
                    }
                }
                // The middle part is built the same way for every type, so only the first and
                // third parts change with the type.
                short detailKey = (short) (RandomSeeds.nextSeed() ^ 0x1df2);
                int[] detailCodes = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int detailIndex = 0;
                while (detailReader.hasNext()) {
                    int ch = detailReader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    detailCodes[detailIndex] = mapper.fromValue(mapper.toValue(ch) - (detailKey + detailIndex));
                    detailIndex = SumOps.add(detailIndex, 1);
                }
                parameters[1] = new String(detailCodes, 0, detailIndex);
                // Adjacent types share the third part: 1 and 2, 3 and 4, up to 11 and 12, while
                // 13, 14 and all other values each get their own. Example: type 8 takes its first
                // part from the even-type source and its third from the 7-and-8 branch, and type 7
                // differs only in its first part.
                switch (type) {
                    case 1:
                    case 2: {
                        short key = (short) BitOps.blend(KeyState.key(), 15217);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            codes[index] = mapper.fromValue(mapper.toValue(ch) - SumOps.add(key + key, index));
                            index = SumOps.add(index, 1);
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                    case 3:
                    case 4: {
                        short key = (short) ViewStyle.mix(SeedSource.nextInt(), 22950);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes[index] = mapper.fromValue(PlusOps.add(key + key + index, value));
                            index = SumOps.add(index, 1);
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                    case 5:
                    case 6:
                        parameters[2] = LabelDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x5b64));
                        break;
                    case 7:
                    case 8: {
                        // The two keys come from separate KeyState.key() mixes, truncated to 16
                        // bits, before they are passed to the shared decoder.
                        short key = (short) PrefixFilteredLines.xor(KeyState.key(), 19962);
                        parameters[2] = ContentChangeObserver.decode("", key, (short) (KeyState.key() ^ 0xccc));
                        break;
                    }
                    case 9:
                    case 10:
                        parameters[2] = StringDecoder7.decodeString("", (short) BitOps.blend(RandomSource3.nextInt(), -21079));
                        break;
                    case 11:
                    case 12: {
                        short key = (short) (RandomSource3.nextInt() ^ 0xffffd0b1);
                        short offset = (short) (RandomSource3.nextInt() ^ -20167);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes[index] = mapper.fromValue(SumOps.add(value - (key + index), offset));
                            index++;
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                    case 13: {
                        short key = (short) PrefixFilteredLines.xor(KeyState.key(), 31903);
                        short offset = (short) BitOps.blend(KeyState.key(), 30568);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes[index] = mapper.fromValue(SumOps.add(key + index + value, offset));
                            index++;
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                    case 14: {
                        short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -16880);
                        short offset = (short) (RandomSource3.nextInt() ^ -32362);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            codes[index] = mapper.fromValue(mapper.toValue(ch) - PlusOps.add(key, index) - offset);
                            index++;
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                    default: {
                        short key = (short) PrefixFilteredLines.xor(SeedSource.nextInt(), 5367);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes[index] = mapper.fromValue(key + index + value);
                            index++;
                        }
                        parameters[2] = new String(codes, 0, index);
                        break;
                    }
                }
                // The format string is built last and receives all three parts in order, so its
                // placeholders decide how many parts appear and where.
                short formatKey = (short) ViewStyle.mix(KeyState.key(), 5673);
                int[] formatCodes = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatIndex = 0;
                while (formatReader.hasNext()) {
                    int ch = formatReader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    formatCodes[formatIndex] = mapper.fromValue(mapper.toValue(ch) - PlusOps.add(formatKey, formatIndex));
                    formatIndex++;
                }
                // This branch never returns normally; each call with a type ends in this
                // exception.
                throw new IllegalArgumentException(String.format(new String(formatCodes, 0, formatIndex), parameters));
            }
            case 4:
                // False throws IllegalArgumentException with no message, true returns null, and a
                // null argument fails on unboxing with NullPointerException.
                if (!(Boolean) args[0]) {
                    throw new IllegalArgumentException();
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchMessage(methodId, args);
    }

    @Override
    public String toString() {
        // The dispatch result is cast, so an id that matches no case makes toString return null.
        return (String) dispatchMessage(218332);
    }
}
