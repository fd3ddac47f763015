/*
 * Holds the state of one scope object and answers integer-keyed requests through dispatch, which
 * reduces each key modulo 0x4f9f5f50 XOR KeyState.key(). A switch on the reduced slot then stores
 * a field, returns a field or fixed value, or passes the slot on to AbstractBinding. Slots 6, 7
 * and 8 store session2, items and listener. Slot 1 builds the ContentRegistry handler from items,
 * pending and config, then hands a ScopeRef to each ContentSlot in a set. The getter slots call
 * reportError when their field is still null, so the setters are expected to run first.
 * reportError turns an error index into a formatted IllegalArgumentException or
 * IllegalStateException, but only when its own selector reduces to 11.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Every field is public, so the non-final ones can also be written directly, outside the
 * null-checked slot setters below.
 */
public class RequestScope extends AbstractBinding {

    /**
     * Comes from the constructor's source parameter and is returned by slot 3171, which reports
     * index 8 if it is null.
     */
    public final SourceKind source3;
    /**
     * Passed to the superclass and also kept here so that slot 1 can hand it to each
     * ContentRegistry it builds.
     */
    public final ScopeConfig config;
    /**
     * Starts empty, and slot 1 passes this same collection object to every ContentRegistry it
     * creates; the reference is final but its contents are not.
     */
    @KeepMarker4
    public final Collection<AbstractValue> pending = new ArrayList<>();
    /**
     * Read back, boxed, by slot 307.
     */
    public final boolean strict;
    /**
     * Stays null until slot 6 stores a value; slot 2419 reads it.
     */
    public BoundsRef session2;
    /**
     * Stays null until slot 7 stores a copy of a list; a second store is refused with
     * IllegalStateException.
     */
    @KeepMarker4
    public List<IndexedDispatchable> items;
    /**
     * Set by slot 1, and each run of that slot replaces it with a fresh registry; slot 2502 reads
     * it and reports index 11 while it is unset.
     */
    public ScopeContents handler;
    /**
     * Written by slot 8 and read by slot 3517.
     */
    public Option listener;

    public static final boolean $assertionsDisabled$ = false;

    /**
     * Needs five non-null references; isLocal is only passed on to the superclass, while strict is
     * kept here.
     */
    public RequestScope(@KeepMarker4 @NotNull("") ExtendedDispatcher dispatcher,
                        @KeepMarker4 @NotNull("") SourceKind source,
                        boolean strict,
                        boolean isLocal,
                        @KeepMarker4 @NotNull("") NamedFlag name,
                        @KeepMarker4 @NotNull("") ParentDispatcher parent,
                        @KeepMarker4 @NotNull("") ScopeConfig config) {
        // Each null parameter is reported with its own index, 0 to 4 in parameter order, and
        // reportError treats all of these as argument errors. The checks read only parameters and
        // call a static method, so they can run before the superclass constructor. If reportError
        // returns instead of throwing, the null still reaches super.
        if (dispatcher == null) {
            reportError(188024, 0);
        }
        if (source == null) {
            reportError(188024, 1);
        }
        if (name == null) {
            reportError(188024, 2);
        }
        if (parent == null) {
            reportError(188024, 3);
        }
        if (config == null) {
            reportError(188024, 4);
        }
        // The superclass gets config first and never sees source or strict.
        super(config, dispatcher, name, parent, isLocal);
        this.config = config;
        source3 = source;
        this.strict = strict;
    }

    @Override
    public String toString() {
        // Key 256702 goes through the same reduction as any other key, so the slot that answers
        // depends on KeyState.key(). A result that is not a String fails this cast with
        // ClassCastException.
        return (String) invokeInternal(256702);
    }

    @Override
    public Object dispatch(int dsKey, Object... args) {
        // Every key goes through invokeInternal before any fallback to the superclass, including
        // the keys this class sends to itself.
        return invokeInternal(dsKey, args);
    }

