/*
 * Collects AbstractValue items into a list that becomes readable only after the batch is marked
 * ready, and can pass a value to an optional close callback. Every operation enters through
 * invoke, which hands the code to the private dispatch; dispatch reduces the code by a divisor
 * derived from KeyState.key(), handles a few reduced values itself and passes every other reduced
 * value to the base class. The shared state is the seq list and the ready flag. Items are appended
 * while the batch is open, the ready flag is then set, and only after that does the list read
 * succeed. The static fail3 turns a null argument into an exception identified by a slot number.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends BaseRequest2 and adds the item list, the one-way ready flag and the optional close
 * callback; the base class receives every operation code this class does not handle.
 */
public class ItemBatch extends BaseRequest2 {
    /**
     * Starts with capacity 1. The list read in case 3 returns this same list object, so callers
     * that get it share it with later appends from case 11.
     */
    @KeepMarker4
    public final List<AbstractValue> seq = new ArrayList<>(1);
    /**
     * Starts false and is set to true only by case 5; nothing shown resets it. Case 3 throws while
     * it is false and case 10 throws while it is true.
     */
    public boolean ready = false;
    /**
     * May be null; case 1 then does nothing instead of invoking a callback.
     */
    @KeepMarker4
    @Nullable("")
    public final Dispatchable16<AbstractValue, Void> closeAction;

    /**
     * Every argument except list, stage and onClose is checked for null and reported to fail3 with
     * its own slot, 19 through 25 in parameter order (manager 19 up to onMessage 25). fail3 throws
     * only when 107444 reduces to 8 under the current key; otherwise it returns null and
     * construction continues with the null value.
     */
    @KeepMarker4
    public ItemBatch(@KeepMarker4 @NotNull("") ExtendedDispatcher2 manager, @KeepMarker4 @NotNull("") ItemList7 source, boolean list, @KeepMarker4 @NotNull("") Kind7 type, @KeepMarker4 @NotNull("") NamedFlag flags, int stage, @KeepMarker4 @NotNull("") Dispatcher158 scope, @KeepMarker4 @Nullable("") Dispatchable16<AbstractValue, Void> onClose, @KeepMarker4 @NotNull("") Listener3 data, @KeepMarker4 @NotNull("") Dispatchable98 onMessage) {
        // Java requires the super call first, so the base constructor receives the arguments, in a
        // different order than this constructor's parameters, before any of the null checks below
        // run.
        super(onMessage, manager, source, flags, type, list, stage, scope, data);
        if (manager == null) {
            // Slot 19 is not in any named case of fail3's first-argument switch, so it takes the
            // default there, and it falls in the 19 to 25 group for the third format argument.
            fail3(107444, 19);
        }

        if (source == null) {
            fail3(107444, 20);
        }

        if (type == null) {
            fail3(107444, 21);
        }

        if (flags == null) {
            fail3(107444, 22);
        }

        if (scope == null) {
            fail3(107444, 23);
        }

        if (data == null) {
            fail3(107444, 24);
        }

        if (onMessage == null) {
            fail3(107444, 25);
        }

        // Stored without a check because a null callback is allowed; case 1 tests for it at call
        // time.
        this.closeAction = onClose;
    }

