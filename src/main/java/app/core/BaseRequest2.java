/*
 * Request base on AbstractDescriptor2 that checks its constructor arguments, keeps settings, an
 * enabled flag and an index, and builds two caches by dispatching the provider with a Binder and a
 * ListProvider2. Every read goes through integer codes: dispatch and getIndex both call dispatch2,
 * which reduces the code modulo a value derived from KeyState.key() and returns a field, a cache
 * result or a superclass result. Null values are reported through fail with a check index, 0–6 for
 * constructor arguments and 7–12 for values read in dispatch2. fail formats a message and throws
 * IllegalStateException for indices 7–12 and IllegalArgumentException for the rest.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public abstract class BaseRequest2 extends AbstractDescriptor2 implements IndexedDispatchable {
    /**
     * Returned for remainder 1658 in dispatch2, behind a null check that reports index 7.
     */
    public final Kind7 settings;
    /**
     * Boxed and returned for remainder 3626; being primitive it needs no null check.
     */
    public final boolean enabled;
    /**
     * Boxed and returned for remainder 1990; getIndex unboxes whatever dispatch2 gives for its own
     * code.
     */
    public final int index;

    /**
     * Filled in the constructor from provider code 27158 with a Binder over this object, the
     * provider and the callback; remainder 2502 asks it for code 196635 and reports index 9 when
     * that yields null.
     */
    @KeepMarker4
    public final Dispatchable138<ExtendedDispatchable> primaryCache;

    /**
     * Filled from provider code 34832 with a ListProvider2 over this object, the provider and
     * skins; remainder 1379 asks it for code 139080 and reports index 10 on null.
     */
    @KeepMarker4
    public final Dispatchable138<Description> secondaryCache;
    /**
     * Assigned last in the constructor, so it is still null while the two caches are being built;
     * remainder 329 returns it behind a null check reporting index 12.
     */
    public final Dispatchable98 provider;

    /**
     * z and i are stored without checks as enabled and index; the callback is kept in no field and
     * reaches only the Binder, while layoutManager, items and menuItem go only to the superclass.
     */
    protected BaseRequest2(@KeepMarker4 @NotNull("") Dispatchable98 provider, @KeepMarker4 @NotNull("") ExtendedDispatcher2 layoutManager, @KeepMarker4 @NotNull("") ItemList7 items, @KeepMarker4 @NotNull("") NamedFlag skins, @KeepMarker4 @NotNull("") Kind7 settings, boolean z, int i, @KeepMarker4 @NotNull("") Dispatcher158 menuItem, @KeepMarker4 @NotNull("") Listener3 callback) {
        // Java requires the superclass call first, so layoutManager, items, skins and menuItem
        // reach AbstractDescriptor2 before the null checks below run.
        super(layoutManager, items, skins, menuItem);
        // Each null argument is reported with its parameter position as check index, from 0 for
        // provider to 6 for callback; whether that throws depends on how 168834 reduces in fail,
        // and when fail returns the constructor simply continues.
        if (provider == null) {
            fail(168834, 0);
        }
        if (layoutManager == null) {
            fail(168834, 1);
        }
        if (items == null) {
            fail(168834, 2);
        }
        if (skins == null) {
            fail(168834, 3);
        }
        if (settings == null) {
            fail(168834, 4);
        }
        if (menuItem == null) {
            fail(168834, 5);
        }
        if (callback == null) {
            fail(168834, 6);
        }
        this.settings = settings;
        this.enabled = z;
        this.index = i;
        // The cast to Dispatchable138 is unchecked; a result of another type throws
        // ClassCastException here, and a null result is stored and makes the read at remainder
        // 2502 throw NullPointerException.
        this.primaryCache = (Dispatchable138) provider.dispatch(27158, new Binder(this, provider, callback));
        this.secondaryCache = (Dispatchable138) provider.dispatch(34832, new ListProvider2(this, provider, skins));
        this.provider = provider;
    }

    // Builds a message for the given check index and throws
    public static Object fail(int i, Object... args) {
        // Only remainder 6 of this reduction builds and throws; every other remainder returns
        // null, so a caller such as the constructor carries on after the call.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                // args[0] must be a boxed Integer check index; another type throws
                // ClassCastException and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                int checkIndex = (Integer) args[0];
                String format;
                // Check indices 7–12 share one format built inline below, and every other index
                // takes its format from a helper decoder.
                switch (checkIndex) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12: {
                        int seed = RandomSeeds.nextSeed();
                        // Because 0x6168 equals 24936, (seed | 0x6168) & (~seed | ~24936) is
                        // simply seed XOR 24936 before the cast to short.
                        short key = (short) ((seed | 0x6168) & (~seed | ~24936));
                        // The array is sized by the source's char count, and only the first length
                        // entries written by the loop go into the String.
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            // Each output code point is the category's code for the input minus a
                            // value combined from key and the current position through
                            // CacheLoadTask.add.
                            chars[length] = category.toCodePoint(category.byteLength(codePoint) - (CacheLoadTask.add(CacheLoadTask.add(key, key), key) + length));
                            length = IntAdder.add(length, 1);
                        }
                        format = new String(chars, 0, length);
                        break;
                    }
                    default: {
                        short key = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 24840);
                        int seed = RandomSeeds.nextSeed();
                        format = StringDeobfuscator.decode("",
                                key, (short) (~16108 & seed | ~seed & 0x3eec));
                        break;
                    }
                }
                // Indices 7–12 fill two format arguments and all others three, matching which of
                // the switches below write formatArgs[2].
                int argCount;
                switch (checkIndex) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        argCount = 2;
                        break;
                    default:
                        argCount = 3;
                        break;
                }
                Object[] formatArgs = new Object[argCount];
                short baseKey = (short) SeedMixer.mix(RandomSource3.nextInt(), -29148);
                // XOR with 0xffffac73 flips the upper sixteen bits, which the short cast then
                // drops, leaving the low half of nextInt XOR 0xac73.
                short baseOffset = (short) (RandomSource3.nextInt() ^ 0xffffac73);
                int[] baseChars = new int["".length()];
                CharCursor baseCursor = new CharCursor("");
                int baseLength = 0;
                while (baseCursor.hasNext()) {
                    int codePoint = baseCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int code = category.byteLength(codePoint);
                    // carry-propagating addition of baseKey and baseLength
                    int sum = baseKey;
                    int carry = baseLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    baseChars[baseLength] = category.toCodePoint(CacheLoadTask.add(sum, code) - baseOffset);
                    // (x & 1) + (x | 1) equals x + 1 because a + b = (a & b) + (a | b); for
                    // baseLength 2 it gives 0 + 3 = 3.
                    baseLength = (baseLength & 1) + (baseLength | 1);
                }
                // This text is the first argument for indices 7–12 and the second argument for
                // every other index, so it is built once up front.
                String sharedText = new String(baseChars, 0, baseLength);
                // First format argument, chosen per check index; indices outside 1–12, such as 0,
                // fall to the default decoder.
                switch (checkIndex) {
                    case 1:
                        formatArgs[0] = ClearFieldTask.decodeString("", (short) SeedCombiner.combine(KeyState.key(), 16601),
                                (short) SeedBlender.blend(KeyState.key(), 6766));
                        break;
                    case 2: {
                        short key = (short) SeedCombiner.combine(RandomSource.nextInt(), 27994);
                        short offset = (short) SeedMixer.mix(RandomSource.nextInt(), 6291);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            // (key & count) + (key | count) is key + count, so each later position
                            // shifts the subtraction by one more.
                            decoded[count] = category.toCodePoint(category.byteLength(codePoint) - ((key & count) + (key | count)) - offset);
                            count = (count & 1) + (count | 1);
                        }
                        formatArgs[0] = new String(decoded, 0, count);
                        break;
                    }
                    case 3:
                        formatArgs[0] = StringUnmasker.unmask("", (short) SeedMixer.mix(RandomSource3.nextInt(), -3159));
                        break;
                    case 4: {
                        short key = (short) SeedBlender.blend(RandomSeeds.nextSeed(), 22875);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            decoded[count] = category.toCodePoint(category.byteLength(codePoint) - ((key & count) + (key | count)));
                            count = IntSum.add(count, 1);
                        }
                        formatArgs[0] = new String(decoded, 0, count);
                        break;
                    }
                    case 5:
                        formatArgs[0] = ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x299f));
                        break;
                    case 6: {
                        short key = (short) SeedMixer.mix(RandomSource.nextInt(), 21606);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int code = category.byteLength(codePoint);
                            int sum = IntAdder.add(IntAdder.add(key, key), count);
                            // The carry loop adds code to sum without +, repeating XOR for the
                            // partial sum and AND-shift for the carry until no carry remains.
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            decoded[count] = category.toCodePoint(sum);
                            int carry = 1;
                            // Same carry loop with a carry of 1, so count rises by one: 3 (011)
                            // gives partial 010 with carry 010, then 000 with carry 100, then 100,
                            // which is 4.
                            while (carry != 0) {
                                int partial = count ^ carry;
                                carry = (count & carry) << 1;
                                count = partial;
                            }
                        }
                        formatArgs[0] = new String(decoded, 0, count);
                        break;
                    }
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        formatArgs[0] = sharedText;
                        break;
                    default: {
                        int seed = RandomSource.nextInt();
                        // 0x2755 equals 10069, so this key is seed XOR 10069.
                        formatArgs[0] = NameResolver.decode("", (short) (~10069 & seed | ~seed & 0x2755));
                        break;
                    }
                }
                // Second argument: indices 7–12 each get their own text, and every other index
                // gets sharedText.
                switch (checkIndex) {
                    case 7:
                        formatArgs[1] = ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x3a3));
                        break;
                    case 8: {
                        int seed = RandomSeeds.nextSeed();
                        // 0x755a equals 30042, making this key seed XOR 30042.
                        formatArgs[1] = TextUnscrambler.decode("", (short) ((seed | 0x755a) & (~seed | ~30042)));
                        break;
                    }
                    case 9: {
                        int seed = RandomSeeds.nextSeed();
                        // 0x7b7f is 31615, so this key is seed XOR 31615.
                        short key = (short) (~31615 & seed | ~seed & 0x7b7f);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int code = category.byteLength(codePoint);
                            decoded[count] = category.toCodePoint(IntSum.add(CacheLoadTask.add(IntAdder.add(key, key), key), count) + code);
                            count = IntAdder.add(count, 1);
                        }
                        formatArgs[1] = new String(decoded, 0, count);
                        break;
                    }
                    case 10: {
                        short key = (short) SeedCombiner.combine(RandomSource.nextInt(), 8066);
                        short offset = (short) SeedCombiner.combine(RandomSource.nextInt(), 1457);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            decoded[count] = category.toCodePoint((key & count) + (key | count) + category.byteLength(codePoint) - offset);
                            count++;
                        }
                        formatArgs[1] = new String(decoded, 0, count);
                        break;
                    }
                    case 11: {
                        short key = (short) SeedCombiner.combine(KeyState.key(), 8368);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            decoded[count] = category.toCodePoint(category.byteLength(codePoint) - (IntSum.add(IntSum.add(key, key), key) + count));
                            count = IntSum.add(count, 1);
                        }
                        formatArgs[1] = new String(decoded, 0, count);
                        break;
                    }
                    case 12:
                        formatArgs[1] = StringDeobfuscator.decode("",
                                (short) SeedCombiner.combine(KeyState.key(), 8199), (short) SeedMixer.mix(KeyState.key(), 19981));
                        break;
                    default:
                        formatArgs[1] = sharedText;
                        break;
                }
                // Only indices outside 7–12 have a third slot, filled with text whose code points
                // are the per-character code minus key plus position.
                switch (checkIndex) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        break;
                    default: {
                        short key = (short) SeedBlender.blend(RandomSource3.nextInt(), -14098);
                        int[] decoded = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int code = category.byteLength(codePoint);
                            int sum = key;
                            int carry = count;
                            // This loop forms key + count, which is then subtracted from code.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            decoded[count] = category.toCodePoint(code - sum);
                            count = IntAdder.add(count, 1);
                        }
                        formatArgs[2] = new String(decoded, 0, count);
                        break;
                    }
                }
                // String.format ignores surplus arguments and throws
                // MissingFormatArgumentException if the format refers to more than it is given.
                String message = String.format(format, formatArgs);
                RuntimeException exception;
                // Indices 7–12, raised for null values read in dispatch2, become
                // IllegalStateException; the rest, including constructor indices 0–6, become
                // IllegalArgumentException.
                switch (checkIndex) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        exception = new IllegalStateException(message);
                        break;
                    default:
                        exception = new IllegalArgumentException(message);
                        break;
                }
                throw exception;
            }
            default:
                return null;
        }
    }

    private Object dispatch2(int i, Object... args) {
        // Reduced with the same modulus as fail; the reduced key, not i, is what an unmatched code
        // passes on to the superclass.
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 2:
                // Remainders 2, 304 and 566 re-enter this object's dispatch with another code,
                // which dispatch2 reduces again, and cast the result to IndexedDispatchable.
                return (IndexedDispatchable) dispatch(382478);
            case 304:
                return (IndexedDispatchable) dispatch(163769);
            case 329:
                Dispatchable98 statePool = this.provider;
                if (statePool == null) {
                    fail(168834, 12);
                }
                return statePool;
            case 566:
                return (IndexedDispatchable) dispatch(221324);
            case 825:
                // Fetches an ExtendedDispatchable through this object's dispatch, casts it to
                // ResultHolder3 and invokes code 111278 for a List, reporting index 8 if that is
                // null.
                List entries = (List) ((ResultHolder3) (ExtendedDispatchable) dispatch(113775)).invoke(111278);
                if (entries == null) {
                    fail(168834, 8);
                }
                return entries;
            case 1379:
                Description description = (Description) this.secondaryCache.dispatch(139080);
                if (description == null) {
                    fail(168834, 10);
                }
                return description;
            case 1490:
                // Remainder 1490 always answers false.
                return false;
            case 1658:
                Kind7 currentSettings = this.settings;
                if (currentSettings == null) {
                    fail(168834, 7);
                }
                return currentSettings;
            case 1698:
                // Remainder 1698 lets the Dispatcher29 in args[0] act on this object with args[1];
                // both slots must be present or the array access throws.
                Dispatcher29 visitor = (Dispatcher29) args[0];
                return visitor.dispatch(376575, this, (Object) args[1]);
            case 1990:

                return index;
            case 2502:
                ExtendedDispatchable primary = (ExtendedDispatchable) this.primaryCache.dispatch(196635);
                if (primary == null) {
                    fail(168834, 9);
                }
                return primary;

            case 2615:
                // Calls super.dispatch directly, so this class's own cases are skipped for code
                // 88253; a null result reports index 11.
                IndexedDispatchable viewDispatch = (IndexedDispatchable) (SuperDescriptor) super.dispatch(88253);
                if (viewDispatch == null) {
                    fail(168834, 11);
                }
                return viewDispatch;
            case 3626:
                boolean enabledValue = enabled;
                return enabledValue;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatch2(i, args);
    }

    @Override
    public int getIndex() {
        // Unboxes whatever dispatch2 returns for code 40360; a null result throws
        // NullPointerException and a non-Integer throws ClassCastException.
        return ((Integer) dispatch2(40360)).intValue();
    }
}
