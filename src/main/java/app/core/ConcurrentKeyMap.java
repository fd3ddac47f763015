/*
 * A MemoizingCache keyed by KeyValueHolder pairs, built from a Lock2, a ConcurrentMap and a new
 * ScreenHelper. Every call to dispatch goes to putEntry. One remainder wraps a key and an
 * Invoker13 into a KeyValueHolder, then re-enters dispatch (and so putEntry) with id 269888. All
 * other remainders go to the superclass. buildMessage is the static helper used for argument
 * checks: one branch formats three strings into an IllegalArgumentException, and another reads a
 * list element with a fallback for out-of-range indices.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class ConcurrentKeyMap<K, V> extends MemoizingCache<KeyValueHolder<K, V>, V> {
    /**
     * The null checks run after super(...), since Java requires the superclass constructor first,
     * so the superclass has already received the arguments. A null is reported through
     * buildMessage with the argument's position: 0 for the lock, 1 for the map.
     */
    @KeepMarker4
    private ConcurrentKeyMap(
            @KeepMarker4 @NotNull(
                    "") Lock2 lock, @KeepMarker4 @NotNull("") ConcurrentMap<KeyValueHolder<K, V>, Object> concurrentMap) {
        super(lock, concurrentMap, new ScreenHelper());
        if (lock == null) {
            buildMessage(118953, 0);
        }
        if (concurrentMap == null) {
            buildMessage(118953, 1);
        }
    }

    /**
     * The AccessMarker is ignored and serves only to give this public constructor a distinct
     * signature. It accepts a raw ConcurrentMap and forwards it to the private constructor's
     * checks.
     */
    public ConcurrentKeyMap(
            Lock2 lock, ConcurrentMap concurrentMap, AccessMarker marker) {
        this(lock, concurrentMap);
    }

    /**
     * A static multi-branch helper. Case 6 builds an exception message from an argument position
     * and throws. Case 9 reads a list element safely. Any other remainder returns null.
     */
    public static Object buildMessage(int i, Object... args) {
        switch (i % (0x4f9f5f50
                ^ KeyState.key())) {
            case 6: {
                // intValue is the position of the offending argument. It selects how formatArgs[0]
                // is built: 1 uses StringDecoder3 with a random seed, 2 uses the inline loop
                // below, and any other value uses StringDecoder6. It also decides below whether
                // formatArgs[2] comes from ShortKeyDecoder (for 2) or from the third loop.
                int intValue = ((Integer) args[0]).intValue();
                Object[] formatArgs = new Object[3];
                if (intValue != 1) {
                    if (intValue != 2) {
                        int seed = SeedState.seed();
                        formatArgs[0] = StringDecoder6.decode("",
                                (short) (~10866 & seed | ~seed & 0x2a72), (short) KeyMixer.mix(SeedState.seed(), 8033));
                    } else {
                        int seed = SeedState.seed();
                        // (~3107 & seed) | (~seed & 0xc23) is seed XOR 3107, because 0xc23 equals
                        // 3107.
                        short key = (short) (~3107 & seed | ~seed & 0xc23);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodePointCategory of = CodePointCategory.of(ch);
                            int value = of.byteLength(ch);
                            // addition through carry propagation
                            int sum = key;
                            // Starting with both sum and carry at key, the loop yields key + key.
                            // For key 3: partial 0 and carry 6, then sum 6 with carry 0, giving 6.
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & key) + (sum | key) equals sum + key, so with sum = 2·key the
                            // first argument is 3·key. IndexMixer then combines it with the
                            // current position.
                            int shifted = IndexMixer.mix((sum & key) + (sum | key), index);
                            // Adds the code point's byteLength value to shifted using the same
                            // carry loop. For shifted 5 and value 3: partial 6 and carry 2, then
                            // partial 4 and carry 4, then 8 with carry 0.
                            while (value != 0) {
                                int partial = shifted ^ value;
                                value = (shifted & value) << 1;
                                shifted = partial;
                            }
                            codes[index] = of.toCodePoint(shifted);
                            index = IntMath2.combine(index, 1);
                        }
                        // index counts the filled slots, so only those slots become the string.
                        formatArgs[0] = new String(codes, 0, index);
                    }
                } else {
                    int seed = RandomSource.nextInt();
                    formatArgs[0] = StringDecoder3.decode("", (short) ((seed | 0x4a1a) & (~seed | ~18970)));
                }
                short key2 = (short) SeedMixer.mix(SeedState.seed(), 13960);
                int[] codes2 = new int[""
                        .length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CodePointCategory of2 = CodePointCategory.of(ch);
                    // Each output code point is the input's byteLength value minus
                    // PairMixer.mix(key2, key2) plus the current position. The position therefore
                    // changes the offset for every character.
                    codes2[index2] = of2.toCodePoint(of2.byteLength(ch) - (PairMixer.mix(key2, key2) + index2));
                    // A carry loop starting at 1 adds one to index2. For index2 3: 3^1 is 2 with
                    // carry 2, then 2^2 is 0 with carry 4, then 0^4 is 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = partial;
                    }
                }
                formatArgs[1] = new String(codes2, 0, index2);
                if (intValue != 2) {
                    short key3 = (short) SeedMixer.mix(KeyState.key(), 19853);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CodePointCategory of3 = CodePointCategory.of(ch);
                        codes3[index3] = of3.toCodePoint(of3.byteLength(ch) - IntMath2.combine(key3, index3));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index3 ^ carry;
                            carry = (index3 & carry) << 1;
                            index3 = partial;
                        }
                    }
                    formatArgs[2] = new String(codes3, 0, index3);
                } else {
                    formatArgs[2] = ShortKeyDecoder.decode("", (short) SeedMixer.mix(KeyState.key(), 3367));
                }
                // The three strings fill the format pattern's arguments. This branch always ends
                // in the throw, so it never returns a value.
                String message = String.format(ProviderHolder9.decode("",
                        (short) FormatMixer.mix(SeedState.seed(), 8705), (short) (SeedState.seed() ^ 0x2e98)), formatArgs);
                throw new IllegalArgumentException(message);
            }
            case 9: {
                // Indices below zero or above ListUtils.lastIndex(list) never reach list.get.
                // Instead, the fallback is dispatched with id 269888 and the boxed index, and its
                // result is returned. For example, index -1 always takes the fallback.
                List list = (List) args[0];
                int intValue2 = ((Integer) args[1]).intValue();
                Dispatchable16 fallback = (Dispatchable16) args[2];
                return (intValue2 < 0 || intValue2 > ListUtils.lastIndex(list))
                        ? fallback.dispatch(269888, Integer.valueOf(intValue2))
                        : list.get(intValue2);
            }
            default:
                return null;
        }
    }

    private Object putEntry(int i, Object... args) {
        int id = i % (0x4f9f5f50 ^ KeyState.key());
        switch (id) {
            case 865: {
                Object key = args[0];
                Invoker13 invoker = (Invoker13) args[1];
                // A null invoker is reported with position 2, continuing the numbering used by the
                // constructor.
                if (invoker == null) {
                    buildMessage(118953, 2);
                }
                return dispatch(269888, new KeyValueHolder(key, invoker));
            }
            default:
                // The superclass receives the reduced remainder id, not the caller's original i.
                return super.dispatch(id, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return putEntry(i, args);
    }
}
