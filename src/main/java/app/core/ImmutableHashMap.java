/*
 * Implements a read-only map over one array of alternating keys and values, indexed by an
 * open-addressing table that maps hash slots to key indices. buildMap fills that table once,
 * choosing byte, short or int slots by capacity and passing each pair to an entry check. It
 * rejects a duplicate key with an exception whose message it also builds. query answers a lookup
 * by hashing the key and probing slot by slot until it finds the key or an empty slot. It serves
 * the entry, key and value views straight from the shared array, and the empty and one-entry maps
 * skip the table entirely.
 */
package app.core;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public final class ImmutableHashMap<K, V> extends FrozenMap<K, V> {
    @KeepMarker4
    public static final FrozenMap<Object, Object> EMPTY = new ImmutableHashMap((Object) null, new Object[0], 0);
    /**
     * Number of pairs in use; views and lookups are bounded by this count rather than by the
     * length of entries.
     */
    public final transient int size;
    // Open-addressing table (byte[], short[] or int[]); each slot holds the index of a key in entries, -1 if empty.
    public final transient Object table;
    // Keys and values interleaved: the value follows its key.
    public final transient Object[] entries;

    private ImmutableHashMap(Object table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    /**
     * Reduces the selector by the runtime key, then picks a view, a lookup or the size. Java's
     * remainder keeps the dividend's sign, so a negative selector never reaches these positive
     * cases and falls through to the superclass.
     */
    private Object query(int selector, Object... args) {
        int reduced = selector % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                // Entry view over the first size pairs, read directly from entries in array order.
                return new ImmutableEntrySet(this, this.entries, 0, this.size);
            case 2:
                // Key view: a slice of entries starting at offset 0, wrapped with a reference back
                // to this map.
                return new MapKeySet2(this, new ImmutableSlice(this.entries, 0, this.size));
            case 3:
                // Value view: the same kind of slice, starting at offset 1, where the first value
                // sits.
                return new ImmutableSlice(this.entries, 1, this.size);
            case 1873: {
                Object key = args[0];
                Object hashTable = this.table;
                Object[] keysAndValues = this.entries;
                int count = this.size;
                // A null key returns null at once, before key.hashCode() could be called on it.
                if (key == null) {
                    return null;
                }
                // A one-entry map has no table, so its single key is compared directly and its
                // value is read from index 1.
                if (count == 1) {
                    if (keysAndValues[0].equals(key)) {
                        return keysAndValues[1];
                    }
                    return null;
                } else if (hashTable == null) {
                    return null;
                } else {
                    if (hashTable instanceof byte[]) {
                        byte[] slots = (byte[]) hashTable;
                        // Because slot is hash & mask, it always lies between 0 and length - 1, so
                        // every probe indexes inside the table.
                        int mask = slots.length - 1;
                        int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                        while (true) {
                            int slot = hash & mask;
                            // Masking with 0xff reads the stored byte as 0..255, so the -1 fill
                            // reads as 255, the empty marker; an index of 200 stored as byte -56
                            // reads back as 200.
                            int keyIndex = slots[slot] & 0xff;
                            if (keyIndex == 255) {
                                return null;
                            }
                            // A match returns the entry paired with this key index; a mismatch
                            // moves on, and an empty slot ends the search with null.
                            if (keysAndValues[keyIndex].equals(key)) {
                                return keysAndValues[PrefixFilteredLines.xor(keyIndex, 1)];
                            }
                            hash = ArithmeticKt.add(slot, 1);
                        }
                    } else if (hashTable instanceof short[]) {
                        short[] slots = (short[]) hashTable;
                        int mask = CacheLoadTask.add(slots.length, -1);
                        int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                        while (true) {
                            int slot = SlotMask.apply(hash, mask);
                            // Masking with 0xffff reads the index back as unsigned, so the -1 fill
                            // shows up as 65535, the empty marker.
                            int keyIndex = slots[slot] & 0xffff;
                            if (keyIndex == 65535) {
                                return null;
                            }
                            if (keysAndValues[keyIndex].equals(key)) {
                                return keysAndValues[ViewStyle.mix(keyIndex, 1)];
                            }
                            // Probing continues from slot + 1, which is masked again at the top of
                            // the loop. This is the same sequence buildMap followed when it placed
                            // the key, so a stored key is found before any empty slot.
                            hash = slot + 1;
                        }
                    } else {
                        int[] slots = (int[]) hashTable;
                        int mask = slots.length - 1;
                        int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                        while (true) {
                            int slot = IndexMask.apply(hash, mask);
                            // int slots need no masking, and -1 is stored directly as the empty
                            // marker.
                            int keyIndex = slots[slot];
                            if (keyIndex == -1) {
                                return null;
                            }
                            if (keysAndValues[keyIndex].equals(key)) {
                                return keysAndValues[ViewStyle.mix(keyIndex, 1)];
                            }
                            hash = IntMath2.add(slot, 1);
                        }
                    }
                }
            }
            case 3318:
                return Integer.valueOf(this.size);
            default:
                // Unmatched values go to the superclass already reduced, not as the raw selector.
                return super.dispatch(reduced, args);
        }
    }

    /**
     * Static entry point for construction and for building the duplicate-key exception; selectors
     * are reduced as in query.
     */
    public static Object buildMap(int selector, Object... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 6: {
                int count = (Integer) args[0];
                Object[] keysAndValues = (Object[]) args[1];
                // A count of 0 returns the shared EMPTY and ignores keysAndValues.
                if (count == 0) {
                    return (ImmutableHashMap) EMPTY;
                }
                Object hashTable = null;
                int index = 0;
                // A single pair is checked and stored without a table, so lookups take the count
                // == 1 path in query. The caller's array becomes the map's storage.
                if (count == 1) {
                    EntryChecks.staticDispatch(53729, keysAndValues[0], keysAndValues[1]);
                    return new ImmutableHashMap<>(null, keysAndValues, 1);
                }
                int pairCount = keysAndValues.length >> 1;
                ((Integer) CryptoErrorException.checkPositionIndexes(191852, count, pairCount)).intValue();
                int capacity = (Integer) LocationBinderProxy.computeCapacity(30702, count);
                if (count == 1) {
                    EntryChecks.staticDispatch(53729, keysAndValues[0], keysAndValues[1]);
                } else {
                    int mask = CacheLoadTask.add(capacity, -1);
                    // The narrowest slot type that can hold every key index is used.
                    if (capacity <= 128) {
                        byte[] slots = new byte[capacity];
                        hashTable = slots;
                        Arrays.fill(slots, (byte) -1);
                        while (index < count) {
                            // The key index is twice the pair number, so pair 3 sits at entries[6]
                            // and its value at entries[7].
                            int keyIndex = index * 2;
                            Object key = keysAndValues[keyIndex];
                            // keyIndex is always even, so 1 ^ keyIndex equals keyIndex + 1, the
                            // value slot; for example 6 ^ 1 = 7.
                            Object value = keysAndValues[1 ^ keyIndex];
                            EntryChecks.staticDispatch(53729, key, value);
                            int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                            while (true) {
                                int slot = hash & mask;
                                int existing = slots[slot] & 0xff;
                                // An empty slot takes the key index and the outer loop moves to
                                // the next pair; otherwise the inner loop keeps probing.
                                if (existing == 255) {
                                    slots[slot] = (byte) keyIndex;
                                    index++;
                                    break;
                                }
                                // Equal keys end the build with no map returned. The
                                // IllegalArgumentException thrown here is produced by a second
                                // buildMap call, given the new pair, the array and the earlier
                                // key's index.
                                if (keysAndValues[existing].equals(key)) {
                                    throw (IllegalArgumentException) buildMap(103606, key, value, keysAndValues, existing);
                                }
                                hash = slot + 1;
                            }
                        }
                    } else if (capacity <= 32768) {
                        short[] slots = new short[capacity];
                        hashTable = slots;
                        Arrays.fill(slots, (short) -1);
                        while (index < count) {
                            int keyIndex = index * 2;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[PrefixFilteredLines.xor(keyIndex, 1)];
                            EntryChecks.staticDispatch(53729, key, value);
                            int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                            while (true) {
                                int slot = hash & mask;
                                int existing = slots[slot] & 0xffff;
                                if (existing == 65535) {
                                    slots[slot] = (short) keyIndex;
                                    index = ArithmeticKt.add(index, 1);
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw (IllegalArgumentException) buildMap(103606, key, value, keysAndValues, existing);
                                }
                                hash = slot + 1;
                            }
                        }
                    } else {
                        // Larger tables store plain int indices.
                        int[] slots = new int[capacity];
                        hashTable = slots;
                        Arrays.fill(slots, -1);
                        while (index < count) {
                            int keyIndex = index * 2;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            EntryChecks.staticDispatch(53729, key, value);
                            int hash = (Integer) SwipeRefreshBridge.murmurHash(3839, key.hashCode());
                            while (true) {
                                int slot = ErrorMessage.bitwiseAnd(hash, mask);
                                int existing = slots[slot];
                                if (existing == -1) {
                                    slots[slot] = keyIndex;
                                    index++;
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw (IllegalArgumentException) buildMap(103606, key, value, keysAndValues, existing);
                                }
                                hash = slot + 1;
                            }
                        }
                    }
                }
                // The slot type chosen above decides which instanceof branch query later uses for
                // lookups.
                return new ImmutableHashMap<>(hashTable, keysAndValues, count);
            }
            case 7: {
                // Builds the duplicate-key exception and returns it; the caller does the throwing.
                Object key = args[0];
                Object value = args[1];
                Object[] keysAndValues = (Object[]) args[2];
                int existingIndex = (Integer) args[3];
                // String.valueOf renders any null as text instead of failing.
                String keyText = String.valueOf(key);
                String valueText = String.valueOf(value);
                String existingKeyText = String.valueOf(keysAndValues[existingIndex]);
                String existingValueText = String.valueOf(keysAndValues[PrefixFilteredLines.xor(existingIndex, 1)]);
                // Capacity is the four texts' lengths plus 39 for the labels; it only presizes the
                // builder and does not cap it.
                int capacity = IntMath2.add(IntMath2.add(keyText.length(), 39) + valueText.length() + existingKeyText.length(), existingValueText.length());
                StringBuilder builder = new StringBuilder(capacity);
                int seed = RandomSeeds.nextSeed();
                builder.append(DualKeyDecoder.decode("", (short) (seed ^ 26326), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30754))).append(keyText);
                // One decoded separator is reused between each key and its value.
                String repeated = SingleKeyDecoder.decode("", (short) KeyMix.xor(RandomSource.nextInt(), 17019));
                builder.append(repeated).append(valueText);
                short firstKey = (short) KeyMix.xor(KeyState.key(), 15062);
                int runtimeKey = KeyState.key();
                // The message reads: label, new key, separator, new value, label, existing key,
                // separator, existing value.
                builder.append(ContentChangeObserver.decode("", firstKey, (short) (runtimeKey ^ 4154))).append(existingKeyText).append(repeated).append(existingValueText);
                return new IllegalArgumentException(builder.toString());
            }
            default:
                return null;
        }
    }

    @Override // app.core.FrozenMap
    public Object dispatch(int selector, Object... args) {
        return query(selector, args);
    }

    @Override
    @KeepMarker4
    @NullableDecl
    public final V get(@NullableDecl @KeepMarker4 Object key) {
        // Whatever query returns is cast to V without any check.
        return (V) query(136168, key);
    }

    @Override
    public final int size() {
        return ((Integer) query(306441, new Object[0])).intValue();
    }

    @KeepMarker4
    public static <K, V> ImmutableHashMap<K, V> create(int count, Object[] keysAndValues) {
        return (ImmutableHashMap) buildMap(272433, count, keysAndValues);
    }
}
