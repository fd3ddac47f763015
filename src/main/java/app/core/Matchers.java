/*
 * Holds three Option constants, built in the static initializer from decoded strings, and a static
 * keyed dispatcher of type-compatibility checks. Some cases only forward to another key and return
 * its Boolean unchanged. The checking cases report each null argument by dispatching key 61393
 * with that argument's position. One check compares the names of two ValueType instances; another
 * tries a config-based check first and falls back to TypeRules.TYPE_THREE. Case 1 builds a
 * three-part message from an argument position and throws IllegalArgumentException with it.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class Matchers {
    /**
     * Assigned once in the static block, as a ComparableValue whose flag is false.
     */
    @KeepMarker4
    @NotNull("")
    public static final Option LENIENT;
    /**
     * Assigned once in the static block, as an ErrorThrower3 whose flag is true.
     */
    @KeepMarker4
    @NotNull("")
    public static final Option STRICT;
    /**
     * Assigned once in the static block, as a FormattedError whose flag is true.
     */
    @KeepMarker4
    @NotNull("")
    public static final Option DEFAULT;

    /**
     * The case comes from the key modulo a value taken from KeyState.key(); unmatched or negative
     * remainders return null.
     */
    public static Object dispatchStatic(int key, Object... parameters) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Casts the three arguments and passes them to key 337662. The Boolean it gets
                // back must be non-null to survive the unboxing.
                return Boolean.valueOf(((Boolean) dispatchStatic(337662, (Dispatchable83) parameters[0], (DispatchableCallback) parameters[1], (ConfigOne) parameters[2])).booleanValue());
            case 6: {
                Dispatchable83 nodeMatchers = (Dispatchable83) parameters[0];
                DispatchableCallback parameterType = (DispatchableCallback) parameters[1];
                ConfigOne sourceType = (ConfigOne) parameters[2];
                // The null checks pass positions 0 and 1 to key 61393, and the method only goes on
                // if that call returns.
                if (parameterType == null) {
                    dispatchStatic(61393, 0);
                }
                if (sourceType == null) {
                    dispatchStatic(61393, 1);
                }
                // Returns true when key 15353 accepts the parameter type's config together with
                // sourceType. Only when it does not is TypeRules.TYPE_THREE asked, with all three
                // arguments.
                return Boolean.valueOf(!((Boolean) dispatchStatic(15353, Category.toConfig(parameterType), sourceType)).booleanValue() ? ((Boolean) TypeRules.TYPE_THREE.invoke(372193, nodeMatchers, parameterType, sourceType)).booleanValue() : true);
            }
            case 3:
                // Forwards both ConfigOne arguments to key 15353 and unboxes the result, so the
                // result must not be null.
                return Boolean.valueOf(((Boolean) dispatchStatic(15353, (ConfigOne) parameters[0], (ConfigOne) parameters[1])).booleanValue());
            // Reports null arguments as positions 2 and 3, following on from the 0 and 1 used by
            // case 6.
            case 5: {
                ConfigOne rawParameter = (ConfigOne) parameters[0];
                ConfigOne anotherParameter = (ConfigOne) parameters[1];
                if (rawParameter == null) {
                    dispatchStatic(61393, 2);
                }
                if (anotherParameter == null) {
                    dispatchStatic(61393, 3);
                }
                // The false argument is passed on to findInstance unchanged, and a null result
                // from it is handled by the null checks below.
                ValueType jvmPrimitiveType = Category.findInstance(rawParameter, ValueType.class, false);
                ValueType anotherType = Category.findInstance(anotherParameter, ValueType.class, false);
                // Because && is evaluated left to right, a missing ValueType on either side gives
                // false before any name is requested. Only two non-null, equal ScopedName values
                // give true.
                return Boolean.valueOf(anotherType != null && jvmPrimitiveType != null && ((ScopedName) jvmPrimitiveType.invoke(104522)).equals((ScopedName) anotherType.invoke(365438)));
            }
            case 2:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return null;
            // parameters[0] is the position of the bad argument. It chooses the first message part
            // (1, 2, 3 or any other value), and also the third part (2 or 3 against any other
            // value). This case never returns normally.
            case 1: {
                Object[] nameParts = new Object[3];
                switch (((Integer) parameters[0]).intValue()) {
                    case 1: {
                        short key1 = (short) ShortMath3.mix(KeyState.key(), 28834);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // Each code gets 3*key1 plus its position added; index advances by one
                            // through (i&1)+(i|1).
                            codes[index] = mapper.fromCode(IntMath2.sum(key1 + key1 + key1, index) + code);
                            index = (index & 1) + (index | 1);
                        }
                        nameParts[0] = new String(codes, 0, index);
                        break;
                    }
                    case 2: {
                        short key1 = (short) ShortMath3.mix(RandomSource3.nextInt(), -13111);
                        short key2 = (short) ShortMath3.mix(RandomSource3.nextInt(), -29031);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // shift starts at key1 plus the position, the carry loop adds the code
                            // into it, and key2 is then subtracted.
                            int shift = IntMath3.sum(key1, index);
                            while (code != 0) {
                                int partial = shift ^ code;
                                code = (shift & code) << 1;
                                shift = partial;
                            }
                            codes[index] = mapper.fromCode(shift - key2);
                            index = IntMath2.sum(index, 1);
                        }
                        nameParts[0] = new String(codes, 0, index);
                        break;
                    }
                    case 3:
                        nameParts[0] = StringDecoder9.decodeString("", (short) ShortMath2.mix(RandomSeeds.nextSeed(), 13386));
                        break;
                    default: {
                        short key1 = (short) ShortMath3.mix(RandomSource3.nextInt(), -4389);
                        short key2 = (short) (RandomSource3.nextInt() ^ 0xffffd47f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Each code becomes code - (key1 + position) + key2.
                            codes[index] = mapper.fromCode(IntMath3.sum(mapper.toCode(ch) - IntMath2.sum(key1, index), key2));
                            index++;
                        }
                        nameParts[0] = new String(codes, 0, index);
                        break;
                    }
                }
                nameParts[1] = StringDecoder7.decodeString("", (short) ShortMath3.mix(RandomSeeds.nextSeed(), 19834));
                // For example, position 0 takes the default branch in both switches, while
                // position 2 takes case 2 in the first switch and the case 2/3 branch in the
                // second.
                switch (((Integer) parameters[0]).intValue()) {
                    case 2:
                    case 3: {
                        short key1 = (short) ShortMath2.mix(KeyState.key(), 3498);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Subtracts key1 plus the position from each code; (a&b)+(a|b) equals
                            // a+b.
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - ((key1 & index) + (key1 | index)));
                            index = IntMath2.sum(index, 1);
                        }
                        nameParts[2] = new String(codes, 0, index);
                        break;
                    }
                    default: {
                        short key1 = (short) (SeedSource.nextInt() ^ 0x2b34);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // Subtracts 2*key1 plus the position from each code.
                            int shift = IntMath3.sum(key1, key1);
                            codes[index] = mapper.fromCode(code - ((shift & index) + (shift | index)));
                            index = IntMath3.sum(index, 1);
                        }
                        nameParts[2] = new String(codes, 0, index);
                        break;
                    }
                }
                // The Object array fills the varargs of String.format, so the three parts become
                // the format's first, second and third arguments.
                throw new IllegalArgumentException(String.format(StringDecoder.decodeString("", (short) ShortMath2.mix(KeyState.key(), 7221)), nameParts));
            }
        }
    }

    static {
        // Builds the constants in order LENIENT, STRICT, DEFAULT, each from its own string; a
        // failure here stops the class from initializing.
        String str = StringDecoder2.decode("", (short) ShortMath.mix(RandomSource3.nextInt(), -23681), (short) (RandomSource3.nextInt() ^ 0xfffff3da));
        LENIENT = new ComparableValue(str, false);
        short key1 = (short) ShortMath2.mix(RandomSource3.nextInt(), -8878);
        int seed = RandomSource3.nextInt();
        short key2 = (short) ((seed | 0xffff91e2) & (~seed | ~-28190));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int shift = key1;
            // Adds index to key1 through the carry loop. The code and key2 are then added with
            // (a&b)+(a|b)=a+b.
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes[index] = mapper.fromCode((shift & code) + (shift | code) + key2);
            // Adds one to index with XOR and carry; for index 1, this gives 0 with carry 2, then
            // 2.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        String str2 = new String(codes, 0, index);
        STRICT = new ErrorThrower3(str2, true);
        short key3 = (short) ShortMath.mix(KeyState.key(), 20737);
        short key4 = (short) ShortMath.mix(KeyState.key(), 22956);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // Subtracts key3 plus the position from the code, then adds key4 through the carry
            // loop.
            int shifted = mapper.toCode(ch) - IntMath.sum(key3, index2);
            int carry = key4;
            while (carry != 0) {
                int partial = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = partial;
            }
            codes2[index2] = mapper.fromCode(shifted);
            int step = 1;
            while (step != 0) {
                int partial = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = partial;
            }
        }
        String str3 = new String(codes2, 0, index2);
        DEFAULT = new FormattedError(str3, true);
    }

}
