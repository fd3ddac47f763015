/*
 * A layout node that adds an enabled flag and a replaceable delegate source of ValueHolder9
 * values, with operations chosen by an integer code. dispatch reduces the code modulo a divisor
 * derived from KeyState.key(). It handles three reduced codes itself: storing the delegate, asking
 * the delegate for a ValueHolder9, and reading the flag. Every other reduced code goes to the
 * superclass. The static fail helper builds a formatted message from several character-shifted
 * strings and throws IllegalArgumentException, but only when its own reduced code selects the
 * message case.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractRequest2 extends AbstractLayoutNode {

    /**
     * Fixed at construction and returned boxed by the operation that reduces to 1076.
     */
    public final boolean enabled;
    @KeepMarker4
    public TypedSource<ValueHolder9<?>> delegate;

    public AbstractRequest2(
            @KeepMarker4 @NotNull ExtendedDispatcher2 config,
            @KeepMarker4 @NotNull ItemList7 items,
            @KeepMarker4 @NotNull NamedFlag flag,
            @KeepMarker4 @Nullable AbstractValue modifiers,
            boolean enabled,
            @KeepMarker4 @NotNull Dispatcher158 asSource
    ) {
        super(config, items, flag, modifiers, asSource);
        this.enabled = enabled;
    }

    @Override
    public Object dispatch(int code, Object... args){
        return dispatchImpl(code, args);
    }

    private Object dispatchImpl(int code, Object... args) {
        // The divisor is recomputed from KeyState.key() on every call, so a caller's code picks a
        // case only through this remainder; fail uses the same divisor.
        final int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 3: {
                TypedSource<ValueHolder9<?>> receiver = (TypedSource<ValueHolder9<?>>) args[0];
                if (receiver == null) {
                    // fail throws only if 15363 reduces to its message case; if it returns
                    // instead, execution continues and the receiver is stored as given.
                    fail(15363, 4);
                }
                delegate =receiver;
                return null;
            }
            case 700: {
                TypedSource<ValueHolder9<?>> aSource = delegate;
                // Requests code 948 from the delegate and casts the result; with no delegate this
                // returns null rather than throwing.
                final ValueHolder9<?> spec = aSource != null ? (ValueHolder9<?>)aSource.dispatch(948) : null;
                return spec;
            }
            case 1076: {
                return enabled;
            }
            default: {
                // Passes the reduced op, not the original code, so the superclass receives the
                // remainder.
                return super.dispatch(op, args);
            }
        }
    }

    /*
     * Reports a null argument: builds the message from decoded parts and throws.
     */
    public static Object fail(int code, Object... args) {
        String message;
        // Any reduced code other than 15 returns null without throwing, so the caller keeps
        // running after the call.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 15: {
                // args[0] chooses how the first format argument is produced; the value 4 also
                // switches the routine that builds the third.
                final Integer kind = (Integer) args[0];
                Object[] formatArgs = new Object[3];
                switch (kind) {
                    case 1 -> formatArgs[0] = StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30127));
                    case 2 -> {
                        short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 1986);
                        short offset = (short) ForwardingCollection.xor(RandomSource.nextInt(), 20585);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toCode(ch);
                            int shift = key;
                            int carry = index;
                            // This carry loop adds index to key without using +; for key 5 and
                            // index 3, shift goes 6, 4, 0, 8 while carry goes 2, 4, 8, 0, which
                            // gives 8.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes[index] = codec.fromCode(shift + value - offset);
                            index = IntMath.add(index, 1);
                        }
                        formatArgs[0] = new String(codes, 0, index);
                    }
                    case 3 -> {
                        short key = (short) ForwardingCollection.xor(RandomSource.nextInt(), 3946);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is reduced by BitMix.combine(2 * key, key) plus its
                            // index.
                            codes[index] = codec.fromCode(codec.toCode(ch) - IntMath.add(BitMix.combine(key + key, key), index));
                            // (index & 1) + (index | 1) equals index + 1; for index 2 this is 0 +
                            // 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        formatArgs[0] = new String(codes, 0, index);
                    }
                    case 4 -> {
                        int seed = RandomSeeds.nextSeed();
                        // Equivalent to seed XOR 20841, because 0x5169 is 20841.
                        short key = (short) (~20841 & seed | ~seed & 0x5169);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x4c40);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts key plus the index, and the carry loop below then adds
                            // offset back bit by bit.
                            int value = codec.toCode(ch) - (key + index);
                            int carry = offset;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codes[index] = codec.fromCode(value);
                            index++;
                        }
                        formatArgs[0] = new String(codes, 0, index);
                    }
                    default -> formatArgs[0] = KeyedStringDecoder.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 15780),
                            (short) ViewStyle.mix(RandomSource.nextInt(), 18610));
                }
                // The second argument uses one routine regardless of kind.
                formatArgs[1] = StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0xb22));
                if (kind != 4) {
                    short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 8283);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        // Each code point here is reduced by 2 * key + index; the loop at the end
                        // of the body adds 1 to index through the same XOR-and-carry addition.
                        int shift = Adder.add(key, key);
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[index] = codec.fromCode(value - shift);
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    formatArgs[2] = new String(codes, 0, index);
                } else {
                    int seed = RandomSource.nextInt();
                    // (seed | 0x5348) & (~seed | ~21320) equals seed XOR 21320, because 0x5348 is
                    // 21320.
                    short key = (short) ((seed | 0x5348) & (~seed | ~21320));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                        index = Adder.add(index, 1);
                    }
                    formatArgs[2] = new String(codes, 0, index);
                }
                short key = (short) (RandomSource3.nextInt() ^ 0xfffffdd6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    int shift = key + index;
                    // (shift & value) + (shift | value) equals shift + value; for shift 6 and
                    // value 3 this is 2 + 7 = 9.
                    codes[index] = codec.fromCode((shift & value) + (shift | value));
                    index = Adder.add(index, 1);
                }
                // The string decoded here is the format pattern, and formatArgs supply its
                // arguments.
                message = String.format(new String(codes, 0, index), formatArgs);
            }
            break;
            default: {
                return null;
            }
        }
        // Reached only after case 15 has set message, because every other path returns earlier.
        throw new IllegalArgumentException(message);
    }

}
