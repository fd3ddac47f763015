/*
 * Extends BaseCache with a volatile holder, currentValue, that is filled for the length of one
 * nested dispatch and then cleared in a finally block. Calls on this object go through dispatch,
 * which forwards to handleValue. There the integer selector is reduced modulo a divisor derived
 * from KeyState.key(), the remainder picks a case, and unmatched remainders go to BaseCache. One
 * case publishes a value in the holder and re-dispatches. Another reads the holder and either
 * returns its stored value, throws IllegalStateException, or asks the superclass. The constructor
 * reports null arguments through throwArgumentError.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@KeepMarker4
public abstract class CachedSource<T> extends BaseCache<T> {
    /**
     * Written by handleValue in this class, which resets it to null in a finally block once the
     * nested dispatch returns or throws.
     */
    @KeepMarker4
    @Nullable("")
    public volatile ThreadBound<T> currentValue = null;

    @KeepMarker4
    public CachedSource(@KeepMarker4 @NotNull("") Lock2 lock, @KeepMarker4 @NotNull("") Invoker13<? extends T> invoker) {
        // The null checks run only after the superclass constructor has already received both
        // arguments; the second argument to throwArgumentError is the parameter index, 0 for lock
        // and 1 for invoker.
        super(lock, invoker);
        if (lock == null) {
            throwArgumentError(49888, 0);
        }
        if (invoker == null) {
            throwArgumentError(49888, 1);
        }
    }

    /**
     * In the matching case it builds an IllegalArgumentException message from three generated text
     * pieces and a format string, then throws it; any other remainder returns null without
     * throwing, and the caller carries on.
     */
    public static Object throwArgumentError(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                {
                    int index = (Integer) args[0];
                    Object[] formatArgs = new Object[3];
                    // The argument index picks which of two texts fills the first format slot:
                    // index 1 takes the second branch, and any other index takes the first.
                    if (index != 1) {
                        int key = RandomSource.nextInt();
                        // (key | 0x5350) & (~key | ~21328) equals key XOR 0x5350, because 21328 is
                        // 0x5350; the short cast keeps only the low 16 bits.
                        short s = (short) ((key | 0x5350) & (~key | ~21328));
                        int key2 = RandomSource.nextInt();
                        short s1 = (short) (~14305 & key2 | ~key2 & 0x37e1);
                        int[] codes = new int["".length()];
                        CodePointReader tokenizer = new CodePointReader("");
                        int n = 0;
                        while (tokenizer.hasNext()) {
                            int c = tokenizer.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            int shift = s;
                            int carry = n;
                            // Adds n to s without the plus operator: XOR gives the carry-free sum
                            // and the shifted AND gives the carry, repeated until no carry is
                            // left. For 5 and 3 the pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // (a & b) + (a | b) equals a + b; for 6 and 3 it is 2 + 7 = 9.
                            int total = (shift & value) + (shift | value);
                            int carry2 = s1;
                            while (carry2 != 0) {
                                int sum = total ^ carry2;
                                carry2 = (total & carry2) << 1;
                                total = sum;
                            }
                            codes[n] = codec.toChar(total);
                            int one = 1;
                            // The same carry loop with 1 as the second operand, so n grows by one
                            // per code point and ends equal to the number of characters written.
                            while (one != 0) {
                                int sum = n ^ one;
                                one = (n & one) << 1;
                                n = sum;
                            }
                        }
                        formatArgs[0] = new String(codes, 0, n);
                    } else {
                        int key = RandomSource3.nextInt();
                        short s = (short) ((key | 0x3364) & (~key | ~13156));
                        int key2 = RandomSource3.nextInt();
                        short s1 = (short) ((key2 | 0x46b8) & (~key2 | ~18104));
                        int[] codes = new int["".length()];
                        CodePointReader tokenizer = new CodePointReader("");
                        int n = 0;
                        while (tokenizer.hasNext()) {
                            int c = tokenizer.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.toChar(IntOps.sum(codec.toValue(c) - PlusOps.sum(s, n), s1));
                            n = AddOps.sum(n, 1);
                        }
                        formatArgs[0] = new String(codes, 0, n);
                    }
                    int key = RandomSource.nextInt();
                    short s = (short) (~21776 & key | ~key & 0x5510);
                    int[] codes = new int["".length()];
                    CodePointReader tokenizer = new CodePointReader("");
                    int n = 0;
                    while (tokenizer.hasNext()) {
                        int c = tokenizer.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        int shift = AddOps.sum(s, s) + s;
                        codes[n] = codec.toChar(value - ((shift & n) + (shift | n)));
                        // (n & 1) + (n | 1) is n + 1; for n = 4 it is 0 + 5 = 5.
                        n = (n & 1) + (n | 1);
                    }
                    formatArgs[1] = new String(codes, 0, n);
                    short s1 = (short) KeyBlend.mix(RandomSource.nextInt(), 8489);
                    short s2 = (short) KeyBlend.mix(RandomSource.nextInt(), 4568);
                    int[] codes2 = new int["".length()];
                    CodePointReader tokenizer2 = new CodePointReader("");
                    int m = 0;
                    while (tokenizer2.hasNext()) {
                        int c = tokenizer2.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        int total = s1 + m;
                        // Adds value into total with the carry loop, so total becomes s1 + m +
                        // value before s2 is subtracted.
                        while (value != 0) {
                            int sum = total ^ value;
                            value = (total & value) << 1;
                            total = sum;
                        }
                        codes2[m] = codec.toChar(total - s2);
                        m = (m & 1) + (m | 1);
                    }
                    formatArgs[2] = new String(codes2, 0, m);
                    // The three pieces fill the slots of the decoded format string before the
                    // exception is thrown.
                    String message = String.format(StringDecoder4.decode("",
                            (short) KeyMix.mix(RandomSource2.nextInt(), -25549)), formatArgs);
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }

    /**
     * Computes the remainder once and reuses it; the default branch forwards that remainder, not
     * the raw selector, to BaseCache.
     */
    private Object handleValue(int i, Object... args) {
        Object result = null;
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                {
                    Object value = args[0];
                    // The holder is set before the nested call so that a read case reached through
                    // this class's own dispatch can see it. The finally block clears it even when
                    // the nested call throws, so the value does not outlive the call.
                    this.currentValue = new ThreadBound<>(value);
                    try {
                        dispatch(360681, value);
                    } finally {
                        this.currentValue = null;
                    }
                    break;
                }
            case 948:
                {
                    // Reading the volatile field once into a local keeps both checks and the
                    // returned value on the same holder, even if another thread replaces the field
                    // meanwhile.
                    ThreadBound<T> current = this.currentValue;
                    // With no holder, or when the holder's first check is false, control falls
                    // through to the superclass lookup. When the first check passes but the second
                    // fails, the state is treated as an error.
                    if (current != null && (Boolean) current.call(26860)) {
                        if ((Boolean) current.call(130459)) {
                            result = current.value;
                            break;
                        }
                        int key = RandomSource.nextInt();
                        short s = (short) (~21458 & key | ~key & 0x53d2);
                        int[] codes = new int["".length()];
                        CodePointReader tokenizer = new CodePointReader("");
                        int n = 0;
                        while (tokenizer.hasNext()) {
                            int c = tokenizer.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            codes[n] = codec.toChar(PlusOps.sum(AddOps.sum(AddOps.sum(s, s), n), value));
                            n = AddOps.sum(n, 1);
                        }
                        String message = new String(codes, 0, n);
                        throw new IllegalStateException(message);
                    }
                    result = super.dispatch(296397);
                    break;
                }
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleValue(i, args);
    }
}
