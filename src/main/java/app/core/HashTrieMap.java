/*
 * Immutable hash map whose root tree maps each key's hash code, widened to long, to a
 * PersistentStack bucket of Pair3 key/value entries. Lookups go through bucketAt, which turns a
 * hash into its bucket, and indexOf, which scans a bucket with equals. Writes never change fields;
 * they build a new HashTrieMap around an updated root and size. All operations are reached by
 * numeric selectors through dispatchInstance and dispatchStatic, which reduce the selector modulo
 * a KeyState key.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public final class HashTrieMap<K, V> {

    @KeepMarker4
    public static final HashTrieMap<Object, Object> EMPTY = new HashTrieMap<>(Wrapper2.empty(), 0);

    @KeepMarker4
    public final Wrapper2<PersistentStack<Pair3<K, V>>> root;

    /**
     * Counts entries, not buckets, and is adjusted by bucket size differences on every write.
     */
    public final int size;

    @KeepMarker4
    private HashTrieMap(final Wrapper2<PersistentStack<Pair3<K, V>>> root, final int size) {
        this.root = root;
        this.size = size;
    }

    @KeepMarker4
    private PersistentStack<Pair3<K, V>> bucketAt(final int hashCode) {
        return (PersistentStack<Pair3<K, V>>) dispatchInstance(157326, hashCode);
    }

    @KeepMarker4
    @NotNull("")
    public static <K, V> HashTrieMap<K, V> empty() {
        return (HashTrieMap<K, V>) dispatchStatic(176510);
    }

    @KeepMarker4
    private static <K, V> int indexOf(final PersistentStack<Pair3<K, V>> bucket, final Object key) {
        return (int) dispatchStatic(314644, bucket, key);
    }

    public static Object dispatchStatic(int num, Object... args) {
        switch (num % (KeyState.key() ^ 0x4f9f5f50)) {
            case 8:
                // EMPTY is set by its field initializer, so it can read null only while the class
                // is still initializing; in that case a formatted IllegalStateException is thrown.
                Object obj = EMPTY;
                if (obj != null) {
                    return obj;
                } else {
                    Object[] objArr = new Object[2];
                    String encoded = "";
                    objArr[0] = StringDecoder3.decodeString(encoded, (short) ForwardingCollection.xor(RandomSource.nextInt(), 5560));
                    if (0 != 1) {
                        int seed = RandomSeeds.nextSeed();
                        short shift = (short) (~16609 & seed | ~seed & 0x40e1);
                        short offset = (short) Mixer.mix(RandomSeeds.nextSeed(), 8838);
                        int[] codes = new int[encoded.length()];
                        CodePointReader reader = new CodePointReader(encoded);
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            codes[count] = mapper.fromValue(mapper.toValue(codePoint) - IntSum.add(shift, count) - offset);
                            count = IntSum.add(count, 1);
                        }
                        objArr[1] = new String(codes, 0, count);
                    } else {
                        int first = KeyState.key();
                        int second = KeyState.key();
                        objArr[1] = ClearFieldTask.decodeString(encoded, (short) ((first | 9922) & (~first | ~9922)), (short) (~28506 & second | ~second & 0x6f5a));
                    }
                    int formatSeed = RandomSeeds.nextSeed();
                    String format = String.format(TextCodecKt.decodeString(encoded, (short) (~28590 & formatSeed | ~formatSeed & 0x6fae), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10467)), objArr);
                    throw new IllegalStateException(format);
                }
            case 10:
                // Обратите внимание: первый параметр – bucket, второй – key.
                PersistentStack bucket = (PersistentStack) args[0];
                Object key = args[1];
                PersistentStack current = bucket;
                int index = 0;
                while (true) {
                    if (current != null && (int) current.invoke(264755) > 0) {
                        Pair3 it = (Pair3) current.value;
                        if (it.first.equals(key)) {
                            return index;
                        } else {
                            current = current.next;
                            index = CacheLoadTask.add(index, 1);
                        }
                    } else return -1;
                }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int num, Object... args) {
        switch (num % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                // Every instance case calls key.hashCode(), so a null key throws
                // NullPointerException.
                Object key = args[0];
                PersistentStack bucket = bucketAt(key.hashCode());
                return indexOf(bucket, key) != -1;
            case 2:
                key = args[0];
                PersistentStack node = bucketAt(key.hashCode());
                // Returns the value of the first matching entry. A key mapped to null and a
                // missing key both give null.
                while (node != null && node.size > 0) {
                    Pair3<K, V> entry = (Pair3<K, V>) node.value;
                    if (entry.first.equals(key)) {
                        return entry.second;
                    }
                    node = node.next;
                }
                return null;
            case 3:
                key = args[0];
                HashTrieMap instance = this;
                PersistentStack bucketToUpdate = instance.bucketAt(key.hashCode());
                int idx = instance.indexOf(bucketToUpdate, key);
                // Removing an absent key returns this same map without allocating.
                if (idx == -1) {
                    return instance;
                } else {
                    PersistentStack newBucket = (PersistentStack) bucketToUpdate.invoke(65230, idx);
                    // If the bucket would become empty, the hash slot is changed on the tree
                    // itself instead of storing an empty bucket. Both branches lower size by one.
                    if (newBucket.size == 0) {
                        int h = key.hashCode();
                        Wrapper2 root = instance.root;
                        LongKeyTree tree = (LongKeyTree) root.value.invoke(164993, (long) h);
                        return new HashTrieMap(Wrapper2.withValue(root, tree), Adder.add(instance.size, -1));
                    } else {
                        Wrapper2 updatedRoot = (Wrapper2) instance.root.dispatch(318472, key.hashCode(), newBucket);
                        return new HashTrieMap(updatedRoot, instance.size - 1);
                    }
                }
            case 4:
                key = args[0];
                Object value = args[1];
                PersistentStack oldBucket = bucketAt(key.hashCode());
                int oldBucketSize = oldBucket.size;
                int oldIndex = indexOf(oldBucket, key);
                // An existing entry for the key is first taken out of the bucket through invoke,
                // so the key is not stored twice.
                PersistentStack nextList = (oldIndex != -1)
                        ? (PersistentStack) oldBucket.invoke(107437, Integer.valueOf(oldIndex))
                        : oldBucket;
                Pair3 newItem = new Pair3(key, value);
                // The new pair goes at the head, so it is the first match found by later lookups.
                PersistentStack newBucket = new PersistentStack(newItem, nextList);
                Wrapper2 newRoot = (Wrapper2) root.dispatch(153481, new Object[]{key.hashCode(), newBucket});
                // Size changes by the new bucket size minus the old one. For example, an old
                // bucket of 2 and a new bucket of 3 raise size by 1; 2 and 2 leave it unchanged.
                return new HashTrieMap(newRoot, this.size - oldBucketSize + newBucket.size);
            case 5:
                return size;
            case 9:
                // A hash with no bucket yields the shared PersistentStack.EMPTY instead of null,
                // so callers can read size and next without null checks.
                int hashCode = (int) args[0];
                PersistentStack result = (PersistentStack)
                        root.value.invoke(303124, (long) hashCode);
                if (result == null) {
                    result = PersistentStack.EMPTY;
                }
                return result;
            default:
                return null;
        }
    }

    /**
     * Public entry point to the instance cases; an unmatched selector returns null.
     */
    public Object invoke(int num, Object... args) {
        return dispatchInstance(num, args);
    }

}