    // Resolves a member by its reduced key; unknown keys go to the parent class.
    private Object invokeInternal(int dsKey0, Object... args) {
        // result stays null for the storing slots 1, 6, 7 and 8, so callers of those slots get
        // null back.
        Object result = null;
        // With a divisor M, a key of M + 307 gives slot 307 and returns strict. Java's % keeps the
        // dividend's sign, so a negative key gives a slot of zero or below, matches no case and
        // falls to the superclass. A divisor of zero makes % throw ArithmeticException.
        int slot = dsKey0 % (0x4f9f5f50 ^ KeyState.key());
        switch (slot) {
            case 1:
                // Passes the current items reference, so if slot 7 has not run yet the registry
                // receives null. handler is assigned before the loop, so any read of slot 2502
                // made while the loop runs sees the new registry.
                handler = new ContentRegistry(this, this.items, pending, config);
                // The set comes from a recursive dispatch of key 280103, and each element is cast
                // to ContentSlot, so an element of another type throws ClassCastException. Key
                // 58934 is dispatched again for every element.
                for (SlotMember p : (Set<SlotMember>) dispatch(280103)) {
                    ((ContentSlot) p).dispatch(149655, (ScopeRef) dispatch(58934));
                }
                break;
            case 2:
                result = Collections.emptySet();
                if (result == null) {
                    reportError(188024, 13);
                }
                break;
            case 4:
                // Only the argument's nullness is checked, as index 16, an argument error. The
                // returned instance does not depend on the argument.
                TargetRef target = (TargetRef) args[0];
                if (target == null) {
                    reportError(188024, 16);
                }
                result = DefaultSingleton.INSTANCE;
                if (result == null) {
                    reportError(188024, 17);
                }
                break;
            case 6:
                // This local shadows the field, so the store below needs this. to reach the field.
                // A null argument is reported as index 6, and if reportError returns, null is
                // stored.
                BoundsRef session2 = (BoundsRef) args[0];
                if (session2 == null) {
                    reportError(188024, 6);
                }
                this.session2 = session2;
                break;
            case 7:
                // The cast is unchecked, so element types are not verified here.
                List<IndexedDispatchable> items2 = (List) args[0];
                if (items2 == null) {
                    reportError(188024, 14);
                }
                // The message appends the NamedFlag obtained by dispatching key 265666 to a
                // computed prefix.
                if (this.items != null) {
                    throw new IllegalStateException(TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 11876), (short) ArithmeticKt.add(RandomSource.nextInt(), 25880)) + ((NamedFlag) dispatch(265666)));
                }
                // Copying keeps later changes to the caller's list out of this scope, and slot 1
                // hands this copy to the registry.
                this.items = new ArrayList<>(items2);
                break;
            case 8:
                // Same pattern as slot 6: index 9 is reported on null, then the value is stored.
                Option listener2 = (Option) args[0];
                if (listener2 == null) {
                    reportError(188024, 9);
                }
                this.listener = listener2;
                break;
            case 284:
                // Slots 284, 656, 1004, 2422 and 3747 answer a constant false, and 868 and 2197
                // answer null, without touching any field.
                result = false;
                break;
            case 307:
                result = Boolean.valueOf(this.strict);
                break;
            case 656:
                result = false;
                break;
            case 868:
                result = null;
                break;
            case 1004:
                result = false;
                break;
            case 1780:
                result = DefaultSingleton.INSTANCE;
                if (result == null) {
                    reportError(188024, 18);
                }
                break;
            case 2197:
                result = null;
                break;
            case 2419:
                // Each getter reports a still-unset field with its own index: 7 here, 11 for
                // handler, 8 for source3, 10 for listener and 15 for items. reportError treats all
                // of these as state errors.
                result = this.session2;
                if (result == null) {
                    reportError(188024, 7);
                }
                break;
            case 2422:
                result = false;
                break;
            case 2502:
                result = this.handler;
                if (result == null) {
                    reportError(188024, 11);
                }
                break;
            case 2619:
                // Key 333821 is reduced again by dispatch, so it may land on another slot here or
                // in the superclass.
                result = (Set) dispatch(333821);
                break;
            case 3171:
                result = this.source3;
                if (result == null) {
                    reportError(188024, 8);
                }
                break;
            case 3460:
                // The static call receives this scope, and its result is cast to String.
                result = (String) FlaggedValue.dispatchStatic(356845, this);
                break;
            case 3517:
                result = this.listener;
                if (result == null) {
                    reportError(188024, 10);
                }
                break;
            case 3564:
                result = Collections.emptyList();
                if (result == null) {
                    reportError(188024, 19);
                }
                break;
            case 3583:
                result = this.items;
                if (result == null) {
                    reportError(188024, 15);
                }
                break;
            case 3695:
                result = MarkerDefaults.marker.EMPTY;
                if (result == null) {
                    reportError(188024, 5);
                }
                break;
            case 3747:
                result = false;
                break;
            default:
                // The superclass receives the reduced slot, not the caller's original key.
                return super.dispatch(slot, args);
        }
        return result;
    }

    // Builds and throws the exception for a null value where none is allowed.
    public static Object reportError(int selector, Object... args) {
        // Uses the same divisor as invokeInternal. Only a selector that reduces to 11 builds and
        // throws an exception; any other selector returns null, so callers carry on past their
        // null check.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 11: {
                // Unboxing args[0] throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int index = (Integer) args[0];
                String format;
                // Indices 5, 7, 8, 10, 11, 13, 15, 17, 18 and 19 form the state-error group. Every
                // other index, including 0 to 4 from the constructor and 6, 9, 14 and 16 from
                // argument checks, forms the argument-error group. The switches below repeat this
                // split so that the format, argument count and exception type agree.
                switch (index) {
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 18:
                    case 19: {
                        int seed = RandomSource.nextInt();
                        // (seed | 0x6bf7) & (~seed | ~27639) equals seed XOR 0x6bf7, because 27639
                        // is 0x6bf7. With 12 and 10 the same form gives 14 & (~12 | ~10) = 6 = 12
                        // XOR 10. The cast keeps the low 16 bits.
                        format = StringDecoder.decodeString("", (short) ((seed | 0x6bf7) & (~seed | ~27639)));
                        break;
                    }
                    default:
                        format = ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3240), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 1963));
                        break;
                }
                int argCount;
                switch (index) {
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 18:
                    case 19:
                        // String.format ignores extra arguments but throws
                        // MissingFormatArgumentException if the format asks for more than the
                        // array holds.
                        argCount = 2;
                        break;
                    default:
                        argCount = 3;
                        break;
                }
                Object[] arguments = new Object[argCount];

                int fallbackSeed = SeedSource.nextInt();
                // ~-4145 is 4144, which is 0x1030, so this is seed XOR 0x1030 written in the form
                // (~a & b) | (~b & a).
                short fallbackKey = (short) (~-4145 & fallbackSeed | ~fallbackSeed & ~0x1030);
                // Like each loop below, this sizes the code array to the source text and writes
                // one shifted value per cursor step. The String takes only the first n entries.
                int[] fallbackCodes = new int["".length()];
                CharCursor fallbackCursor = new CharCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int c = fallbackCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int code = category.byteLength(c);
                    fallbackCodes[fallbackLength] = category.toCodePoint(CacheLoadTask.add(IntArithmetic.add(fallbackKey, fallbackKey) + fallbackLength, code));
                    fallbackLength++;
                }
                // Built for every index; used as arguments[0] for state errors and arguments[1]
                // for argument errors.
                String fallback = new String(fallbackCodes, 0, fallbackLength);

                switch (index) {
                    case 1: {
                        short mask = (short) ArithmeticKt.add(RandomSeeds.nextSeed(), 14344);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            // (mask & mask) + (mask | mask) is 2 * mask, to which the position n
                            // is added.
                            int sum = (mask & mask) + (mask | mask) + n;
                            // Adds code to sum without +: the XOR is the partial sum and the
                            // shared bits move up as carry. For sum 5 and code 3 the pairs go 6
                            // and 2, then 4 and 4, then 0 and 8, ending at 8.
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            codes[n] = category.toCodePoint(sum);
                            n = CacheLoadTask.add(n, 1);
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                    case 2: {
                        short mask = (short) PrefixFilteredLines.xor(SeedSource.nextInt(), -1747);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            // Starting both at mask, this carry loop yields 2 * mask, so tripled
                            // is 3 * mask.
                            int doubled = mask;
                            int carry = mask;
                            while (carry != 0) {
                                int next = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = next;
                            }
                            int tripled = doubled + mask;
                            // (a & b) + (a | b) equals a + b; for example 6 and 3 give 2 + 7 = 9.
                            int sum = (tripled & n) + (tripled | n);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            codes[n] = category.toCodePoint(sum);
                            n = IntArithmetic.add(n, 1);
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                    case 3: {
                        int seed = RandomSource.nextInt();
                        // seed XOR 0x628e, because 25230 is 0x628e.
                        short mask = (short) (~25230 & seed | ~seed & 0x628e);
                        short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 16424);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(IntMath.add(mask + n, category.byteLength(c)) - offset);
                            n = IntArithmetic.add(n, 1);
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                    case 4: {
                        int seed = RandomSeeds.nextSeed();
                        arguments[0] = RetryOnError.decodeString("", (short) (~18625 & seed | ~seed & 0x48c1));
                        break;
                    }
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 18:
                    case 19:
                        arguments[0] = fallback;
                        break;
                    case 6: {
                        int seed = RandomSeeds.nextSeed();
                        // seed XOR 0xff8, which is 4088.
                        short mask = (short) ((seed | 0xff8) & (~seed | ~4088));
                        short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 42);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(IntMath.add(category.byteLength(c) - IntArithmetic.add(mask, n), offset));
                            // (n & 1) + (n | 1) is n + 1; with n = 4 it gives 0 + 5 = 5.
                            n = (n & 1) + (n | 1);
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                    case 9: {
                        short mask = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21598);
                        int seed = RandomSeeds.nextSeed();
                        arguments[0] = ClearFieldTask.decodeString("", mask, (short) ((seed | 0x54e7) & (~seed | ~21735)));
                        break;
                    }
                    case 12:
                        arguments[0] = ProviderHolder.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 23695), (short) (RandomSource.nextInt() ^ 0x34e4));
                        break;
                    case 14: {
                        int seed = SeedSource.nextInt();
                        // 0xffff96de as an int is -26914, so this is seed XOR -26914 cut to 16
                        // bits.
                        short mask = (short) ((seed | 0xffff96de) & (~seed | ~-26914));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            // (mask & n) + (mask | n) is mask + n.
                            codes[n] = category.toCodePoint(CacheLoadTask.add((mask & n) + (mask | n), category.byteLength(c)));
                            n = IntArithmetic.add(n, 1);
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                    case 16: {
                        int seed = RandomSeeds.nextSeed();
                        arguments[0] = StringDecoder.decode("", (short) (~8642 & seed | ~seed & 0x21c2));
                        break;
                    }
                    // Reached by index 0 and by any index outside the listed ones.
                    default: {
                        int seed = RandomSeeds.nextSeed();
                        // seed XOR 0x254c, which is 9548.
                        short mask = (short) ((seed | 0x254c) & (~seed | ~9548));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(category.byteLength(c) - IntMath.add(CacheLoadTask.add(mask, mask), n));
                            // This carry loop adds 1 to n.
                            int carry = 1;
                            while (carry != 0) {
                                int next = n ^ carry;
                                carry = (n & carry) << 1;
                                n = next;
                            }
                        }
                        arguments[0] = new String(codes, 0, n);
                        break;
                    }
                }

                // Computed for every index but used only as arguments[1] for index 17 and
                // arguments[2] for index 16.
                String detail = NamedFlagHelper.decodeString("", (short) ArithmeticKt.add(SeedSource.nextInt(), -2518));
                // Each state-error index gets its own second argument, and every argument-error
                // index gets fallback.
                switch (index) {
                    case 5: {
                        short mask = (short) (RandomSeeds.nextSeed() ^ 0x2677);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            int sum = IntMath.add(mask, mask);
                            int carry = n;
                            // Adds n to sum through the same carry loop.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes[n] = category.toCodePoint(CacheLoadTask.add(sum, code));
                            n = IntMath.add(n, 1);
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 7: {
                        short mask = (short) ViewStyle.mix(SeedSource.nextInt(), -17546);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            int doubled = IntMath.add(mask, mask);
                            codes[n] = category.toCodePoint(IntMath.add(IntMath.add((doubled & mask) + (doubled | mask), n), code));
                            int carry = 1;
                            while (carry != 0) {
                                int next = n ^ carry;
                                carry = (n & carry) << 1;
                                n = next;
                            }
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 8:
                        arguments[1] = ContentChangeObserver.decode("", (short) ArithmeticKt.add(RandomSeeds.nextSeed(), 11897), (short) (RandomSeeds.nextSeed() ^ 0x5ba0));
                        break;
                    case 10: {
                        // XOR with this negative int followed by the short cast leaves only its
                        // low half, 0xac66, in effect.
                        short mask = (short) (SeedSource.nextInt() ^ 0xffffac66);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(category.byteLength(c) - IntMath.add(CacheLoadTask.add(mask + mask, mask), n));
                            n = (n & 1) + (n | 1);
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 11: {
                        // Both mask and offset here come from KeyState.key(); offset is that key
                        // XOR 0x7586, which is 30086.
                        short mask = (short) PrefixFilteredLines.xor(KeyState.key(), 31132);
                        int seed = KeyState.key();
                        short offset = (short) ((seed | 0x7586) & (~seed | ~30086));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            int sum = mask;
                            int carry = n;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes[n] = category.toCodePoint(CacheLoadTask.add(code - sum, offset));
                            n = (n & 1) + (n | 1);
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 13: {
                        int seed = RandomSeeds.nextSeed();
                        // mask is seed XOR 0x262c (9772), and offset is seed2 XOR 0x26d7 (9943).
                        short mask = (short) ((seed | 0x262c) & (~seed | ~9772));
                        int seed2 = RandomSeeds.nextSeed();
                        short offset = (short) ((seed2 | 0x26d7) & (~seed2 | ~9943));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            codes[n] = category.toCodePoint(IntArithmetic.add(IntMath.add(IntMath.add(mask, n), code), offset));
                            int carry = 1;
                            while (carry != 0) {
                                int next = n ^ carry;
                                carry = (n & carry) << 1;
                                n = next;
                            }
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 15: {
                        int seed = KeyState.key();
                        // The first key is seed XOR 0xa25, which is 2597.
                        arguments[1] = ProviderHolder.decode("", (short) ((seed | 0xa25) & (~seed | ~2597)),
                                (short) ViewStyle.mix(KeyState.key(), 8209));
                        break;
                    }
                    case 17:
                        arguments[1] = detail;
                        break;
                    case 18: {
                        int seed = RandomSource.nextInt();
                        // seed XOR 0x1fd8, which is 8152. Below, (shifted & code) + (shifted |
                        // code) is shifted + code.
                        short mask = (short) ((seed | 0x1fd8) & (~seed | ~8152));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            int code = category.byteLength(c);
                            int shifted = IntMath.add(mask, n);
                            codes[n] = category.toCodePoint((shifted & code) + (shifted | code));
                            int carry = 1;
                            while (carry != 0) {
                                int next = n ^ carry;
                                carry = (n & carry) << 1;
                                n = next;
                            }
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    case 19: {
                        short mask = (short) ArithmeticKt.add(RandomSeeds.nextSeed(), 6686);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            // Subtracts mask + n from the character value.
                            codes[n] = category.toCodePoint(category.byteLength(c) - ((mask & n) + (mask | n)));
                            n = IntArithmetic.add(n, 1);
                        }
                        arguments[1] = new String(codes, 0, n);
                        break;
                    }
                    default:
                        arguments[1] = fallback;
                        break;
                }

                // The state-error cases break without writing, because their array has length 2
                // and index 2 would throw ArrayIndexOutOfBoundsException.
                switch (index) {
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 18:
                    case 19:
                        break;
                    case 6:
                        arguments[2] = ClearFieldTask.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x6ef7), (short) (RandomSeeds.nextSeed() ^ 0x617a));
                        break;
                    case 9: {
                        short mask = (short) ArithmeticKt.add(SeedSource.nextInt(), -18631);
                        // Only the low 16 bits of 0xffffda4e matter after the cast.
                        short offset = (short) (SeedSource.nextInt() ^ 0xffffda4e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(category.byteLength(c) - CacheLoadTask.add(mask, n) - offset);
                            n = CacheLoadTask.add(n, 1);
                        }
                        arguments[2] = new String(codes, 0, n);
                        break;
                    }
                    case 12: {
                        short mask = (short) ArithmeticKt.add(RandomSource.nextInt(), 5892);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(CacheLoadTask.add(mask + n, category.byteLength(c)));
                            n++;
                        }
                        arguments[2] = new String(codes, 0, n);
                        break;
                    }
                    case 14: {
                        int seed = RandomSource.nextInt();
                        // seed XOR 0x20ac, which is 8364.
                        short mask = (short) (~8364 & seed | ~seed & 0x20ac);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[n] = category.toCodePoint(category.byteLength(c) - IntMath.add(mask, n));
                            n = CacheLoadTask.add(n, 1);
                        }
                        arguments[2] = new String(codes, 0, n);
                        break;
                    }
                    case 16:
                        arguments[2] = detail;
                        break;
                    // Covers constructor indices 0 to 4 and any unlisted index; these are all in
                    // the three-argument group, so index 2 exists.
                    default: {
                        int seed = KeyState.key();
                        arguments[2] = NamedFlagHelper.decodeString("", (short) (~13796 & seed | ~seed & 0x35e4));
                        break;
                    }
                }
                // The format and argument count were chosen from the same index, so the array
                // matches that group.
                String message = String.format(format, arguments);

                RuntimeException runtimeException;
                // State errors become IllegalStateException; all other indices become
                // IllegalArgumentException.
                switch (index) {
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 18:
                    case 19:
                        runtimeException = new IllegalStateException(message);
                        break;
                    default:
                        runtimeException = new IllegalArgumentException(message);
                        break;
                }

                // This branch always ends by throwing, so it never reaches a return.
                throw runtimeException;
            }
            default:
                // Any other reduced selector returns null without building a message or reading
                // args.
                return null;
        }
    }
}
