/*
 * Wraps a Notice in a ProcessorImpl subclass and routes integer-coded calls through one switch,
 * checking for null arguments along the way. The constructor sends a null dispatcher or notice to
 * fail before passing the dispatcher and fixed defaults to the superclass. call forwards to
 * dispatch, which reduces the opcode by a key-dependent modulus and either answers locally (a new
 * Dispatcher33, this, false, null or a nested call) or defers to ProcessorImpl.call. fail builds a
 * formatted message from an argument index and throws IllegalArgumentException, or
 * IllegalStateException for indices 6 and 7.
 */
package app.core;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public class ArgumentGuard2 extends ProcessorImpl {
    /**
     * Final, so it is assigned only in the constructor, after the superclass constructor has run.
     */
    private final Notice notice;

    /**
     * Both parameters are required: a null p0 goes to fail with argument index 0 and a null p1
     * with index 1, and both checks run before super is called.
     */
    public ArgumentGuard2(@KeepMarker4 @NotNull("") Dispatcher167 p0, @KeepMarker4 @NotNull("") Notice p1) {
        if (p0 == null) {
            ArgumentGuard2.fail(295467, 0);
        }
        if (p1 == null) {
            ArgumentGuard2.fail(295467, 1);
        }
        // The superclass receives no second argument, an empty ListWrapper5, a NamedFlag obtained
        // through NotificationDimens10.dispatchStatic from a decoded key, and the DEFAULT
        // Environment3 and Dispatcher158 instances.
        super(p0, null, ListWrapper5.EMPTY, (NamedFlag)NotificationDimens10.dispatchStatic(65231, ContentChangeObserver.decode("", (short)PrefixFilteredLines.xor(KeyState.key(), 15067), (short)ViewStyle.mix(KeyState.key(), 16052))), Environment3.DEFAULT, Dispatcher158.DEFAULT);
        this.notice = p1;
    }

    // Routes a call to the member selected by the reduced opcode.
    private Object dispatch(int n, Object ... args) {
        Object object = null;
        // The case is chosen by the remainder, not by n. The default branch passes that same
        // remainder to super.call.
        int code = n % (0x4F9F5F50 ^ KeyState.key());
        switch (code) {
            default: {
                return super.call(code, args);
            }
            // args[0] is cast to TypedMarker2, so an argument of another type throws
            // ClassCastException. Otherwise the answer is null.
            case 3637: {
                TypedMarker2 marker = (TypedMarker2)args[0];
                object = null;
                break;
            }
            // Each call returns a new Dispatcher33 bound to this guard, because nothing is cached.
            case 3411: {
                Object created = new Dispatcher33(this);
                object = created;
                break;
            }
            // Re-enters call with another opcode and the same five arguments. args[4] must be a
            // non-null Boolean, because it is unboxed first.
            case 1: {
                Object copy = (Dispatchable126)call(188027, (ExtendedDispatcher2)args[0], (BoundsRef)args[1], (Option)args[2], (Environment3)args[3], ((Boolean)args[4]).booleanValue());
                object = copy;
                break;
            }
            // Always answers Boolean false.
            case 989: {
                Boolean bl = false;
                object = bl;
                break;
            }
            // All five arguments are cast and args[4] is unboxed, so a wrong type or a null flag
            // fails here. Otherwise the result is this.
            case 14: {
                ExtendedDispatcher2 extendedDispatcher2 = (ExtendedDispatcher2)args[0];
                BoundsRef boundsRef = (BoundsRef)args[1];
                Option option = (Option)args[2];
                Environment3 environment3 = (Environment3)args[3];
                ((Boolean)args[4]).booleanValue();
                object = this;
                break;
            }
            // Same shape as case 1, but with a different target opcode.
            case 212: {
                Object copy = (Dispatchable126)call(364529, (ExtendedDispatcher2)args[0], (BoundsRef)args[1], (Option)args[2], (Environment3)args[3], ((Boolean)args[4]).booleanValue());
                object = copy;
                break;
            }
            // Only validates: a null collection goes to fail with index 8, and the result stays
            // null either way.
            case 859: {
                Collection collection = (Collection)args[0];
                if (collection == null) {
                    ArgumentGuard2.fail(295467, 8);
                }
                break;
            }
            // Takes six arguments. args[1] and args[3] are cast but not null-checked. The other
            // four are checked in order with indices 2 to 5, and the result is this unless fail
            // throws.
            case 3: {
                ExtendedDispatcher2 extendedDispatcher2 = (ExtendedDispatcher2)args[0];
                Dispatchable21 dispatchable21 = (Dispatchable21)args[1];
                Environment3 environment3 = (Environment3)args[2];
                NamedFlag namedFlag = (NamedFlag)args[3];
                ItemList7 itemList7 = (ItemList7)args[4];
                Dispatcher158 dispatcher158 = (Dispatcher158)args[5];
                object = this;
                if (extendedDispatcher2 == null) {
                    ArgumentGuard2.fail(295467, 2);
                }
                if (environment3 == null) {
                    ArgumentGuard2.fail(295467, 3);
                }
                if (itemList7 == null) {
                    ArgumentGuard2.fail(295467, 4);
                }
                if (dispatcher158 == null) {
                    ArgumentGuard2.fail(295467, 5);
                    break;
                }
            }
        }
        return object;
    }

    // Throws the error for a missing argument; args[0] is the argument index.
    public static Object fail(int n, Object ... args) {
        // Only a code that reduces to 18 builds and throws a message. Any other code returns null
        // and has no effect.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 18: {
                // args[0] must be a non-null Integer, because unboxing null throws
                // NullPointerException before any message is built.
                int argumentIndex = (Integer)args[0];
                String template;
                // Indices 6 and 7 get a different template from the rest, matching the different
                // exception thrown at the end.
                if (argumentIndex != 6 && argumentIndex != 7) {
                    int key = KeyState.key();
                    template = ProviderHolder9.decode("", (short)((key | 0x34d5) & (~key | ~13525)), (short)PrefixFilteredLines.xor(KeyState.key(), 25185));
                } else {
                    short shift = (short)ForwardingCollection.xor(KeyState.key(), 21934);
                    short offset = (short)ViewStyle.mix(KeyState.key(), 23638);
                    // The template is built one code point at a time. Each character's category
                    // maps it to a number, the key-derived shift plus the position is added,
                    // offset is added through the carry loop, and the category maps the sum back
                    // to a code point.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = BitAdder.add(IntMath2.add(shift, length), code);
                        int carry = offset;
                        // Adds carry into sum without the + operator. For example, sum 5 and carry
                        // 3 step to (6,2), then (4,4), then (0,8), then (8,0), giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = category.toCodePoint(sum);
                        length = IntMath2.add(length, 1);
                    }
                    template = new String(codes, 0, length);
                }
                // Two slots suffice for indices 6 and 7 because the second switch leaves slot 2
                // unset for them. Every other index fills three slots.
                Object[] formatArgs = new Object[argumentIndex != 6 && argumentIndex != 7 ? 3 : 2];
                // Computed for every index. It fills slot 0 for indices 6 and 7, and slot 1 for
                // every index other than 6 and 7.
                String fallbackName = RetryOnError.decodeString("", (short)ViewStyle.mix(RandomSource.nextInt(), 6652), (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 1673));
                switch (argumentIndex) {
                    case 1: {
                        short shift = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 9054);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            // (shift & length) + (shift | length) equals shift + length. For
                            // example, 6 and 3 give 2 + 7 = 9.
                            codes[length] = category.toCodePoint((shift & length) + (shift | length) + category.byteLength(ch));
                            length = CacheLoadTask.add(length, 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    case 2: {
                        int seed = RandomSeeds.nextSeed();
                        // (seed | 0x3648) & (~seed | ~13896) equals seed XOR 13896, because 0x3648
                        // is 13896. The same pattern recurs with other constants in this method.
                        short shift = (short)((seed | 0x3648) & (~seed | ~13896));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(category.byteLength(ch) - (shift + length));
                            // (length & 1) + (length | 1) is length + 1. For example, 4 gives 0 +
                            // 5 = 5.
                            length = (length & 1) + (length | 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    case 3: {
                        formatArgs[0] = ContinuationState2.decodeString("", (short)ForwardingCollection.xor(KeyState.key(), 19369));
                        break;
                    }
                    case 4: {
                        formatArgs[0] = StringDecoder6.decodeString("", (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 8236));
                        break;
                    }
                    case 5: {
                        short shift = (short)ViewStyle.mix(RandomSource3.nextInt(), -5009);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            // Here the carry loop adds the position to three times shift before
                            // the character value is added.
                            int sum = IntMath2.add(shift, shift) + shift;
                            int carry = length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[length] = category.toCodePoint(CacheLoadTask.add(sum, code));
                            length = (length & 1) + (length | 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    // For these two indices the first argument is the shared fallbackName rather
                    // than a string built for that index.
                    case 6: 
                    case 7: {
                        formatArgs[0] = fallbackName;
                        break;
                    }
                    case 8: {
                        short shift = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -24883);
                        short offset = (short)ViewStyle.mix(RandomSource3.nextInt(), -26206);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            codes[length] = category.toCodePoint(IntMath2.add(CacheLoadTask.add(shift, length), code) - offset);
                            length = CacheLoadTask.add(length, 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    default: {
                        int key = KeyState.key();
                        formatArgs[0] = MaskedText.decode("", (short)(~1682 & key | ~key & 0x692));
                        break;
                    }
                }
                // typeName fills slot 1 for index 6 and slot 2 for indices 2 to 5.
                int seed = RandomSource.nextInt();
                String typeName = ProviderHolder9.decode("", (short)(~23937 & seed | ~seed & 0x5d81), (short)(RandomSource.nextInt() ^ 0xdd4));
                // Slot 1 gets typeName for index 6, a string built from a key-derived shift and
                // offset for index 7, and fallbackName for every other index.
                if (argumentIndex != 6) {
                    if (argumentIndex != 7) {
                        formatArgs[1] = fallbackName;
                    } else {
                        int mask = RandomSeeds.nextSeed();
                        short shift = (short)(~11635 & mask | ~mask & 0x2d73);
                        short offset = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 10975);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(shift + length, category.byteLength(ch)), offset));
                            length++;
                        }
                        formatArgs[1] = new String(codes, 0, length);
                    }
                } else {
                    formatArgs[1] = typeName;
                }
                // Slot 2 is left empty for 6 and 7 and built separately for 8. Indices 0, 1 and
                // any unlisted value take the default branch.
                switch (argumentIndex) {
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: {
                        formatArgs[2] = typeName;
                        break;
                    }
                    case 6: 
                    case 7: {
                        break;
                    }
                    case 8: {
                        int mask = RandomSeeds.nextSeed();
                        // The same XOR identity applies here, since 0x5906 is 22790.
                        short shift = (short)((mask | 0x5906) & (~mask | ~22790));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(IntMath2.add(shift + shift, shift), length));
                            length = CacheLoadTask.add(length, 1);
                        }
                        formatArgs[2] = new String(codes, 0, length);
                        break;
                    }
                    default: {
                        short shift = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 212);
                        short offset = (short)(RandomSeeds.nextSeed() ^ 0x3e4b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(IntMath2.add(category.byteLength(ch) - (shift + length), offset));
                            length = BitAdder.add(length, 1);
                        }
                        formatArgs[2] = new String(codes, 0, length);
                        break;
                    }
                }
                // If the template needs more arguments than formatArgs holds, String.format throws
                // MissingFormatArgumentException instead.
                String message = String.format(template, formatArgs);
                // This path never completes normally, because one of the two exceptions is always
                // thrown.
                throw argumentIndex != 6 && argumentIndex != 7 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    @Override
    public Object call(int n, Object ... args) {
        // This is the only public entry. It passes the opcode on unchanged, and dispatch reduces
        // it.
        return this.dispatch(n, args);
    }
}
