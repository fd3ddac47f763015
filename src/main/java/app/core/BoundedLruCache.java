/*
 * Keeps a size-bounded, least-recently-used map whose operations all run through one switch in
 * handleCache. The case is picked by the call id modulo a key-derived value. The access-ordered
 * LinkedHashMap keeps the least recently touched entry first, so trimming removes from the front
 * until the weighed size fits. Counters and size are read and written under the instance lock.
 * Value creation and removal notices are dispatched outside that lock.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

@KeepMarker4
public class BoundedLruCache<K, V> {
    /**
     * Counts each miss where the creation dispatch returned a non-null value, even when another
     * value had been stored meanwhile.
     */
    public int createCount;
    /**
     * Counts entries removed by trimming only, not by explicit removal or replacement.
     */
    public int evictionCount;
    /**
     * Counts lookups that found a stored value; together with missCount it feeds the hit
     * percentage in the summary text.
     */
    public int hitCount;
    /**
     * Each get or put moves its key to the end, so iteration starts at the least recently used
     * entry; guarded by this instance's lock.
     */
    @KeepMarker4
    public final LinkedHashMap<K, V> map;
    /**
     * Upper bound for size; the constructor and the resize case both reject zero or below.
     */
    public int maxSize;
    public int missCount;
    /**
     * Counts every put call, including ones that replace an existing value.
     */
    public int putCount;
    /**
     * Sum of the weights of the stored entries, which equals the entry count only when every
     * weight is 1.
     */
    public int size;

    /**
     * Rejects a non-positive bound before any state is set; the final true selects access order,
     * which the trim case relies on to find the eldest entry first.
     */
    public BoundedLruCache(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException(StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 11539)));
        }
        this.maxSize = i;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Case 20 casts the first argument to Map and rethrows a failed cast as the exception
     * ErrorFactory builds; a null argument passes the cast and returns null, and other cases
     * return null.
     */
    public static Object asMap(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 20: {
                Object obj = objArr[0];
                try {
                    return (Map) obj;
                } catch (ClassCastException e) {
                    throw (ClassCastException) ErrorFactory.throwFormattedError(257088, e);
                }
            }
            default:
                return null;
        }
    }

    /**
     * The weight is added on insert and subtracted on removal, so it has to come out the same for
     * the same entry both times or size drifts.
     */
    @KeepMarker4
    private int weigh(K k, V v) {
        return (Integer) handleCache(99783, k, v);
    }

    /**
     * Each case reads its own positional arguments from objArr; an id that reduces to no case
     * returns null with no side effects.
     */
    private Object handleCache(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Default creator: ignores the key and yields null, meaning no value is made on a
            // miss.
            case 1: {
                Object key = objArr[0];
                result = null;
                break;
            }
            // Counter reads take the lock so a value written under the lock by another thread is
            // seen.
            case 2: {
                int count;
                synchronized (this) {
                    count = this.createCount;
                }
                result = count;
                break;
            }
            // Default removal notice: receives the flag, key, old value and new value and does
            // nothing with them.
            case 3: {
                ((Boolean) objArr[0]).booleanValue();
                Object key = objArr[1];
                Object oldValue = objArr[2];
                Object newValue = objArr[3];
                break;
            }
            // Passes -1 as a size target; in the trim case that would remove every entry, since it
            // stops only at size <= target or an empty map.
            case 4: {
                dispatch(207215, -1);
                break;
            }
            case 5: {
                int count;
                synchronized (this) {
                    count = this.evictionCount;
                }
                result = count;
                break;
            }
            // Lookup: a hit returns the stored value; a miss releases the lock, dispatches for a
            // created value without holding it, then locks again to store it.
            case 6: {
                Object key = objArr[0];
                if (key != null) {
                    synchronized (this) {
                        result = this.map.get(key);
                        if (result != null) {
                            this.hitCount++;
                            break;
                        }
                        this.missCount = CacheLoadTask.add(this.missCount, 1);
                    }
                    Object created = dispatch(214873, key);
                    // A null created value ends the lookup with null and stores nothing, though
                    // the miss is already counted.
                    if (created == null) {
                        result = null;
                        break;
                    }
                    synchronized (this) {
                        this.createCount++;
                        // Putting first reveals whether a value appeared while the lock was
                        // released; weight is added only for a new key, so size is not counted
                        // twice.
                        result = this.map.put((K) key, (V) created);
                        if (result != null) {
                            // another value was stored meanwhile, keep it
                            this.map.put((K) key, (V) result);
                        } else {
                            this.size += weigh((K) key, (V) created);
                        }
                    }
                    // When the earlier value wins, the created value is reported as discarded
                    // alongside the kept one, and the kept value is returned.
                    if (result != null) {
                        dispatch(318474, false, key, created, result);
                        break;
                    }
                    // After a new value is stored, the bound is enforced by dispatching with
                    // maxSize outside the lock.
                    dispatch(30713, this.maxSize);
                    result = created;
                    break;
                }
                // A null key never reaches the map: a message is built and NullPointerException
                // thrown.
                int nextSeed = RandomSeeds.nextSeed();
                short s = (short) (~899 & nextSeed | ~nextSeed & 0x383);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int codePoint = charCursor.nextInt();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    codes[index] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(s, index));
                    index = IntMath2.add(index, 1);
                }
                String message = new String(codes, 0, index);
                throw new NullPointerException(message);
            }
            case 7: {
                int count;
                synchronized (this) {
                    count = this.hitCount;
                }
                result = count;
                break;
            }
            case 8: {
                int count;
                synchronized (this) {
                    count = this.maxSize;
                }
                result = count;
                break;
            }
            case 9: {
                int count;
                synchronized (this) {
                    count = this.missCount;
                }
                result = count;
                break;
            }
            // Put: null keys or values are rejected before any counter changes.
            case 10: {
                Object key = objArr[0];
                Object value = objArr[1];
                if (key == null || value == null) {
                    String message = StringDecoder3.decodeString("",
                            (short) (KeyState.key() ^ 0x37b9));
                    throw new NullPointerException(message);
                }
                synchronized (this) {
                    // Weight is added before the put and the replaced value's weight subtracted
                    // after, so replacing a weight-1 entry with another leaves size at 5 + 1 - 1 =
                    // 5.
                    this.putCount++;
                    int total = this.size;
                    int weight = weigh((K) key, (V) value);
                    // adds the weight to the size without using +
                    while (weight != 0) {
                        int partial = total ^ weight;
                        weight = (total & weight) << 1;
                        total = partial;
                    }
                    this.size = total;
                    result = this.map.put((K) key, (V) value);
                    if (result != null) {
                        this.size -= weigh((K) key, (V) result);
                    }
                }
                // A replaced value is reported outside the lock with the flag false, the key, the
                // old value and the new one.
                if (result != null) {
                    dispatch(329985, false, key, result, value);
                }
                dispatch(115127, this.maxSize);
                break;
            }
            case 11: {
                int count;
                synchronized (this) {
                    count = this.putCount;
                }
                result = count;
                break;
            }
            // Remove: a null key throws; a present key loses its weight from size and the removal
            // is reported with a null new value; an absent key changes nothing.
            case 12: {
                Object key = objArr[0];
                if (key == null) {
                    String message = ProviderHolder9.decode("", (short) ProviderStatusHandler4.xor(KeyState.key(), 26120), (short) (KeyState.key() ^ 0x6b5a));
                    throw new NullPointerException(message);
                }
                synchronized (this) {
                    result = this.map.remove(key);
                    if (result != null) {
                        this.size -= weigh((K) key, (V) result);
                    }
                }
                if (result != null) {
                    dispatch(379866, false, key, result, null);
                }
                break;
            }
            // Resize: rejects a bound of zero or less, stores it under the lock, then dispatches
            // the new bound outside the lock.
            case 13: {
                int intValue = (Integer) objArr[0];
                if (intValue <= 0) {
                    int nextSeed2 = RandomSeeds.nextSeed();
                    String decodeString = ClearFieldTask.decodeString("",
                            (short) ((nextSeed2 | 0x46dc) & (~nextSeed2 | ~18140)), (short) BitMixer.mix(RandomSeeds.nextSeed(), 17245));
                    throw new IllegalArgumentException(decodeString);
                }
                synchronized (this) {
                    this.maxSize = intValue;
                }
                dispatch(268607, intValue);
                break;
            }
            case 14: {
                int count;
                synchronized (this) {
                    count = this.size;
                }
                result = count;
                break;
            }
            // Default weight: every entry weighs 1, so size counts entries.
            case 15: {
                Object key = objArr[0];
                Object value = objArr[1];
                result = 1;
                break;
            }
            // Copies the entries under the lock into a new map the caller can iterate while the
            // cache changes; the copy keeps the current least-to-most-recent order.
            case 16:
                synchronized (this) {
                    LinkedHashMap<K, V> current = this.map;
                    result = new LinkedHashMap<>(current);
                    break;
                }
            // Trim: removes eldest entries one at a time, releasing the lock between removals so
            // each eviction notice is dispatched outside it.
            case 17: {
                int targetSize = (Integer) objArr[0];
                while (true) {
                    K key;
                    V value;
                    synchronized (this) {
                        // A negative size, or a nonzero size with an empty map, means added and
                        // subtracted weights did not match, so the loop stops with
                        // IllegalStateException.
                        if (this.size < 0 || this.map.isEmpty() && this.size != 0) {
                            String name = getClass().getName();
                            int key7 = RandomSource.nextInt();
                            String message = name
                                    + RetryOnError.decodeString("",
                                    (short) (~8524 & key7 | ~key7 & 0x214c));
                            throw new IllegalStateException(message);
                        }
                        // Example: target 3 and size 5 with weights of 1 removes two entries, then
                        // stops at size 3.
                        if (this.size <= targetSize || this.map.isEmpty()) {
                            break;
                        }
                        // the first entry is the least recently used one
                        Map.Entry<K, V> eldest = this.map.entrySet().iterator().next();
                        key = eldest.getKey();
                        value = eldest.getValue();
                        this.map.remove(key);
                        this.size -= weigh(key, value);
                        // (e & 1) + (e | 1) equals e + 1: for 4 it is 0 + 5 = 5, for 5 it is 1 + 5
                        // = 6.
                        int evictions = this.evictionCount;
                        this.evictionCount = (evictions & 1) + (evictions | 1);
                    }
                    // Eviction notices carry the flag true and a null new value, unlike the false
                    // flag used for replacement and removal.
                    dispatch(153483, true, key, value, null);
                }
                break;
            }
            // Checked weight: returns the dispatched weight when zero or more; a negative one
            // throws IllegalStateException naming the key and value.
            case 21: {
                Object key = objArr[0];
                Object value = objArr[1];
                int weight = (Integer) dispatch(15363, key, value);
                if (weight >= 0) {
                    result = weight;
                    break;
                }
                StringBuilder builder = new StringBuilder()
                        .append(SingleKeyDecoder.decode("",
                        (short) BitMixer.mix(RandomSource.nextInt(), 27428))).append(key);
                short s2 = (short) ViewStyle.mix(RandomSource.nextInt(), 18878);
                int[] codes2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int index2 = 0;
                while (charCursor2.hasNext()) {
                    int codePoint = charCursor2.nextInt();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    codes2[index2] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.add((s2 & s2) + (s2 | s2), index2));
                    // This carry loop adds 1 to index2.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = partial;
                    }
                }
                String message = builder.append(new String(codes2, 0, index2)).append(value).toString();
                throw new IllegalStateException(message);
            }
            // Summary text: maxSize, hits, misses and hit percentage, formatted with the US locale
            // so digits do not follow the device locale.
            case 3460:
                synchronized (this) {
                    int accesses = IntMath2.add(this.hitCount, this.missCount);
                    // Rounded-down percentage guarded against zero accesses: 3 hits and 1 miss
                    // give 300 / 4 = 75; no accesses give 0.
                    int hitPercent = accesses != 0 ? this.hitCount * 100 / accesses : 0;
                    Locale locale = Locale.US;
                    int key = KeyState.key();
                    result = String.format(locale,
                            TextCodecKt.decodeString("",
                            (short) (~18160 & key | ~key & 0x46f0), (short) ProviderStatusHandler4.xor(KeyState.key(), 30004)), Integer.valueOf(this.maxSize),
                            Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(hitPercent));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards the id and arguments unchanged to handleCache.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCache(i, objArr);
    }

    @Override
    public final String toString() {
        return (String) handleCache(249028);
    }
}
