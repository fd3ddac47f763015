/*
 * Binds named flags onto a ConfigResolver2 and checks arguments through one code-keyed dispatch.
 * The setter branch reads a flag's name and compares it with names built at run time from keyed
 * literals. On the first match it stores the value in the matching config field if the value has
 * the expected type. Other branches null-check their arguments through throwArgumentError, which
 * formats a message and throws IllegalArgumentException. The rest return a DelegatingCollector or
 * ValidatingBuilder bound to this instance.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class SettingsBinder implements Dispatchable157 {
    public final ConfigResolver2 config;

    /**
     * On its matching remainder this always ends in a throw. args[0] is an index that selects the
     * first and third message parts. Any other remainder returns null without throwing.
     */
    public static Object throwArgumentError(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                int index = (Integer) args[0];
                // The three slots become the format arguments of the message built at the end.
                Object[] objArr = new Object[3];
                if (index == 1) {
                    objArr[0] = StringDecoder6.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -11724));
                } else if (index == 7) {
                    int key = RandomSource3.nextInt();
                    objArr[0] = StringDecoder7.decodeString("", (short) (~-3904 & key | ~key & ~0xf3f));
                } else if (index == 4) {
                    short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -10735);
                    int key = RandomSource3.nextInt();
                    short shift = (short) (~-21498 & key | ~key & ~0x53f9);
                    // The array is sized by the literal's char count, which is never below its
                    // code point count, so each decoded code point has a slot.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        // Each code point becomes a number through its category, is shifted by a
                        // key-derived offset plus its position, and becomes a code point again.
                        // Because of the position term, the same character decodes differently at
                        // different places.
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // adds length to offset bit by bit
                        int sum = offset;
                        int carry = length;
                        while (carry != 0) {
                            // Worked trace for offset 5 and length 3: partial 6, carry 2; then 4,
                            // carry 4; then 0, carry 8; then 8, carry 0, so sum ends at 8.
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & value) + (sum | value) equals sum + value; for sum 6 and value 3
                        // that is 2 + 7 = 9, and shift is subtracted from that.
                        codes[length] = category.toCodePoint((sum & value) + (sum | value) - shift);
                        // length is both the write position and the count passed to new String, so
                        // it must advance exactly once per code point.
                        length = CacheLoadTask.add(length, 1);
                    }
                    objArr[0] = new String(codes, 0, length);
                } else if (index == 5) {
                    objArr[0] = RetryOnError.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffcbaf));
                } else {
                    objArr[0] = TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 17568), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 4242));
                }
                // The second message part is the same for every index.
                objArr[1] = ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -10463));
                // Index 0 and 1 reach the default branch here. Indexes 3 to 5 share one decode
                // call, and 6 and 7 share another.
                switch (index) {
                    case 2: {
                        int key = RandomSource3.nextInt();
                        short offset = (short) (~-24053 & key | ~key & ~0x5df4);
                        short shift = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -26748);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            int sum = IntSum.add(offset, length);
                            codes[length] = category.toCodePoint((sum & value) + (sum | value) + shift);
                            // increments length bit by bit
                            int carry = 1;
                            // Worked trace from length 3: partial 2, carry 2; partial 0, carry 4;
                            // partial 4, carry 0, so length becomes 4.
                            while (carry != 0) {
                                int partial = length ^ carry;
                                carry = (length & carry) << 1;
                                length = partial;
                            }
                        }
                        objArr[2] = new String(codes, 0, length);
                        break;
                    }
                    case 3:
                    case 4:
                    case 5: {
                        short first = (short) (KeyState.key() ^ 0x1a11);
                        int key = KeyState.key();
                        // (key | c) & (~key | ~c) is key XOR c, so the second key is the run-time
                        // key XORed with a constant.
                        objArr[2] = ProviderHolder9.decode("", first, (short) ((key | 0x4ea) & (~key | ~1258)));
                        break;
                    }
                    case 6:
                    case 7:
                        objArr[2] = StringDecoder3.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x2085));
                        break;
                    default: {
                        short offset = (short) (RandomSource3.nextInt() ^ 0xffffc5aa);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(category.byteLength(ch) - IntMath.add(offset, length));
                            // (length & 1) + (length | 1) is length + 1; from 4 it gives 0 + 5 =
                            // 5.
                            length = (length & 1) + (length | 1);
                        }
                        objArr[2] = new String(codes, 0, length);
                        break;
                    }
                }
                short first = (short) ViewStyle.mix(KeyState.key(), 31301);
                int key = KeyState.key();
                // The decoded format string takes all three parts, so the exception message varies
                // with index.
                String format = String.format(TextCodecKt.decodeString("", first, (short) ((key | 0x4de5) & (~key | ~19941))), objArr);
                throw new IllegalArgumentException(format);
            }
            default:
                return null;
        }
    }

    private SettingsBinder(ConfigResolver2 config) {
        this.config = config;
    }

    /**
     * The AccessMarker is ignored and config is the only state kept.
     */
    public SettingsBinder(ConfigResolver2 config, AccessMarker collector) {
        this(config);
    }

    private final Object bindField(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Cases 4 and 5 build a new collector or builder on every call; nothing is cached.
                return new DelegatingCollector(this);
            case 5:
                return new ValidatingBuilder(this);
            case 418: {
                NamedFlag flag = (NamedFlag) args[0];
                KeyCount count = (KeyCount) args[1];
                // These checks pass index 0 and then 1 to throwArgumentError, so the first missing
                // argument decides the message.
                if (flag == null) {
                    throwArgumentError(268591, 0);
                }
                if (count == null) {
                    throwArgumentError(268591, 1);
                }
                return null;
            }
            case 896: {
                NamedFlag flag = (NamedFlag) args[0];
                if (flag == null) {
                    throwArgumentError(268591, 2);
                }
                // The flag name picks what to build: one name gives a DelegatingCollector, another
                // a ValidatingBuilder. Any other name, null included, gives null because
                // String.equals is false for null.
                String name = (String) flag.invoke(88252);
                int key = KeyState.key();
                return StringDecoder3.decodeString("", (short) ((key | 0xfd8) & (~key | ~4056))).equals(name) ? new DelegatingCollector(this)
                        : ProviderHolder9.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -29653), (short) (RandomSource3.nextInt() ^ 0xffffac21)).equals(name)
                        ? new ValidatingBuilder(this) : null;
            }
            case 2220: {
                NamedFlag flag = (NamedFlag) args[0];
                ClassId classId = (ClassId) args[1];
                // Same check pattern as the earlier branch, with indexes 6 and 7.
                if (flag == null) {
                    throwArgumentError(268591, 6);
                }
                if (classId == null) {
                    throwArgumentError(268591, 7);
                }
                return null;
            }
            case 2399: {
                NamedFlag flag = (NamedFlag) args[0];
                Object obj = args[1];
                // A null flag is ignored here, where the other branches raise an argument error.
                if (flag == null) {
                    return null;
                }
                // Names are compared in a fixed order and the first match returns, so one value
                // never reaches more than one config field.
                String name = (String) flag.invoke(203362);
                short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 21816);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[length] = category.toCodePoint(category.byteLength(ch) - IntMath.add(offset + offset + offset, length));
                    length = (length & 1) + (length | 1);
                }
                if (new String(codes, 0, length).equals(name)) {
                    // A value of the wrong type is dropped silently; the branch still returns null
                    // and compares no further names.
                    if (obj instanceof Integer) {
                        // The Integer goes through TypeCodes.fromCode and is not stored raw.
                        this.config.type = TypeCodes.fromCode((Integer) obj);
                    }
                    return null;
                }
                int key = RandomSource3.nextInt();
                short offset2 = (short) (~-6058 & key | ~key & ~0x17a9);
                int key2 = RandomSource3.nextInt();
                short shift2 = (short) (~-1703 & key2 | ~key2 & ~0x6a6);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // adds length2 to offset2 bit by bit
                    int sum = offset2;
                    int carry = length2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // This loop adds value directly, giving offset2 + position + value - shift2
                    // before conversion.
                    codes2[length2] = category.toCodePoint(sum + value - shift2);
                    length2 = CacheLoadTask.add(length2, 1);
                }
                if (new String(codes2, 0, length2).equals(name)) {
                    if (obj instanceof int[]) {
                        // Plain assignment stores the caller's array reference, so later changes
                        // to that array show through config.codes.
                        this.config.codes = (int[]) obj;
                    }
                    return null;
                } else if (StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -23493)).equals(name)) {
                    if (obj instanceof int[]) {
                        // The same int[] type is wrapped in a new ProtocolVersion here, so which
                        // name matched decides the stored form.
                        this.config.protocolVersion = new ProtocolVersion((int[]) obj);
                    }
                    return null;
                } else if (StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0x629b)).equals(name)) {
                    if (obj instanceof String) {
                        this.config.title = (String) obj;
                    }
                    return null;
                } else {
                    short offset3 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -3098);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // doubles offset3 bit by bit
                        int sum = offset3;
                        int carry = offset3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts doubled offset3 plus position from value; with offset3 4 at
                        // position 1, sum is 8 and (8 & 1) + (8 | 1) = 9, giving value - 9.
                        codes3[length3] = category.toCodePoint(value - ((sum & length3) + (sum | length3)));
                        length3 = IntSum.add(length3, 1);
                    }
                    if (new String(codes3, 0, length3).equals(name)) {
                        if (obj instanceof Integer) {
                            this.config.flags = (Integer) obj;
                        }
                        return null;
                    }
                    short offset4 = (short) PrefixFilteredLines.xor(KeyState.key(), 9084);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes4[length4] = category.toCodePoint(category.byteLength(ch) - (offset4 + length4));
                        length4 = IntMath.add(length4, 1);
                    }
                    // The last name needs both a match and a String value; otherwise config is
                    // left unchanged and null is returned.
                    if (new String(codes4, 0, length4).equals(name) && (obj instanceof String)) {
                        this.config.description = (String) obj;
                    }
                    return null;
                }
            }
            case 3566:
                return null;
            case 3621: {
                NamedFlag flag = (NamedFlag) args[0];
                ClassId classId = (ClassId) args[1];
                NamedFlag other = (NamedFlag) args[2];
                // Checks the three arguments in order with indexes 3, 4 and 5, so the first null
                // one decides the message.
                if (flag == null) {
                    throwArgumentError(268591, 3);
                }
                if (classId == null) {
                    throwArgumentError(268591, 4);
                }
                if (other == null) {
                    throwArgumentError(268591, 5);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return bindField(code, args);
    }

    @NotNull
    @KeepMarker4
    private final Dispatcher86 getPrimary() {
        // Both private getters go through bindField with fixed codes and cast the result to
        // Dispatcher86.
        return (Dispatcher86) bindField(46049);
    }

    @NotNull
    @KeepMarker4
    private final Dispatcher86 getSecondary() {
        return (Dispatcher86) bindField(249409);
    }
}
