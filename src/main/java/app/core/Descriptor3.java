/*
 * Defines a view-node descriptor that adds its own enabled flag and an optional typed lookup pair,
 * and serves all its operations through one opcode dispatcher. The constructor checks each
 * required argument, reporting a null one through buildException with its own index, and then
 * passes most arguments to the superclass. dispatchImpl reduces each opcode by a runtime key and
 * handles five codes itself: rebuilding a descriptor, copying it with a new lookup pair and its
 * attached requests, a validity test, a constant false and a lookup read. Every other code goes to
 * the superclass. buildException assembles a formatted argument or state error from generated text
 * pieces.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Descriptor3 extends ViewNode implements DescriptorContract {
    /**
     * Set from the constructor's last boolean argument, flag, and not from the enabled argument,
     * which goes only to the superclass. Read by the validity check (code 3055) and passed into
     * the descriptors that codes 4 and 1697 build.
     */
    public final boolean enabled;
    /**
     * Optional key/value pair. Code 3637 returns its value only when its key equals the requested
     * marker. Code 4 keeps it in the rebuilt descriptor, and code 1697 replaces it with the pair
     * it is given.
     */
    @KeepMarker4
    @Nullable("")
    public final kotlin.Pair<TypedMarker2<?>, ?> lookup;

    /**
     * Required arguments are checked in declaration order, each with a distinct index from 0 to 6.
     * data and pair may be null and are not checked.
     */
    @KeepMarker4
    public Descriptor3(
        @NotNull("") @KeepMarker4 ExtendedDispatcher2 obj,
        @NotNull("") @KeepMarker4 ItemList7 value0,
        @NotNull("") @KeepMarker4 BoundsRef bounds,
        @NotNull("") @KeepMarker4 Option option,
        boolean enabled,
        @NotNull("") @KeepMarker4 NamedFlag namedFlag,
        @NotNull("") @KeepMarker4 Dispatcher158 dispatcher158,
        @Nullable("") @KeepMarker4 ReflectiveInvoker3 data,
        @NotNull("") @KeepMarker4 Environment3 environment3,
      boolean flag,
        @Nullable("") @KeepMarker4 kotlin.Pair<TypedMarker2<?>, ?> pair) {
        if (obj == null) {
            buildException(153489, 0);
        }
        if (value0 == null) {
            buildException(153489, 1);
        }
        if (bounds == null) {
            buildException(153489, 2);
        }
        if (option == null) {
            buildException(153489, 3);
        }
        if (namedFlag == null) {
            buildException(153489, 4);
        }
        if (dispatcher158 == null) {
            buildException(153489, 5);
        }
        if (environment3 == null) {
            buildException(153489, 6);
        }
        // The superclass receives the enabled argument, not flag, and all six trailing superclass
        // flags are fixed to false.
        super(
            obj,
            data,
            value0,
            bounds,
            option,
            enabled,
            namedFlag,
            environment3,
            dispatcher158,
              false, false, false, false, false, false);
        this.enabled = flag;
        this.lookup = pair;
    }

    // Builds and throws the error for a failed argument (or, for code 21, state) check.
    public static Object buildException(int opcode, Object... args) {
        // Only a reduced value of 9 builds an error. Any other reduced opcode returns null without
        // throwing, and the caller then carries on past its check.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 9: {
                int code = (Integer) args[0];
                String format;
                // Code 21 marks a state failure and gets its own format text. The shorts use the
                // identity (seed | K) & (~seed | ~K) == seed ^ K, so each is a seed XOR-ed with a
                // constant.
                if (code != 21) {
                    int seed = RandomSeeds.nextSeed();
                    format = ProviderHolder9.decode("",
                            (short) ((seed | 0x42bc) & (~seed | ~17084)), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10956));
                } else {
                    format = ClearFieldTask.decodeString("",
                            (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -3813), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -30906));
                }
                // Argument errors get three format arguments. A state error gets two, because the
                // third-argument switch leaves code 21 alone.
                Object[] formatArgs = new Object[code != 21 ? 3 : 2];
                int keySeed = KeyState.key();
                String sharedArg = TextCodecKt.decodeString("",
                        (short) ((keySeed | 0x4b94) & (~keySeed | ~19348)), (short) ViewStyle.mix(KeyState.key(), 8574));
                // The first argument depends on the code. Several codes share a builder, for
                // example 1 and 8, or 5, 12 and 18.
                switch (code) {
                    case 1:
                    case 8: {
                        formatArgs[0] = CharDecoder.decode("",
                                (short) (RandomSource3.nextInt() ^ 0xffffe6bf));
                        break;
                    }
                    case 2:
                    case 9: {
                        // Each source code point becomes base + index + its category value -
                        // offset. For example, base 10, index 2, value 65 and offset 3 give 74.
                        // index counts the filled slots, so the new String uses only that prefix
                        // of chars.
                        int seed = RandomSource3.nextInt();
                        short base = (short) ((seed | 0xffffa018) & (~seed | ~-24552));
                        short offset = (short) (RandomSource3.nextInt() ^ 0xffffdaf7);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            chars[index] = category.toCodePoint(IntMath2.add(IntMath2.add(base, index), value) - offset);
                            index = IntMath2.add(index, 1);
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 3:
                    case 10: {
                        formatArgs[0] = RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x72a0));
                        break;
                    }
                    case 4:
                    case 11: {
                        // (base & index) + (base | index) equals base + index; for base 5 and
                        // index 3 it is 1 + 7 = 8. So value starts as the category value minus
                        // (base + index), and offset is added to it next.
                        int seed = RandomSource.nextInt();
                        short base = (short) ((seed | 0x4dfe) & (~seed | ~19966));
                        short offset = (short) (RandomSource.nextInt() ^ 0x4826);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current) - ((base & index) + (base | index));
                            int carry = offset;
                            // Adds carry (offset) to value without the + operator: XOR sums the
                            // bits without carries, and AND shifted left gives the carries,
                            // repeated until none remain. For 6 + 3: 5 carry 4, then 1 carry 8,
                            // then 9 carry 0.
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            chars[index] = category.toCodePoint(value);
                            index = IntMath2.add(index, 1);
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 5:
                    case 12:
                    case 18: {
                        // Each code point becomes base + index + category value + offset, with
                        // base + index again computed through the AND/OR identity.
                        int seed = RandomSource.nextInt();
                        short base = (short) ((seed | 0x6d35) & (~seed | ~27957));
                        short offset = (short) ForwardingCollection.xor(RandomSource.nextInt(), 8154);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            chars[index] = category.toCodePoint(IntMath2.add(ArithmeticKt.add((base & index) + (base | index), category.byteLength(current)), offset));
                            index++;
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 6:
                    case 16: {
                        // The inner loop adds index to base bit by bit, so each code point becomes
                        // category value - (base + index) - offset.
                        short base = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 25710);
                        int seed = RandomSource.nextInt();
                        short offset = (short) ((seed | 0x50ae) & (~seed | ~20654));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            int shift = base;
                            int carry = index;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            chars[index] = category.toCodePoint(value - shift - offset);
                            index = IntMath2.add(index, 1);
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 13: {
                        // No offset here; each code point is base + index + category value. index
                        // is advanced by a bitwise add of 1, which is the same as index + 1.
                        short base = (short) ForwardingCollection.xor(KeyState.key(), 16444);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            chars[index] = category.toCodePoint(IntMath2.add(IntMath2.add(base, index), value));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 14: {
                        formatArgs[0] = TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 5352));
                        break;
                    }
                    case 15: {
                        formatArgs[0] = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 20283));
                        break;
                    }
                    case 17: {
                        formatArgs[0] = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 17043));
                        break;
                    }
                    case 19: {
                        // (base & base) + (base | base) is 2 * base, so shift is 3 * base before
                        // index is added. For example, base 4 and index 2 give 12 + 2 = 14, and
                        // the code point is 14 + the category value.
                        int seed = KeyState.key();
                        short base = (short) ((seed | 0x4a9d) & (~seed | ~19101));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            int shift = IntMath2.add((base & base) + (base | base), base);
                            int carry = index;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            chars[index] = category.toCodePoint(IntMath2.add(shift, value));
                            index = IntMath2.add(index, 1);
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    case 20: {
                        // Each code point is base + index + category value - offset.
                        short base = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 7113);
                        short offset = (short) ForwardingCollection.xor(RandomSource.nextInt(), 3402);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            chars[index] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(base, index), value) - offset);
                            index++;
                        }
                        formatArgs[0] = new String(chars, 0, index);
                        break;
                    }
                    // The state error takes sharedArg first, and altArg becomes its second
                    // argument below.
                    case 21: {
                        formatArgs[0] = sharedArg;
                        break;
                    }
                    // Covers code 7 and any code outside 1 to 21, such as 0.
                    default: {
                        formatArgs[0] = RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15019));
                        break;
                    }
                }
                // altArg is built for every code, each code point being 2 * step + position +
                // category value. It is used only as the third argument for codes 19 and 20 and as
                // the second argument for code 21.
                short step = (short) (RandomSeeds.nextSeed() ^ 0xb68);
                int[] altChars = new int["".length()];
                CharCursor altCursor = new CharCursor("");
                int altIndex = 0;
                while (altCursor.hasNext()) {
                    int current = altCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(current);
                    altChars[altIndex] = category.toCodePoint(IntMath2.add(step + step + altIndex, category.byteLength(current)));
                    altIndex = ArithmeticKt.add(altIndex, 1);
                }
                String altArg = new String(altChars, 0, altIndex);
                if (code != 21) {
                    formatArgs[1] = sharedArg;
                } else {
                    formatArgs[1] = altArg;
                }
                // Third argument. Codes 7 to 12 and 13 to 18 each share a builder, 19 and 20 reuse
                // altArg, 21 adds none, and the default serves 1 to 6 and codes outside 1 to 21.
                switch (code) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12: {
                        short base = (short) ForwardingCollection.xor(KeyState.key(), 23764);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            int value = category.byteLength(current);
                            // The two bitwise-add loops compute base + index and then add the
                            // category value, so each code point is base + index + value.
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            chars[index] = category.toCodePoint(sum);
                            index = ArithmeticKt.add(index, 1);
                        }
                        formatArgs[2] = new String(chars, 0, index);
                        break;
                    }
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18: {
                        int seed = KeyState.key();
                        short base = (short) ((seed | 0x5e7) & (~seed | ~1511));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            // Each code point is category value - (base + index).
                            chars[index] = category.toCodePoint(category.byteLength(current) - ArithmeticKt.add(base, index));
                            index++;
                        }
                        formatArgs[2] = new String(chars, 0, index);
                        break;
                    }
                    case 19:
                    case 20: {
                        formatArgs[2] = altArg;
                        break;
                    }
                    case 21: {
                        break;
                    }
                    default: {
                        short base = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -16707);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(current);
                            // Each code point is category value - (2 * base + index).
                            chars[index] = category.toCodePoint(category.byteLength(current) - ArithmeticKt.add(base + base, index));
                            index = CacheLoadTask.add(index, 1);
                        }
                        formatArgs[2] = new String(chars, 0, index);
                        break;
                    }
                }
                // String.format fills the placeholders in order. Extra arguments are ignored, and
                // a placeholder with no matching argument throws MissingFormatArgumentException.
                String message = String.format(format, formatArgs);
                // Code 21 throws IllegalStateException and every other code throws
                // IllegalArgumentException, both with the same formatted message.
                throw code != 21 ? new IllegalArgumentException(message) : new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    /**
     * Callers reach this through dispatch. Unknown codes are forwarded to the superclass, so this
     * object overrides only the codes listed here.
     */
    private Object dispatchImpl(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before being matched.
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (code) {
            // Rebuilds a descriptor from the given collaborators. The item list and the enabled
            // argument come from this object's codes 210893 and 342569, and this object's enabled
            // field and lookup pair carry over. args[3] (data) may be null; the others are checked
            // with indexes 13 to 18.
            case 4: {
                ExtendedDispatcher2 obj = (ExtendedDispatcher2) args[0];
                BoundsRef bounds = (BoundsRef) args[1];
                Option option = (Option) args[2];
                ReflectiveInvoker3 data = (ReflectiveInvoker3) args[3];
                Environment3 environment3 = (Environment3) args[4];
                NamedFlag namedFlag = (NamedFlag) args[5];
                Dispatcher158 dispatcher158 = (Dispatcher158) args[6];
                if (obj == null) {
                    buildException(153489, 13);
                }
                if (bounds == null) {
                    buildException(153489, 14);
                }
                if (option == null) {
                    buildException(153489, 15);
                }
                if (environment3 == null) {
                    buildException(153489, 16);
                }
                if (namedFlag == null) {
                    buildException(153489, 17);
                }
                if (dispatcher158 == null) {
                    buildException(153489, 18);
                }
                result = new Descriptor3(obj, (ItemList7) dispatch(210893), bounds, option, (Boolean) dispatch(342569), namedFlag, dispatcher158, data, environment3, enabled, this.lookup);
                break;
            }
            // Always answers false for this code.
            case 818:
                result = false;
                break;
            // Copies this descriptor with args[3] as the new lookup pair, then moves the summary
            // and quote requests, fallback flag, delegate, collection and bindings onto the copy.
            // list and target are required; source and pair may be null.
            case 1697: {
                AbstractValue source = (AbstractValue) args[0];
                List list = (List) args[1];
                AbstractValue target = (AbstractValue) args[2];
                kotlin.Pair pair = (kotlin.Pair) args[3];
                if (list == null) {
                    buildException(153489, 19);
                }
                if (target == null) {
                    buildException(153489, 20);
                }
                ReflectiveInvoker3 parent;
                // When code 135296 returns this very object, the copy has no parent; otherwise the
                // parent comes from code 93089. The same choice decides whether the rebuilt
                // requests get a parent handle or quote.
                if ((ReflectiveInvoker3) dispatch(135296) == this) {
                    parent = null;
                } else {
                    parent = (ReflectiveInvoker3) dispatch(93089);
                }
                Descriptor3 copy = new Descriptor3((ExtendedDispatcher2) dispatch(346553), (ItemList7) dispatch(214730), (BoundsRef) dispatch(82996), (Option) dispatch(260596),
                        (Boolean) dispatch(43283), (NamedFlag) dispatch(192763), (Dispatcher158) dispatch(301138), parent, (Environment3) dispatch(96457), enabled, pair);
                result = copy;
                ScopedRequest summaryRequest = summary;
                ScopedRequest scoped;
                // A summary request is rebuilt only when one exists. It is tied to the copy, takes
                // its settings from the old request, and is then given target.
                if (summaryRequest != null) {
                    scoped = new ScopedRequest(copy, (ItemList7) summaryRequest.dispatch(187871), (BoundsRef) summaryRequest.dispatch(75322), (Option) summaryRequest.dispatch(168508),
                            (Boolean) summaryRequest.dispatch(81450), (Boolean) summaryRequest.dispatch(349387), (Boolean) summaryRequest.dispatch(108440),
                            (Environment3) dispatch(123316), parent == null ? null : (Handle) parent.dispatch(19848), (Dispatcher158) summaryRequest.dispatch(374041));
                    ((AbstractDescriptor4) scoped).fallback = (Dispatchable21) summaryRequest.dispatch(5110);
                    scoped.dispatch(260921, target);
                } else {
                    scoped = null;
                }
                Quote quote = (Quote) dispatch(259662);
                DelegatingRequest delegating;
                if (quote != null) {
                    // Here the fallback is read from the new request itself, not from the old
                    // quote. The list from the quote's code 253500 must hold at least one element,
                    // since its first entry is passed on.
                    delegating = new DelegatingRequest(copy, (ItemList7) quote.dispatch(337514), (BoundsRef) quote.dispatch(129040), (Option) quote.dispatch(298966),
                            (Boolean) quote.dispatch(307833), (Boolean) quote.dispatch(176722), (Boolean) quote.dispatch(81581),
                            (Environment3) dispatch(342025), parent == null ? null : (Quote) parent.dispatch(167574), (Dispatcher158) quote.dispatch(116962));
                    ((AbstractDescriptor4) delegating).fallback = (Dispatchable21) delegating.dispatch(177775);
                    delegating.dispatch(303128, (IndexedItem) ((List) quote.dispatch(253500)).get(0));
                } else {
                    delegating = null;
                }
                // Both requests, either of which may be null, are attached to the copy together
                // with two markers read from this object.
                copy.dispatch(38377, scoped, delegating, (Marker) dispatch(70501), (Marker) dispatch(649));
                // Only a non-null delegate is passed to the copy; with none, the copy's delegate
                // is left unchanged.
                copy.usedFallback = usedFallback;
                TypedSource delegate = ((AbstractRequest2) this).delegate;
                if (delegate != null) {
                    copy.dispatch(134298, delegate);
                }
                copy.dispatch(208057, (Collection) dispatch(52430));
                Binding5 binding;
                // A binding is created only when source is given; otherwise null is passed to code
                // 95933.
                if (source == null) {
                    binding = null;
                } else {
                    ListWrapper5 defaults = ItemList7.defaults;
                    binding = (Binding5) HolderFactory.createHolder(118951, this, source, ListWrapper5.EMPTY);
                }
                // target, a list and a binding from this object, and the new binding are passed
                // on. The list argument from args[1] is only checked for null, not passed.
                copy.dispatch(95933, target, (List) dispatch(212517), (Binding5) dispatch(243374), binding);
                break;
            }
            case 3055: {
                // True only when enabled is set, the value passes Validator3, and either
                // ValueInspector reports false for it or BooleanBoxer reports true.
                AbstractValue value = (AbstractValue) dispatch(153756);
                result = enabled && Validator3.isValid(value) && (!(Boolean) ValueInspector.invoke(61399, value) || (Boolean) BooleanBoxer.invoke(80654, value));
                break;
            }
            case 3637: {
                // Returns the lookup value only if the pair exists and its key equals marker; a
                // null pair or a different key gives null. For example, pair (m, 5) with marker m
                // gives 5.
                TypedMarker2 marker = (TypedMarker2) args[0];
                kotlin.Pair current = this.lookup;
                result = current != null && ((TypedMarker2) current.key).equals(marker) ? this.lookup.value : null;
                break;
            }
            default:
                // The reduced code, not the original opcode, is passed to the superclass.
                return super.dispatch(code, args);
        }
        return result;
    }

    /**
     * Public entry point; all the work is done in dispatchImpl.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

}