    // Operation codes are reduced by the runtime key; codes not handled here go to the base class.
    private Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code yields a zero or negative
        // remainder that matches no case and goes to the base class. A code smaller than the
        // divisor maps to itself.
        int keyValue = code % (0x4f9f5f50 ^ KeyState.key());
        // Assigned only in case 3; the other handled cases break to the final return null.
        Object result;
        switch (keyValue) {
            // Hands an item to the close callback with code 47342 and ignores the callback's
            // return. A null item is reported as slot 27; if fail3 returns instead of throwing,
            // the null item is still passed on.
            case 1: {
                AbstractValue item = (AbstractValue) args[0];
                if (item == null) {
                    fail3(107444, 27);
                }

                // Reads the field into a local once, so the null test and the call use the same
                // reference.
                Dispatchable16<AbstractValue, Void> action = this.closeAction;
                if (action == null) {
                    break;
                }

                action.call(47342, item);
                break;
            }
            // Returns the list only once ready is true. Otherwise the exception message is a
            // prefix string from ContinuationState2.decodeString followed by the String that
            // dispatch(26871) returns.
            case 3: {
                if (!this.ready) {
                    String message = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 6418)) + (String) this.dispatch(26871);
                    throw new IllegalStateException(message);
                } else {
                    result = this.seq;
                    if (result == null) {
                        fail3(107444, 28);
                    }

                    return result;
                }
            }
            // Appends an item in two steps: it first calls dispatch with 157327 and no arguments,
            // then with 207209 and the item. If the first call throws, the item is never handed
            // on. A null item is reported as slot 26 before either call.
            case 4: {
                AbstractValue item = (AbstractValue) args[0];
                if (item == null) {
                    fail3(107444, 26);
                }

                this.dispatch(157327);
                this.dispatch(207209, item);
                break;
            }
            // Calls dispatch(157327) before setting ready, so if that call throws, the flag stays
            // false and the batch remains open.
            case 5: {
                this.dispatch(157327);
                this.ready = true;
                break;
            }
            case 10: {
                // Fails once the sequence has been closed.
                if (this.ready) {
                    // The message is built from a code-point array sized to the source text and
                    // filled one code point per step; index counts the slots written, and that
                    // count bounds the String built from the array.
                    StringBuilder builder = new StringBuilder();
                    short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10076);
                    int[] chars = new int[""
                            .length()];
                    CharCursor src = new CharCursor("");

                    int index;
                    int cp;
                    CodePointCategory category;
                    int len;
                    for (index = 0; src.hasNext(); index = ArithmeticKt.add(index, 1)) {
                        cp = src.nextChar();
                        category = CodePointCategory.of(cp);
                        len = category.byteLength(cp);
                        int step = ArithmeticKt.add(CacheLoadTask.add(offset, offset), offset);
                        // (step & index) + (step | index) equals step + index, because the AND and
                        // the OR together hold every set bit of both operands; for example step 6
                        // and index 3 give 2 + 7 = 9.
                        chars[index] = category.toCodePoint(IntMath2.multiply((step & index) + (step | index), len));
                    }

                    String prefix = new String(chars, 0, index);
                    // The thrown message is the prefix built above followed by the String that
                    // dispatch(26871) returns.
                    throw new IllegalStateException(builder.append(prefix).append((String) this.dispatch(26871)).toString());
                }
                break;
            }
            // Appends the value unless ValueChecks.test(353007, val) reports true. The value is
            // not null-checked here, and duplicates are appended again. If test returns null,
            // unboxing the Boolean throws NullPointerException.
            case 11: {
                AbstractValue val = (AbstractValue) args[0];
                if ((Boolean) ValueChecks.test(353007, val)) {
                    break;
                }

                this.seq.add(val);
                break;
            }
            // Returns a text built from three parts: the NamedFlag from invoke(62305), a string
            // built from a code-point array, and Category.describe applied to the
            // ExtendedDispatcher2 from invoke(265976). Both invoke calls re-enter dispatch, so
            // either code may be handled here or by the base class.
            case 12: {
                StringBuilder sb = new StringBuilder().append((NamedFlag) this.invoke(62305));
                short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 1342);
                int len = "".length();
                int[] chars = new int[len];
                CharCursor src = new CharCursor("");
                int count = 0;

                while (src.hasNext()) {
                    int cp = src.nextChar();
                    CodePointCategory cat = CodePointCategory.of(cp);
                    int offset = cat.byteLength(cp);
                    int val = (int) shift + (int) shift + count + offset;
                    chars[count] = cat.toCodePoint(val);
                    int bit = 1;

                    // The carry loop adds 1 to count without the + operator; for count 3: 3^1=2
                    // with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
                    while (bit != 0) {
                        int temp = count ^ bit;
                        bit = (count & bit) << 1;
                        count = temp;
                    }
                }

                String piece = new String(chars, 0, count);
                return sb.append(piece).append(Category.describe((ExtendedDispatcher2) this.invoke(265976))).toString();
            }
            default:
                return super.invoke(keyValue, args);
        }

        return null;
    }

    // Throws for a null where a non-null value was required: IllegalStateException for
    // slots 5 and 28, IllegalArgumentException for every other slot.
    public static Object fail3(int keyer, Object... args) {
        // Only a code that reduces to 8 does anything; every other reduced code returns null
        // without throwing. The caller then carries on with the null value it was checking.
        switch (keyer % (0x4f9f5f50 ^ KeyState.key())) {
            case 8: {
                // The slot arrives boxed as args[0]; the rest of the method picks the format
                // string and each format argument by this number.
                int slot = (Integer) args[0];
                String format;
                // Slots 5 and 28 take their format string from ContinuationState2.decodeString;
                // every other slot builds one from a code-point array.
                if (slot != 5 && slot != 28) {
                    short seed = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 29655);
                    int[] chars = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(cp);
                        int value = category.byteLength(cp);
                        int step = CacheLoadTask.add(seed, seed);
                        chars[count] = category.toCodePoint(ArithmeticKt.add((step & count) + (step | count), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    format = new String(chars, 0, count);
                } else {
                    int seed = RandomSeeds.nextSeed();
                    format = ContinuationState2.decodeString("",
                            (short) ((seed | 0x1468) & (~seed | ~5224)));
                }

                // Argument exceptions take three format arguments and state exceptions two, so the
                // third-argument switch below skips slots 5 and 28 and never writes past the
                // shorter array.
                Object[] formatArgs = new Object[slot != 5 && slot != 28 ? 3 : 2];
                short nameSeed = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 30042);
                int[] nameChars = new int[""
                        .length()];
                CharCursor nameCursor = new CharCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int cp = nameCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(cp);
                    int value = category.byteLength(cp);
                    int shift = nameSeed;
                    int carry = nameCount;
                    // The loop adds nameCount to shift bit by bit; for shift 5 and count 3: 5^3=6
                    // with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8 with carry 0,
                    // giving 8.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    nameChars[nameCount] = category.toCodePoint(value - shift);
                    // (n & 1) + (n | 1) equals n + 1; for n = 4 it is 0 + 5 = 5.
                    nameCount = (nameCount & 1) + (nameCount | 1);
                }
                // This string becomes the first format argument for slots 5 and 28 and the second
                // for every slot except 5 and 28.
                String decoded = new String(nameChars, 0, nameCount);

                // Picks the first format argument. Slots are grouped so that one source serves
                // several slots, and any slot not named falls to the StringDecoder3 default.
                switch (slot) {
                    case 1:
                    case 7:
                    case 13:
                    case 20: {
                        short seed = (short) ForwardingCollection.xor(KeyState.key(), 30762);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            int shift = seed;
                            int carry = count;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            chars[count] = category.toCodePoint(value - shift);
                            count = ArithmeticKt.add(count, 1);
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 2:
                    case 8:
                    case 14:
                    case 21: {
                        short seed = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 31739);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            int step = CacheLoadTask.add(seed, seed);
                            chars[count] = category.toCodePoint(value - ((step & count) + (step | count)));
                            count = ArithmeticKt.add(count, 1);
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 3:
                    case 9:
                    case 15:
                    case 22: {
                        short seed = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 24907);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            int step = CacheLoadTask.add(seed, seed);
                            // The loop below adds value into sum with the same XOR-and-carry
                            // method, so sum ends as step + count + value.
                            int sum = (step & count) + (step | count);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            chars[count] = category.toCodePoint(sum);
                            count++;
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 4:
                    case 11:
                    case 18:
                    case 25:
                        formatArgs[0] = StringDecoder7.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 31190));
                        break;
                    case 5:
                    case 28:
                        formatArgs[0] = decoded;
                        break;
                    case 10:
                    case 16:
                    case 23: {
                        short seed = (short) ViewStyle.mix(RandomSource3.nextInt(), -30030);
                        short offset = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6362);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            chars[count] = category.toCodePoint(IntMath2.multiply(CacheLoadTask.add(seed, count), value) - offset);
                            count = IntMath2.multiply(count, 1);
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 17: {
                        short seed = (short) (RandomSource.nextInt() ^ 0x28b1);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            int shift = seed;
                            int carry = seed;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            chars[count] = category.toCodePoint(value - IntMath2.multiply(ArithmeticKt.add(shift, seed), count));
                            count = CacheLoadTask.add(count, 1);
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 24: {
                        int first = RandomSource3.nextInt();
                        // As elsewhere, this OR/AND-NOT form is an XOR of the random int with the
                        // constant, here written once in hex and once in decimal.
                        short seed = (short) ((first | 0xffffaa1d) & (~first | ~-21987));
                        int second = RandomSource3.nextInt();
                        short offset = (short) ((second | 0xffffc65f) & (~second | ~-14753));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            chars[count] = category.toCodePoint(CacheLoadTask.add(category.byteLength(cp) - ((seed & count) + (seed | count)), offset));
                            // (count & 1) + (count | 1) advances count by one, keeping it equal to
                            // the number of code points written.
                            count = (count & 1) + (count | 1);
                        }
                        formatArgs[0] = new String(chars, 0, count);
                        break;
                    }
                    case 26:
                        formatArgs[0] = ClearFieldTask.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 31177),
                                (short) ForwardingCollection.xor(RandomSource.nextInt(), 11823));
                        break;
                    case 27:
                        formatArgs[0] = ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12367),
                                (short) ViewStyle.mix(RandomSource3.nextInt(), -6664));
                        break;
                    default:
                        formatArgs[0] = StringDecoder3.decode("",
                                (short) ForwardingCollection.xor(RandomSource.nextInt(), 20850));
                        break;
                }

                // Computed for every slot but used only as the second argument of slot 5 and as
                // the third argument in the default of the switch below.
                String fallback = StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 5103));
                // The second format argument is the fallback for slot 5, a separate
                // ProviderHolder9 string for slot 28, and the string built from nameChars for
                // every other slot.
                if (slot != 5) {
                    if (slot != 28) {
                        formatArgs[1] = decoded;
                    } else {
                        formatArgs[1] = ProviderHolder9.decode("",
                                (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -7984), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -26542));
                    }
                } else {
                    formatArgs[1] = fallback;
                }

                // Picks the third format argument by slot range: slots 6 to 18 share one source,
                // 19 to 25 another, 26 and 27 each build their own, and the remaining slots take
                // the fallback.
                switch (slot) {
                    case 5:
                    case 28:
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        formatArgs[2] = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -8854),
                                (short) (RandomSource3.nextInt() ^ 0xffffa361));
                        break;
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        formatArgs[2] = RetryOnError.decode("", (short) (RandomSource3.nextInt() ^ 0xffffa7cb));
                        break;
                    case 26: {
                        int first = RandomSource.nextInt();
                        short seed = (short) ((first | 0x61f3) & (~first | ~25075));
                        int second = RandomSource.nextInt();
                        short offset = (short) ((second | 0x4e40) & (~second | ~20032));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            // The carry loop then adds offset, so each element is the byte length
                            // minus (seed + count) plus offset.
                            int sum = category.byteLength(cp) - CacheLoadTask.add(seed, count);
                            int carry = offset;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            chars[count] = category.toCodePoint(sum);
                            count = (count & 1) + (count | 1);
                        }
                        formatArgs[2] = new String(chars, 0, count);
                        break;
                    }
                    case 27: {
                        short seed = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -46);
                        short offset = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -2209);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(cp);
                            int value = category.byteLength(cp);
                            int shift = seed;
                            int carry = count;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            chars[count] = category.toCodePoint(ArithmeticKt.add(shift + value, offset));
                            count = ArithmeticKt.add(count, 1);
                        }
                        formatArgs[2] = new String(chars, 0, count);
                        break;
                    }
                    default:
                        formatArgs[2] = fallback;
                        break;
                }

                // String.format ignores surplus arguments but throws
                // MissingFormatArgumentException if the format refers to more arguments than the
                // array holds.
                String message = String.format(format, formatArgs);
                // Slots 5 and 28 become IllegalStateException; every other slot becomes
                // IllegalArgumentException.
                throw slot != 5 && slot != 28 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
