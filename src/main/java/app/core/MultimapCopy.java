/*
 * Builds an immutable multimap from the inherited entries map. Each value collection is turned
 * into an immutable set, and keys whose set is empty are dropped. Each kept key is stored pairwise
 * with its set in an EntryArrayBuilder whose array grows as needed. The array and pair count
 * become an ImmutableHashMap, wrapped in a SortedMultimap with the total value count. An empty
 * entry set returns DefaultCodec.INSTANCE instead.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@KeepMarker4
public final class MultimapCopy<K, V> extends SparseParcelMap<K, V> {
    private Object buildMap(int opcode, Object... args) {
        int opcodeKey0 = KeyState.key();
        switch (opcode % (0x4f9f5f50 ^ opcodeKey0)) {
            case 1:
                Collection collection = entries.entrySet();
                if (collection.isEmpty()) {
                    return DefaultCodec.INSTANCE;
                }
                // The builder is sized from the entry count before any key is dropped.
                EntryArrayBuilder builder = new EntryArrayBuilder<>(collection.size());
                // Counts values over all kept keys, not keys.
                int size = 0;
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    AbstractCollection values = (AbstractSetBase) AttrStyleables2.toImmutableSet(11514, (Collection) entry.getValue());
                    if (!values.isEmpty()) {
                        // Keys and values are stored pairwise, so two slots per entry are needed.
                        int required = builder.size + 1 << 1;
                        Object[] current = builder.entries;
                        if (required > current.length) {
                            int length = current.length;
                            // required only goes negative when the pair count overflows int, which
                            // raises an AssertionError.
                            if (required < 0) {
                                short salt = (short) (KeyState.key() ^ 0x3418);
                                short offset = (short) KeyOps.mix(KeyState.key(), 32123);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int c = reader.next();
                                    CharMapper table = CharMapper.forChar(c);
                                    codes[count] = table.fromValue(table.toValue(c) - IntOps.add(salt, count) - offset);
                                    count = count + 1;
                                }
                                throw new AssertionError(new String(codes, 0, count));
                            }
                            int half = length >> 1;
                            // Grows by half plus one. With 4 slots and size 3, required is 8:
                            // capacity 4+2+1=7 is too small, so highestOneBit(7)<<1 gives 8.
                            int capacity = MathOps.add(length + half, 1);
                            if (capacity < required) {
                                capacity = Integer.highestOneBit(required - 1) << 1;
                            }
                            // An overflowing capacity is clamped to Integer.MAX_VALUE.
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                            builder.entries = Arrays.copyOf(current, capacity);
                            // The built flag is cleared whenever the array is replaced, and set
                            // again after the loop.
                            builder.built = false;
                        }
                        // Each key and its set are checked before they are stored.
                        EntryChecks.checkEntry(53729, key, values);
                        Object[] array = builder.entries;
                        int index = builder.size;
                        array[index * 2] = key;
                        // The set goes in the odd slot right after its key.
                        array[MathOps.add(index * 2, 1)] = values;
                        builder.size = index + 1;
                        size += values.size();
                    }
                }
                builder.built = true;
                // The pair count is passed with the array, which may be longer than twice that
                // count.
                ImmutableHashMap map = ImmutableHashMap.create(builder.size, builder.entries);
                return new SortedMultimap<>(map, size, null);
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return buildMap(opcode, args);
    }
}
