/*
 * Int-keyed map kept as two parallel arrays sorted by key, with each operation reached through one
 * selector switch. Removal does not shift entries; it writes the shared DELETED marker and sets
 * gcPending. Size and index-based reads call handle(38397) first while gcPending is set, so their
 * indices line up with the compacted layout. Inserts binary-search the keys and reuse a DELETED
 * slot at the insertion point when they can; otherwise they shift the tail, growing both arrays
 * together through ArrayFactory.
 */
package app.core;

@Keep2
public class SparseObjectArray<E> implements Cloneable {
    /**
     * Shared marker written into values for removed entries; every check compares it by identity.
     */
    public static final Object DELETED = new Object();
    /**
     * Set whenever a DELETED marker is written; only the compaction case clears it.
     */
    public boolean gcPending = false;
    /**
     * Ascending in positions 0 to size-1; slots past size are spare capacity.
     */
    public int[] keys;
    /**
     * Count of used slots, including DELETED ones until compaction runs.
     */
    public int size;
    public Object[] values;

    public SparseObjectArray() {
        this(10);
    }

    /**
     * Capacity 0 shares the EmptyArrays instances, so nothing is allocated before the first
     * insert; any other capacity is adjusted by ArrayFactory before allocation.
     */
    public SparseObjectArray(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = EmptyArrays.EMPTY_INTS;
            this.values = EmptyArrays.EMPTY_OBJECTS;
            return;
        }
        initialCapacity = ((Integer) ArrayFactory.dispatchStatic(349173, initialCapacity)).intValue();
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    private Object handle(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // Append case, args (key, value); it is only fast when the key exceeds the
                    // current last key.
                    int key = (Integer) args[0];
                    Object value = args[1];
                    int count = this.size;
                    // keys out of order fall back to a sorted insert
                    if (count != 0 && key <= this.keys[IntMath2.add(count, -1)]) {
                        dispatch(211047, key, value);
                        break;
                    }
                    // Compacting before growth can free enough slots to avoid reallocating.
                    if (this.gcPending && this.size >= this.keys.length) {
                        handle(38397);
                    }
                    int end = this.size;
                    // Growth asks for size + 1, since (end & 1) + (1 | end) equals end + 1, and
                    // copies both arrays whole; a full array of size 10 requests 11 from
                    // ArrayFactory.
                    if (end >= this.keys.length) {
                        int capacity = (Integer) ArrayFactory.dispatchStatic(349173, (end & 1) + (1 | end));
                        int[] nkeys = new int[capacity];
                        Object[] nvalues = new Object[capacity];
                        int[] iArr = this.keys;
                        System.arraycopy(iArr, 0, nkeys, 0, iArr.length);
                        Object[] objArr = this.values;
                        System.arraycopy(objArr, 0, nvalues, 0, objArr.length);
                        this.keys = nkeys;
                        this.values = nvalues;
                    }
                    // The key is known to exceed the last key, so writing at end keeps the keys
                    // sorted.
                    this.keys[end] = key;
                    this.values[end] = value;
                    this.size = IntMath2.add(end, 1);
                    break;
                }
            case 2:
                try {
                    // Shallow clone, then both arrays are copied, so later inserts and removals on
                    // either array leave the other alone; the value objects are shared.
                    SparseObjectArray copy = (SparseObjectArray) super.clone();
                    result = copy;
                    copy.keys = (int[]) this.keys.clone();
                    copy.values = (Object[]) this.values.clone();
                    break;
                } catch (CloneNotSupportedException e) {
                    // The class implements Cloneable, so Object.clone does not throw here.
                    throw new AssertionError(e);
                }
            case 3:
                // Contains checks treat any nonnegative index from the lookup as found.
                result = ((Integer) dispatch(230228, ((Integer) args[0]).intValue())).intValue() >= 0;
                break;
            case 4:
                result = ((Integer) dispatch(138141, args[0])).intValue() >= 0;
                break;
            case 5:
                {
                    dispatch(138147, ((Integer) args[0]).intValue());
                    break;
                }
            case 6:
                result = dispatch(237901, ((Integer) args[0]).intValue(), null);
                break;
            case 7:
                {
                    // Get-with-default, args (key, fallback); a missing key or a DELETED slot
                    // leaves the fallback as the result.
                    int key = (Integer) args[0];
                    result = args[1];
                    int index = (Integer) BinarySearcher.binarySearchIndex(191852, this.keys, this.size, key);
                    if (index >= 0) {
                        Object[] objects = this.values;
                        if (objects[index] == DELETED) {
                            break;
                        }
                        result = objects[index];
                    }
                    break;
                }
            case 8:
                {
                    int key = (Integer) args[0];
                    // Compacting first makes the search see only live keys, so a found index
                    // matches index-based reads; a negative result is the complement of the
                    // insertion point.
                    if (this.gcPending) {
                        handle(38397);
                    }
                    result = ((Integer) BinarySearcher.binarySearchIndex(191852, this.keys, this.size, key)).intValue();
                    break;
                }
            case 9:
                {
                    // Finds a value by identity, not equals, and returns -1 if absent; with values
                    // [a, b], searching b gives 1.
                    Object obj = args[0];
                    if (this.gcPending) {
                        handle(38397);
                    }
                    int index = 0;
                    while (true) {
                        if (index >= this.size) {
                            index = -1;
                            break;
                        }
                        if (this.values[index] == obj) {
                            break;
                        }
                        index = IntOps.add(index, 1);
                    }
                    result = index;
                    break;
                }
            case 10:
                result = ((Integer) dispatch(333841)).intValue() == 0;
                break;
            case 11:
                {
                    int index = (Integer) args[0];
                    if (this.gcPending) {
                        handle(38397);
                    }
                    result = this.keys[index];
                    break;
                }
            case 12:
                {
                    // Put, args (key, value): an existing key is replaced in place. Otherwise
                    // insertAt = ~index is the sorted insertion point; keys [2, 5, 9] and key 7
                    // give insertAt 2.
                    int key = (Integer) args[0];
                    Object obj = args[1];
                    int closestIndex = (Integer) BinarySearcher.binarySearchIndex(191852, this.keys, this.size, key);
                    if (closestIndex >= 0) {
                        this.values[closestIndex] = obj;
                        break;
                    }
                    int insertAt = ~closestIndex;
                    // reuse a deleted slot at the insertion point
                    if (insertAt < this.size) {
                        Object[] objects = this.values;
                        if (objects[insertAt] == DELETED) {
                            this.keys[insertAt] = key;
                            objects[insertAt] = obj;
                            break;
                        }
                    }
                    // Compaction moves entries, so the insertion point is searched again
                    // afterward.
                    if (this.gcPending && this.size >= this.keys.length) {
                        handle(38397);
                        insertAt = ~((Integer) BinarySearcher.binarySearchIndex(191852, this.keys, this.size, key)).intValue();
                    }
                    int count = this.size;
                    // Growing to size + 1 before the shift guarantees one free slot at the end.
                    if (count >= this.keys.length) {
                        int capacity = (Integer) ArrayFactory.dispatchStatic(349173, IntOps.add(count, 1));
                        int[] nkeys = new int[capacity];
                        Object[] nvalues = new Object[capacity];
                        int[] iArr = this.keys;
                        System.arraycopy(iArr, 0, nkeys, 0, iArr.length);
                        Object[] objArr = this.values;
                        System.arraycopy(objArr, 0, nvalues, 0, objArr.length);
                        this.keys = nkeys;
                        this.values = nvalues;
                    }
                    int end = this.size;
                    // Shifts the tail [insertAt, size) right by one, since (insertAt & 1) + (1 |
                    // insertAt) is insertAt + 1; with size 3 and insertAt 2, one entry moves from
                    // 2 to 3.
                    if (end - insertAt != 0) {
                        int[] iArr2 = this.keys;
                        int next = (insertAt & 1) + (1 | insertAt);
                        System.arraycopy(iArr2, insertAt, iArr2, next, end - insertAt);
                        Object[] objArr = this.values;
                        System.arraycopy(objArr, insertAt, objArr, next, this.size - insertAt);
                    }
                    this.keys[insertAt] = key;
                    this.values[insertAt] = obj;
                    this.size = IntOps.add(this.size, 1);
                    break;
                }
            case 13:
                {
                    // Copies another array's entries by its count and per-index key and value,
                    // inserting each through dispatch(249417).
                    SparseObjectArray arr = (SparseObjectArray) args[0];
                    int count = (Integer) arr.dispatch(283960);
                    for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                        int key = (Integer) arr.dispatch(130469, i);
                        Object obj = arr.dispatch(295472, i);
                        dispatch(249417, key, obj);
                    }
                    break;
                }
            case 14:
                {
                    // Put-if-absent inserts only when the current lookup yields null, so a key
                    // mapped to null is also written; the prior value is returned.
                    int key = (Integer) args[0];
                    Object value = args[1];
                    result = dispatch(115116, key);
                    if (result == null) {
                        dispatch(237906, key, value);
                    }
                    break;
                }
            case 15:
                {
                    // Remove by key marks the slot DELETED instead of shifting; removing the same
                    // key again changes nothing.
                    int key = (Integer) args[0];
                    int index = (Integer) BinarySearcher.binarySearchIndex(191852, this.keys, this.size, key);
                    if (index >= 0) {
                        Object[] objects = this.values;
                        Object current = objects[index];
                        Object deleted = DELETED;
                        if (current != deleted) {
                            objects[index] = deleted;
                            this.gcPending = true;
                        }
                    }
                    break;
                }
            case 16:
                {
                    // Removes only when the current value matches by identity or equals; a null
                    // value matches only a stored null.
                    int key = (Integer) args[0];
                    Object value = args[1];
                    int index = (Integer) dispatch(353012, key);
                    boolean removed;
                    if (index >= 0) {
                        Object current = dispatch(310820, index);
                        if (value == current || value != null && value.equals(current)) {
                            dispatch(364532, index);
                            removed = true;
                        } else {
                            removed = false;
                        }
                    } else {
                        removed = false;
                    }
                    result = removed;
                    break;
                }
            case 17:
                {
                    // Marks the slot at this raw index DELETED; no compaction runs first, so the
                    // index refers to the current layout.
                    int keyIndex = (Integer) args[0];
                    Object[] objects = this.values;
                    Object current = objects[keyIndex];
                    Object deleted = DELETED;
                    if (current != deleted) {
                        objects[keyIndex] = deleted;
                        this.gcPending = true;
                    }
                    break;
                }
            case 18:
                {
                    // Removes indices from start to start+length-1, clipped at size; start 3,
                    // length 5 and size 6 remove 3, 4 and 5.
                    int start = (Integer) args[0];
                    int length = (Integer) args[1];
                    int end = Math.min(this.size, IntMath.sum(length, start));
                    for (; start < end; start = IntOps.add(start, 1)) {
                        dispatch(7691, start);
                    }
                    break;
                }
            case 19:
                {
                    // Replaces only an existing key and returns the old value; an absent key
                    // returns null and inserts nothing.
                    int key = (Integer) args[0];
                    Object value = args[1];
                    int index = (Integer) dispatch(30704, key);
                    if (index >= 0) {
                        Object[] objects = this.values;
                        result = objects[index];
                        objects[index] = value;
                        break;
                    }
                    result = null;
                    break;
                }
            case 20:
                {
                    // Compare-and-replace: newValue is written only when the current value matches
                    // oldValue by identity or equals; the boolean reports whether it was written.
                    int key = (Integer) args[0];
                    Object oldValue = args[1];
                    Object newValue = args[2];
                    int index = (Integer) dispatch(111281, key);
                    boolean replaced;
                    if (index >= 0) {
                        Object current = this.values[index];
                        if (current == oldValue || oldValue != null && oldValue.equals(current)) {
                            this.values[index] = newValue;
                            replaced = true;
                        } else {
                            replaced = false;
                        }
                    } else {
                        replaced = false;
                    }
                    result = replaced;
                    break;
                }
            case 21:
                {
                    int index = (Integer) args[0];
                    Object value = args[1];
                    if (this.gcPending) {
                        handle(38397);
                    }
                    this.values[index] = value;
                    break;
                }
            case 22:
                // Size is read after compaction, so DELETED slots are not counted.
                if (this.gcPending) {
                    handle(38397);
                }
                result = this.size;
                break;
            case 23:
                {
                    int index = (Integer) args[0];
                    if (this.gcPending) {
                        handle(38397);
                    }
                    result = this.values[index];
                    break;
                }
            case 27:
                {
                    // compacts the arrays, dropping deleted entries
                    int len = this.size;
                    int[] ints = this.keys;
                    Object[] objects = this.values;
                    int output = 0;
                    // Live entries slide left over deleted ones in key order, and vacated value
                    // slots are nulled; values [a, DELETED, c] become [a, c] with size 2.
                    for (int i = 0; i < len; i = (i & 1) + (i | 1)) {
                        Object obj = objects[i];
                        if (obj != DELETED) {
                            if (i != output) {
                                ints[output] = ints[i];
                                objects[output] = obj;
                                objects[i] = null;
                            }
                            output = IntMath.sum(output, 1);
                        }
                    }
                    this.gcPending = false;
                    this.size = output;
                    break;
                }
            case 1547:
                result = (SparseObjectArray) dispatch(345332);
                break;
            case 3460:
                {
                    // An array with no entries returns NameResolver.decodeString output instead of
                    // braces; otherwise 28 chars are reserved per entry.
                    if (((Integer) dispatch(268612)).intValue() <= 0) {
                        result = NameResolver.decodeString("", (short) ShortMath.mix(Clock3.nextSeed(), 19467));
                        break;
                    }
                    StringBuilder buffer = new StringBuilder(this.size * 28);
                    buffer.append('{');
                    for (int i = 0; i < this.size; i = (i & 1) + (i | 1)) {
                        // Before each entry after the first, text from a seeded decoding loop is
                        // appended.
                        if (i > 0) {
                            short seed = (short) ShortMath.mix(KeyState.key(), 24586);
                            int[] decoded = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                GlyphMap map = GlyphMap.of(codePoint);
                                int index = map.decode(codePoint);
                                int shift = IntOps.add(seed, seed);
                                int carry = count;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                decoded[count] = map.encode(IntMath.sum(shift, index));
                                count = IntMath2.add(count, 1);
                            }
                            buffer.append(new String(decoded, 0, count));
                        }
                        buffer.append(((Integer) dispatch(184187, Integer.valueOf(i))).intValue());
                        buffer.append('=');
                        Object value = dispatch(218732, i);
                        // A value that is this array itself is replaced by decoded text, since
                        // appending it would call this toString again.
                        if (value != this) {
                            buffer.append(value);
                        } else {
                            short seed = (short) ShortOps.mix(SeedSource.nextInt(), 19745);
                            int[] decoded = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                GlyphMap map = GlyphMap.of(codePoint);
                                int index = map.decode(codePoint);
                                int shift = seed;
                                int carry = seed;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                decoded[count] = map.encode(index - IntOps.add(shift, count));
                                count = (count & 1) + (count | 1);
                            }
                            buffer.append(new String(decoded, 0, count));
                        }
                    }
                    result = buffer.append('}').toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public Object clone() {
        return handle(89798);
    }

    @Override
    public String toString() {
        return (String) handle(241354);
    }
}
