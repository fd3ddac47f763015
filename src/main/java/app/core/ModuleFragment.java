/*
 * Implements a module fragment binding whose behaviour is reached through one opcode-driven
 * dispatch. The constructor null-checks its inputs, stores the fragment provider and built-ins,
 * and builds a content registry as its scope. Dispatch reduces each opcode and then returns a
 * stored field, a fixed value, or a result from the superclass. Storage, key set and owner key
 * stay unset until dispatch case 1 fills all three together, so the lookups in cases 4, 868 and
 * 2619 depend on that call coming first. Every failed null check goes to reportError, whose
 * category argument picks the message parts and the exception type.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ModuleFragment extends AbstractBinding {
    /**
     * Content registry created once in the constructor; dispatch case 2502 returns it.
     */
    public final ExtendedDispatchable scope;
    /**
     * Key set; in this class it is assigned only by dispatch case 1 and read by case 2619, which
     * treats null as category 11.
     */
    @KeepMarker4
    public Set<DispatchKey> keys;
    public final BuiltInsKind builtIns;
    public final BoundsRef fragmentProvider;
    /**
     * Storage handle; in this class it is assigned only by dispatch case 1 and returned by case 4,
     * which reports category 13 while it is still null.
     */
    public StorageHandle storage;
    /**
     * Owner key; set by dispatch case 1 without a null check and returned as-is by case 868, so it
     * can be null.
     */
    public DispatchKey ownerKey;

    /**
     * Each null argument is reported as a category from 0 to 6, in parameter order. reportError
     * returns null instead of throwing when its reduced code is not 2, so construction can
     * continue past a failed check and store the null value.
     */
    @KeepMarker4
    public ModuleFragment(@KeepMarker4
                          @NotNull("") OwnerDispatcher owner, @KeepMarker4
                          @NotNull("") NamedFlag name, @KeepMarker4
                          @NotNull("") BoundsRef fragmentProvider, @KeepMarker4
                          @NotNull("") BuiltInsKind builtIns, @KeepMarker4
                          @NotNull("") Collection<AbstractValue> invokables, @KeepMarker4
                          @NotNull("") JvmDispatcher jvm, boolean b, @KeepMarker4
                          @NotNull("") ContextHandle context) {
        // Java requires the super call first, so the superclass receives these arguments before
        // any of the null checks run.
        super(context, owner, name, jvm, b);
        if (owner == null) {
            reportError(72905, 0);
        }
        if (name == null) {
            reportError(72905, 1);
        }
        if (fragmentProvider == null) {
            reportError(72905, 2);
        }
        if (builtIns == null) {
            reportError(72905, 3);
        }
        if (invokables == null) {
            reportError(72905, 4);
        }
        if (jvm == null) {
            reportError(72905, 5);
        }
        if (context == null) {
            reportError(72905, 6);
        }
        this.fragmentProvider = fragmentProvider;
        this.builtIns = builtIns;
        // The registry is built last and receives this. At that point fragmentProvider and
        // builtIns are set, but storage, keys and ownerKey are still null.
        this.scope = new ContentRegistry(this, Collections.emptyList(), invokables, context);
    }

    /**
     * Reduces the opcode, then either answers from this object's own state or delegates to the
     * superclass. Public dispatch and toString both route through here.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the dividend, so a negative opcode gives a negative code; no
        // case matches it and it falls to the default. If KeyState.key() equalled 0x4f9f5f50, the
        // divisor would be zero and % would throw ArithmeticException.
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            // Expects args in the order storage, key set, owner key. Only the first two are
            // null-checked (categories 7 and 8). All three are assigned even when a check returns
            // without throwing.
            case 1:
                StorageHandle registry = ((StorageHandle) args[0]);
                Set<DispatchKey> set = ((Set<DispatchKey>) args[1]);
                DispatchKey key = ((DispatchKey) args[2]);
                if (registry == null) {
                    reportError(72905, 7);
                }
                if (set == null) {
                    reportError(72905, 8);
                }
                storage = registry;
                keys = set;
                ownerKey = key;
                break;
            // The request argument is only null-checked (category 12) and is not otherwise used.
            // The result is the stored storage handle, which is null until case 1 has run.
            case 4:
                DispatchRequest request = ((DispatchRequest) args[0]);
                if (request == null) {
                    reportError(72905, 12);
                }
                StorageHandle registry1 = storage;
                if (registry1 == null) {
                    reportError(72905, 13);
                }
                result = registry1;
                break;
            // These codes answer with a boxed Boolean false, regardless of args or state.
            case 284:
                result = false;
                break;
            case 307:
                result = false;
                break;
            case 656:
                result = false;
                break;
            // Unlike the other field getters, this one has no null check, so callers get null
            // before case 1 runs or when case 1 was given a null key.
            case 868:
                result = ownerKey;
                break;
            case 1004:
                result = false;
                break;
            case 1780:
                Object singleton = DefaultSingleton.INSTANCE;
                if (singleton == null) {
                    reportError(72905, 14);
                }
                result = singleton;
                break;
            // Answers null on purpose; callers cannot tell this apart from an unset value.
            case 2197:
                result = null;
                break;
            case 2419:
                BoundsRef boundsRef = fragmentProvider;
                if (boundsRef == null) {
                    reportError(72905, 16);
                }
                result = boundsRef;
                break;
            case 2422:
                result = false;
                break;
            case 2502:
                ExtendedDispatchable contentRegistry = scope;
                if (contentRegistry == null) {
                    reportError(72905, 10);
                }
                result = contentRegistry;
                break;
            case 2619:
                Set<DispatchKey> set2 = keys;
                if (set2 == null) {
                    reportError(72905, 11);
                }
                result = set2;
                break;
            case 3171:
                BuiltInsKind builtInsKind = builtIns;
                if (builtInsKind == null) {
                    reportError(72905, 15);
                }
                result = builtInsKind;
                break;
            // The nested dispatch(261829) call goes through this method again and is reduced the
            // same way. Its result must be a NamedFlag or the cast throws ClassCastException.
            // String concatenation then appends its toString, or "null" when the result is null.
            case 3460:
                result = StringDecoder.decode("", (short) PrefixFilteredLines.xor(EntropySource.nextInt(), -29902)) + (NamedFlag) dispatch(261829);
                break;
            case 3517:
                Object rule = TypeRules.TYPE_FIVE;
                if (rule == null) {
                    reportError(72905, 17);
                }
                result = rule;
                break;
            // Codes 3564 and 3583 both return an empty list and differ only in the category they
            // would report: 19 here, 18 below.
            case 3564:
                Object emptyList = Collections.emptyList();
                if (emptyList == null) {
                    reportError(72905, 19);
                }
                result = emptyList;
                break;
            case 3583:
                Object emptyList2 = Collections.emptyList();
                if (emptyList2 == null) {
                    reportError(72905, 18);
                }
                result = emptyList2;
                break;
            // Answers ListWrapper.EMPTY, reporting category 9 if it is null.
            case 3695:
                ListWrapper wrapper = ItemList.list;
                Object empty = ListWrapper.EMPTY;
                if (empty == null) {
                    reportError(72905, 9);
                }
                result = empty;
                break;
            case 3747:
                result = false;
                break;
            // The superclass receives the reduced code, not the caller's original opcode.
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    /**
     * Builds a message from a format plus two or three arguments, all chosen by the category in
     * args[0], and throws it. It only does this when errorCode reduces to 2; every other code
     * returns null at once.
     */
    static public Object reportError(int errorCode, Object... args) {
        // Uses the same divisor as dispatch. Every call in this class passes 72905, so whether any
        // check actually throws depends only on KeyState.key().
        switch (errorCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                break;
            default:
                return null;
        }
        // Assumes args[0] is a boxed Integer; any other type throws ClassCastException during
        // unboxing.
        int errorCategory = (int) args[0];
        String format;
        // Categories 9 to 11 and 13 to 19 are the state checks on stored or shared values. All
        // other categories, covering arguments 0 to 8 and 12, share the default format.
        switch (errorCategory) {
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                short key = (short) IntMixer.xor(RandomSeeds.nextSeed(), 3281);
                short offset = (short) IntMixer.xor(RandomSeeds.nextSeed(), 25429);
                // The buffer has one slot per source char. pos counts the chars written and
                // becomes the length passed to new String.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // Each code point is built from the char's value plus key plus its position,
                    // minus offset, so the same char gives different output at different
                    // positions.
                    codes[pos] = category.toCodePoint(IntMath.add(IntMath.add(key, pos), value) - offset);
                    pos = ArithmeticKt.add(pos, 1);
                }
                format = new String(codes, 0, pos);
                break;
            }
            default: {
                short key = (short) PrefixFilteredLines.xor(KeyState.key(), 9224);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int doubled = IntMath.add(key, key);
                    // Since (a & b) + (a | b) equals a + b, shift is doubled + key, which is three
                    // times key. For example, key 2 gives doubled 4, 4 & 2 = 0 and 4 | 2 = 6, so
                    // shift is 6.
                    int shift = (doubled & key) + (doubled | key);
                    int carry = pos;
                    // Adds carry into shift using only bit operations: xor gives the sum without
                    // carries, and the and shifted left gives the carries, until none remain. The
                    // result is shift + pos.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[pos] = category.toCodePoint(value - shift);
                    int increment = 1;
                    // The same bitwise addition, increasing pos by one. For pos 5: the sum is 4
                    // with carry 2, then the sum is 6 with carry 0, so pos ends at 6.
                    while (increment != 0) {
                        int sum = pos ^ increment;
                        increment = (pos & increment) << 1;
                        pos = sum;
                    }
                }
                format = new String(codes, 0, pos);
                break;
            }
        }
        // The argument count has to match the format chosen above. State categories take two
        // arguments and the rest take three.
        int argCount;
        switch (errorCategory) {
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                argCount = 2;
                break;
            default:
                argCount = 3;
                break;
        }
        Object[] formatArgs = new Object[argCount];
        // The fallback text is built for every category, but only the state categories and the
        // default of the second-argument switch use it.
        short fallbackKey = (short) (RandomSeeds.nextSeed() ^ 0x45ea);
        int[] fallbackCodes = new int["".length()];
        CharCursor fallbackCursor = new CharCursor("");
        int fallbackPos = 0;
        while (fallbackCursor.hasNext()) {
            int ch = fallbackCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            fallbackCodes[fallbackPos] = category.toCodePoint(IntMath.add(ArithmeticKt.add(CacheLoadTask.add(fallbackKey, fallbackKey), fallbackKey), fallbackPos) + value);
            fallbackPos = IntMath.add(fallbackPos, 1);
        }
        String fallback = new String(fallbackCodes, 0, fallbackPos);
        // The first format argument is built per category. Categories 0 and 7 to 8 have their own
        // branches, and everything unmatched goes to the default branch.
        switch (errorCategory) {
            case 1: {
                short key = (short) (RandomSource.nextInt() ^ 0x5483);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // (key & key) + (key | key) is key + key, so this adds three times key plus
                    // the position to the char's value.
                    codes[pos] = category.toCodePoint(IntMath.add((key & key) + (key | key) + key, pos) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = pos ^ increment;
                        increment = (pos & increment) << 1;
                        pos = sum;
                    }
                }
                formatArgs[0] = new String(codes, 0, pos);
                break;
            }
            case 2: {
                int seed = RandomSeeds.nextSeed();
                int seed2 = RandomSeeds.nextSeed();
                // (seed | C) & (~seed | ~C) equals seed ^ C. For example, with seed 6 and C 3: 6 |
                // 3 = 7 and ~6 | ~3 = ~2, and 7 & ~2 = 5, which is 6 ^ 3.
                formatArgs[0] = PairKeyDecoder.decode("", (short) ((seed | 0x1612) & (~seed | ~5650)),
                        (short) ((seed2 | 0x7c03) & (~seed2 | ~31747)));
                break;
            }
            case 3: {
                int seed = EntropySource.nextInt();
                formatArgs[0] = Labels.decodeString("", (short) (~-20474 & seed | ~seed & ~0x4ff9));
                break;
            }
            case 4: {
                int seed = RandomSeeds.nextSeed();
                formatArgs[0] = TextCodecKt.decodeString("", (short) ((seed | 0x6de3) & (~seed | ~28131)),
                        (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1947));
                break;
            }
            case 5:
                formatArgs[0] = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(EntropySource.nextInt(), -11429),
                        (short) IntMixer.xor(EntropySource.nextInt(), -27995));
                break;
            case 6: {
                short key = (short) IntMixer.xor(EntropySource.nextInt(), -9375);
                int seed = EntropySource.nextInt();
                short offset = (short) ((seed | 0xffffbb66) & (~seed | ~-17562));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // (key & pos) + (key | pos) equals key + pos, so each char loses key, its
                    // position and offset.
                    codes[pos] = category.toCodePoint(category.byteLength(ch) - ((key & pos) + (key | pos)) - offset);
                    pos = CacheLoadTask.add(pos, 1);
                }
                formatArgs[0] = new String(codes, 0, pos);
                break;
            }
            case 7:
                formatArgs[0] = StringDecoder.decode("", (short) ViewStyle.mix(EntropySource.nextInt(), -13662));
                break;
            case 8: {
                short key = (short) PrefixFilteredLines.xor(KeyState.key(), 30036);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[pos] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(key, pos));
                    pos = IntMath.add(pos, 1);
                }
                formatArgs[0] = new String(codes, 0, pos);
                break;
            }
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                formatArgs[0] = fallback;
                break;
            case 12:
                formatArgs[0] = ContinuationState.decodeString("", (short) IntMixer.xor(RandomSource.nextInt(), 27159));
                break;
            default: {
                short key = (short) (EntropySource.nextInt() ^ 0xffffc419);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    codes[pos] = category.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(IntMath.add(key, key), pos), value));
                    pos = IntMath.add(pos, 1);
                }
                formatArgs[0] = new String(codes, 0, pos);
                break;
            }
        }
        // Built once and reused as the second argument for category 13 and the third for category
        // 12.
        String suffix = StringUnscrambler.decodeString("", (short) (KeyState.key() ^ 0x3eb4));
        // The second argument is built per state category. Every other category falls to the
        // default and gets the fallback text.
        switch (errorCategory) {
            case 9: {
                int seed = RandomSource.nextInt();
                // 0x27b6 is 10166, so (~C & seed) | (~seed & C) here is seed ^ C.
                formatArgs[1] = ShiftDecoder.decode("", (short) (~10166 & seed | ~seed & 0x27b6));
                break;
            }
            case 10: {
                int seed = RandomSource.nextInt();
                formatArgs[1] = PairKeyDecoder.decode("", (short) (~11974 & seed | ~seed & 0x2ec6),
                        (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 30041));
                break;
            }
            case 11:
                formatArgs[1] = Labels.decodeString("", (short) IntMixer.xor(KeyState.key(), 22169));
                break;
            case 13:
                formatArgs[1] = suffix;
                break;
            case 14: {
                short key = (short) (RandomSource.nextInt() ^ 0x1ace);
                int seed = RandomSource.nextInt();
                formatArgs[1] = TextCodecKt.decodeString("", key,
                        (short) ((seed | 0x387) & (~seed | ~903)));
                break;
            }
            case 15: {
                int seed = RandomSource.nextInt();
                formatArgs[1] = ClearFieldTask.decodeString("", (short) ((seed | 0x3ea) & (~seed | ~1002)),
                        (short) IntMixer.xor(RandomSource.nextInt(), 20259));
                break;
            }
            case 16: {
                short key = (short) ViewStyle.mix(RandomSource.nextInt(), 669);
                short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10134);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int shift = key;
                    int carry = pos;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[pos] = category.toCodePoint(value - shift - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = pos ^ increment;
                        increment = (pos & increment) << 1;
                        pos = sum;
                    }
                }
                formatArgs[1] = new String(codes, 0, pos);
                break;
            }
            case 17: {
                short key = (short) ViewStyle.mix(KeyState.key(), 2523);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[pos] = category.toCodePoint(CacheLoadTask.add((key & pos) + (key | pos), category.byteLength(ch)));
                    pos = ArithmeticKt.add(pos, 1);
                }
                formatArgs[1] = new String(codes, 0, pos);
                break;
            }
            case 18:
                formatArgs[1] = StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xa49));
                break;
            case 19: {
                short key = (short) IntMixer.xor(RandomSource.nextInt(), 32517);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int shift = key;
                    // Both shift and carry start at key, so the loop yields twice key. The
                    // position is then added and subtracted from the char's value.
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[pos] = category.toCodePoint(value - IntMath.add(shift, pos));
                    pos++;
                }
                formatArgs[1] = new String(codes, 0, pos);
                break;
            }
            default:
                formatArgs[1] = fallback;
                break;
        }
        // A third argument exists only for non-state categories. The state categories must write
        // nothing here, because their array has length 2 and index 2 would throw
        // ArrayIndexOutOfBoundsException.
        switch (errorCategory) {
            case 7:
            case 8: {
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 17979);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[pos] = category.toCodePoint(category.byteLength(ch) - IntMath.add(ArithmeticKt.add(key, key), pos));
                    pos = CacheLoadTask.add(pos, 1);
                }
                formatArgs[2] = new String(codes, 0, pos);
                break;
            }
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                break;
            case 12:
                formatArgs[2] = suffix;
                break;
            default: {
                int seed = KeyState.key();
                formatArgs[2] = StringUnscrambler.decodeString("", (short) (~3334 & seed | ~seed & 0xd06));
                break;
            }
        }
        // String.format ignores unused arguments. A specifier with no matching argument throws
        // MissingFormatArgumentException before the intended exception is reached.
        String message = String.format(format, formatArgs);
        RuntimeException e;
        // State checks throw IllegalStateException; argument checks, categories 0 to 8 and 12,
        // throw IllegalArgumentException.
        switch (errorCategory) {
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                e = new IllegalStateException(message);
                break;
            default:
                e = new IllegalArgumentException(message);
                break;
        }
        throw e;
    }

    /**
     * Public entry for every opcode. It forwards the arguments unchanged to the private
     * dispatcher.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    /**
     * Reduces 22645 like any other opcode; whatever the matching branch returns must be a String
     * or null, or the cast throws ClassCastException.
     */
    @Override
    public String toString() {
        return (String) dispatchInternal(22645);
    }
}
