/*
 * Keeps a growable list of primitive floats in a backing array plus a count, and presents it as a
 * List of boxed Floats. Every public List method here sends a fixed key to one keyed routine,
 * which reduces the key modulo a KeyState-derived divisor and runs the matching case. Selectors
 * with no case go to the LockedList parent. Most mutating cases first make another keyed dispatch
 * call before they change elements, count or modCount. The elements array may be longer than
 * count; only the first count slots hold list data.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

@KeepMarker4
public final class FloatList extends LockedList implements IndexedList2, Marker59, RandomAccess {
    /**
     * A shared instance with no storage; the static block makes one keyed dispatch call on it when
     * the class loads.
     */
    private static final FloatList EMPTY = new FloatList(new float[0], 0);

    static {
        EMPTY.dispatch(107727);
    }

    /**
     * Backing storage; slots at index count and above are spare capacity, and values left there
     * are never read as list data.
     */
    public float[] elements;
    /**
     * Number of live values at the front of elements.
     */
    public int count;

    public FloatList() {
        // Starts with room for ten floats and no elements.
        this(new float[10], 0);
    }

    /**
     * Takes the given array directly rather than copying it, so the new list owns it from here on.
     */
    private FloatList(float[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    private Object dispatch116(int key, Object... args) {
        // Case labels are the key reduced modulo a runtime-derived divisor.
        int selector = key % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1: {
                float element = ((Float) args[0]).floatValue();
                dispatch(226385);
                int count = this.count;
                float[] data = this.elements;
                // When the array is full, it is swapped for a larger one sized from count * 3 / 2
                // and 1 via ArithmeticKt.add, and the first count values are copied across.
                if (count == data.length) {
                    float[] newData = new float[ArithmeticKt.add(count * 3 / 2, 1)];
                    System.arraycopy(data, 0, newData, 0, count);
                    this.elements = newData;
                }
                float[] target = this.elements;
                // The old count is the write slot, so the new value lands just after the last live
                // one before count grows.
                int index = this.count;
                this.count = CacheLoadTask.add(index, 1);
                target[index] = element;
                return null;
            }
            case 1360: {
                float element = ((Float) args[0]).floatValue();
                // The boxed add hands the value to the key-15349 route and always reports true.
                dispatch(15349, element);
                return Boolean.valueOf(true);
            }
            case 1362: {
                Collection c = (Collection) args[0];
                dispatch(61394);
                ByteCodec.requireNonNull(c);
                // Any Collection that is not a FloatList goes to the parent's addAll.
                if (!(c instanceof FloatList)) {
                    return Boolean.valueOf(super.addAll(c));
                }
                FloatList other = (FloatList) c;
                int delta = other.count;
                if (delta != 0) {
                    int count = this.count;
                    // This is the headroom left before int overflow. With count =
                    // Integer.MAX_VALUE - 5, adding 6 values throws OutOfMemoryError instead of
                    // wrapping count negative.
                    int requiredCapacity = Integer.MAX_VALUE - count;
                    if (requiredCapacity < delta) {
                        throw new OutOfMemoryError();
                    }
                    int newCount = CacheLoadTask.add(count, delta);
                    // Grows to exactly the new count, with no spare slots, then copies the other
                    // list's live values after this list's current ones.
                    if (newCount > this.elements.length) {
                        this.elements = Arrays.copyOf(this.elements, newCount);
                    }
                    System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
                    this.count = newCount;
                    this.modCount = CacheLoadTask.add(this.modCount, 1);
                    return Boolean.valueOf(true);
                }
                // An empty FloatList argument leaves the contents and modCount untouched and
                // returns false.
                return Boolean.valueOf(false);
            }
            case 1871: {
                int index = ((Integer) args[0]).intValue();
                // Key 92094 runs before every indexed read or write in get, set and remove.
                dispatch116(92094, index);
                return Float.valueOf(this.elements[index]);
            }
            case 766: {
                // Returns a new list whose storage is a copy with the requested capacity and whose
                // count is the same. For example, count 4 and capacity 10 give a 10-slot array
                // with 4 live values. A capacity below count throws IllegalArgumentException.
                int newCapacity = ((Integer) args[0]).intValue();
                if (newCapacity >= this.count) {
                    float[] newElements = Arrays.copyOf(this.elements, newCapacity);
                    return new FloatList(newElements, this.count);
                }
                throw new IllegalArgumentException();
            }
            case 1749: {
                Object o = args[0];
                if (this != o) {
                    // Compares raw float bits rather than using ==, so NaN matches NaN and 0.0f
                    // does not match -0.0f.
                    if (o instanceof FloatList) {
                        FloatList that = (FloatList) o;
                        if (this.count != that.count) {
                            return Boolean.valueOf(false);
                        }
                        float[] data = that.elements;
                        for (int i = 0; i < this.count; i++) {
                            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(data[i])) {
                                return Boolean.valueOf(false);
                            }
                        }
                        return true;
                    }
                    // Any argument that is not a FloatList uses the parent's equals.
                    return Boolean.valueOf(super.equals(o));
                }
                return true;
            }
            case 2175: {
                // Folds each value's float bits into result times 31, using the same bit view as
                // the equality case, so lists that compare equal also hash alike.
                int result = 1;
                for (int i = 0; i < this.count; i++) {
                    result = CacheLoadTask.add(result * 31, Float.floatToIntBits(this.elements[i]));
                }
                return Integer.valueOf(result);
            }
            case 2245: {
                Object o = args[0];
                // Only a Float argument can match, and anything else, null included, gives -1. The
                // test uses ==, so NaN is never found and 0.0f matches -0.0f.
                if (o instanceof Float) {
                    float v = ((Float) o).floatValue();
                    int size2 = size();
                    for (int i = 0; i < size2; i = IntMath2.add(i, 1)) {
                        if (this.elements[i] == v) {
                            return Integer.valueOf(i);
                        }
                    }
                    return Integer.valueOf(-1);
                }
                return Integer.valueOf(-1);
            }
            case 3223: {
                int i = ((Integer) args[0]).intValue();
                float element = ((Float) args[1]).floatValue();
                dispatch(111275);
                dispatch116(92094, i);
                // Size does not change here, so count and modCount stay as they were, and the
                // replaced value is returned.
                float old = this.elements[i];
                this.elements[i] = element;
                return Float.valueOf(old);
            }
            case 3113: {
                int i = ((Integer) args[0]).intValue();
                dispatch(118949);
                dispatch116(92094, i);
                float[] data = this.elements;
                float old = data[i];
                int k = this.count;
                // The tail moves left only when the removed slot is not the last. For example,
                // count 5 and index 1 move the 3 values at 2..4 down to 1..3, while removing the
                // last slot needs no copy.
                if (i < ArithmeticKt.add(k, -1)) {
                    System.arraycopy(data, i + 1, data, i, CacheLoadTask.add(k - i, -1));
                }
                // The old last slot keeps its value, but it now lies past count and is no longer
                // read.
                this.count = this.count - 1;
                this.modCount++;
                return Float.valueOf(old);
            }
            case 3116: {
                Object o = args[0];
                dispatch(126623);
                for (int i = 0; i < this.count; i++) {
                    // Calling o.equals on a float boxes each element, so only a Float with
                    // identical bits matches. Only the first match is removed, and a null o throws
                    // NullPointerException.
                    if (o.equals(this.elements[i])) {
                        float[] data = this.elements;
                        int k = this.count - (i + 1);
                        System.arraycopy(data, i + 1, data, i, k);
                        this.count--;
                        this.modCount = IntMath2.add(this.modCount, 1);
                        return true;
                    }
                }
                return false;
            }
            case 1581: {
                // True when indexOf finds the value, so it uses the same Float-only == matching.
                return Boolean.valueOf((indexOf(args[0])) != -1);
            }
            case 1358: {
                int index = ((Integer) args[0]).intValue();
                float element = ((Float) args[1]).floatValue();
                dispatch(168830);
                int i = this.count;
                // An index equal to count is allowed and appends at the end.
                if (index < 0 || index > i) {
                    throw new IndexOutOfBoundsException((String) dispatch116(138139, index));
                } else {
                    float[] data = this.elements;
                    // With spare room, the tail shifts right one slot in place. Otherwise a larger
                    // array is built, with the head and tail copied one slot apart so index stays
                    // free; a full 10-slot array becomes 16 slots (10 * 3 / 2 + 1).
                    if (i < data.length) {
                        System.arraycopy(data, index, data, index + 1, i - index);
                    } else {
                        float[] newData = new float[(i * 3) / 2 + 1];
                        System.arraycopy(data, 0, newData, 0, index);
                        System.arraycopy(this.elements, index, newData, IntMath2.add(index, 1), this.count - index);
                        this.elements = newData;
                    }
                    this.elements[index] = element;
                    this.count = CacheLoadTask.add(this.count, 1);
                    this.modCount = ArithmeticKt.add(this.modCount, 1);
                    return null;
                }
            }
            case 8: {
                int i = ((Integer) args[0]).intValue();
                int toIndex = ((Integer) args[1]).intValue();
                dispatch(111275);
                // Only a reversed range throws; equal bounds remove nothing.
                if (toIndex < i) {
                    int salt = KeyState.key();
                    short encKey = (short) ((~30667 & salt) | ((~salt) & 30667));
                    int shift = IntMath2.add(encKey, encKey);
                    int[] codePoints = new int["".length()];
                    CharCursor iterator = new CharCursor("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int count = category.byteLength(ch);
                        int cp = count - IntMath2.add(shift, index);
                        codePoints[index] = category.toCodePoint(cp);
                        index = IntMath2.add(index, 1);
                    }
                    throw new IndexOutOfBoundsException(new String(codePoints, 0, index));
                }
                float[] data = this.elements;
                int k = this.count;
                // Values from toIndex to the end slide down to i, and count shrinks by the range
                // length. For example, count 8 and the range [2, 5) copy 3 values and leave count
                // 5.
                System.arraycopy(data, toIndex, data, i, k - toIndex);
                this.count = k - (toIndex - i);
                this.modCount = CacheLoadTask.add(this.modCount, 1);
                return null;
            }
            case 6: {
                int index = ((Integer) args[0]).intValue();
                // Returns null only for 0 <= index < count; otherwise it throws with a message
                // from the key-138139 route.
                if (index >= 0 && index < this.count) {
                    return null;
                }
                throw new IndexOutOfBoundsException((String) dispatch116(138139, index));
            }
            case 3318: {
                return Integer.valueOf(this.count);
            }
            case 7: {
                int index = ((Integer) args[0]).intValue();
                int size3 = this.count;
                // Builds the out-of-range message, which holds the bad index and the current count
                // between decoded text pieces.
                StringBuilder sb = new StringBuilder(35);
                sb.append(StringDecoder.decode("", (short) ViewStyle.mix(KeyState.key(), 199)));
                sb.append(index);
                int key2 = KeyState.key();
                sb.append(StringDecoder6.decodeString("", (short) (~19020 & key2 | (~key2) & 19020)));
                sb.append(size3);
                return sb.toString();
            }
            default:
                // LockedList's invoke receives the reduced selector, not the original key.
                return super.invoke(selector, args);
        }
    }

    @Override
    public final boolean add(Object o) {
        return ((Boolean)dispatch116(193210, o)).booleanValue();
    }

    @Override
    public final void add(int i, Object o) {
        dispatch116(358199, i, o);
    }

    @Override
    @KeepMarker4
    public final boolean addAll(Collection c) {
        return ((Boolean)dispatch116(97287, c)).booleanValue();
    }

    @Override
    public final boolean contains(Object o) {
        return ((Boolean)dispatch116(147387, o)).booleanValue();
    }

    @Override
    public final boolean equals(Object o) {
        return ((Boolean)dispatch116(55467, o)).booleanValue();
    }

    @Override
    public final Object get(int i) {
        return dispatch116(320342, i);
    }

    @Override
    public final int hashCode() {
        return ((Integer)dispatch116(301461)).intValue();
    }

    @Override
    public final int indexOf(Object o) {
        return ((Integer)dispatch116(63637, o)).intValue();
    }

    @Override
    public final Object remove(int i) {
        return dispatch116(52994, i);
    }

    @Override
    public final boolean remove(Object o) {
        return ((Boolean)dispatch116(29975, o)).booleanValue();
    }

    @Override
    protected final void removeRange(int i, int i2) {
        // Both bounds are boxed here, and the dispatched case unboxes them back to ints.
        dispatch116(145814, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public final Object set(int i, Object o) {
        return dispatch116(229606, i, o);
    }

    @Override
    public final int size() {
        return ((Integer)dispatch116(30177)).intValue();
    }

    /**
     * Overrides the parent's keyed entry, so keys reach this class's cases before any fallback.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatch116(key, args);
    }
}
