/*
 * A growable list of primitive long values that serves as a java.util.List of Long. Elements live
 * in a long array whose first size slots are in use, and the inherited modCount goes up on
 * structural changes. Every public List method sends an operation code to one dispatcher, whose
 * cases also call back through dispatch for pre-checks, bounds checks and building error messages.
 * Codes that match no case fall through to the superclass. Adding another LongArrayList copies its
 * array in one step instead of element by element.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

@Keep2
public final class LongArrayList extends LockedList implements LongResultCallback, Marker59, RandomAccess {
    /**
     * Shared zero-length instance, handed out by case 6 of dispatchStatic. It gets one extra
     * dispatch call right after construction, before any caller can reach it.
     */
    public static final LongArrayList EMPTY;

    static {
        EMPTY = new LongArrayList(new long[0], 0);
        EMPTY.dispatch(7965);
    }

    /**
     * Backing storage. Only indices below size hold elements; the rest is spare capacity.
     */
    public long[] elements;
    public int size;

    public LongArrayList() {
        // The default capacity is ten slots.
        this(new long[10], 0);
    }

    /**
     * The given array is adopted as it is, not copied, so it must not be shared. Case 2176 passes
     * a fresh copy.
     */
    private LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    // Routes an operation code to its implementation.
    private Object dispatchLongList(int code, Object... args) {
        Object o = null;
        // The code is reduced once, and the same reduced value goes to the superclass in the
        // default case.
        int op = code % (0x4f9f5f50 ^ BaseSeed.value());
        switch (op) {
            case 1:
                {
                    long value = (Long) args[0];
                    // Each mutating case starts with a dispatch call whose result is ignored, so
                    // that call can only affect the operation by throwing.
                    dispatch(184178);
                    int size = this.size;
                    long[] elements = this.elements;
                    // When the array is full, the new capacity is size*3/2 + 1, so 10 becomes 16
                    // and an empty array still grows to 1.
                    if (size == elements.length) {
                        long[] grown = new long[SumOps.sum(size * 3 / 2, 1)];
                        System.arraycopy(elements, 0, grown, 0, size);
                        this.elements = grown;
                    }
                    // The value is stored at the old size, and then size goes up by one.
                    this.elements[this.size++] = value;
                    break;
                }
            case 7:
                {
                    int index = (Integer) args[0];
                    // Valid indices run from 0 to size-1. Anything else throws with a message
                    // built by another case of this dispatcher.
                    if (index < 0 || index >= this.size) {
                        String message = (String) dispatchLongList(353012, index);
                        throw new IndexOutOfBoundsException(message);
                    }
                    break;
                }
            case 8:
                {
                    int index = (Integer) args[0];
                    int size = this.size;
                    // The message joins a prefix from the code-point loop, the index, a second
                    // piece from ShortKeyText, and the current size.
                    StringBuilder builder = new StringBuilder(35);
                    short key = (short) KeyMixer.mix(RuntimeSeed.value(), 8370);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.toValue(point);
                        // carry loop: sum = key + key
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromValue(SumOps.sum(AddOps.add(sum, count), value));
                        count++;
                    }
                    o = builder.append(new String(codes, 0, count)).append(index)
                            .append(ShortKeyText.decode("", (short) (BaseSeed.value() ^ 0x7fc2))).append(size).toString();
                    break;
                }
            case 10:
                {
                    int fromIndex = (Integer) args[0];
                    int toIndex = (Integer) args[1];
                    dispatch(61394);
                    // The tail from toIndex slides down to fromIndex and size shrinks by the gap.
                    // For example, with size 5, the range [1,3) moves elements 3 and 4 to slots 1
                    // and 2 and leaves size 3. Equal indices remove nothing but still bump
                    // modCount.
                    if (toIndex >= fromIndex) {
                        long[] elements = this.elements;
                        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
                        this.size -= toIndex - fromIndex;
                        int modCount = this.modCount;
                        int carry = 1;
                        while (carry != 0) {
                            int partial = modCount ^ carry;
                            carry = (modCount & carry) << 1;
                            modCount = partial;
                        }
                        this.modCount = modCount;
                        break;
                    }
                    // A reversed range throws IndexOutOfBoundsException, with a message built by
                    // the loop below.
                    short key = (short) KeyMixer.mix(ClassSeed.value(), 17617);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        // (key & count) + (key | count) always equals key + count, so each code
                        // point is shifted down by the key plus its position.
                        codes[count] = codec.fromValue(codec.toValue(point) - ((key & count) + (key | count)));
                        count = PlusOps.plus(count, 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new IndexOutOfBoundsException(message);
                }
            case 766:
                o = (LongResultCallback) dispatch(155656, ((Integer) args[0]).intValue());
                break;
            case 1358:
                {
                    int index = (Integer) args[0];
                    long value = (Long) args[1];
                    dispatch(42209);
                    // An insert is accepted for 0 <= index <= size. An index equal to size appends
                    // at the end.
                    if (index >= 0) {
                        int size = this.size;
                        if (index <= size) {
                            long[] elements = this.elements;
                            if (size < elements.length) {
                                // (index & 1) + (1 | index) equals index + 1, so the tail moves
                                // one slot right to open a gap. For example, index 4 gives 0 + 5 =
                                // 5.
                                System.arraycopy(elements, index, elements, (index & 1) + (1 | index), size - index);
                            } else {
                                // A full array grows to size*3/2 + 1 through the carry loop, so 10
                                // becomes 16. The prefix and the tail are copied separately, which
                                // opens the gap in the same pass.
                                int capacity = size * 3 / 2;
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = capacity ^ carry;
                                    carry = (capacity & carry) << 1;
                                    capacity = partial;
                                }
                                long[] grown = new long[capacity];
                                System.arraycopy(elements, 0, grown, 0, index);
                                System.arraycopy(this.elements, index, grown, (index & 1) + (1 | index),
                                        this.size - index);
                                this.elements = grown;
                            }
                            this.elements[index] = value;
                            // Both size and modCount go up by one after the value is placed.
                            int newSize = this.size;
                            int carry = 1;
                            while (carry != 0) {
                                int partial = newSize ^ carry;
                                carry = (newSize & carry) << 1;
                                newSize = partial;
                            }
                            this.size = newSize;
                            this.modCount = AddOps.add(this.modCount, 1);
                            break;
                        }
                    }
                    // Reached only when the index fails the range test above.
                    String message = (String) dispatchLongList(353012, index);
                    throw new IndexOutOfBoundsException(message);
                }
            case 1360:
                {
                    // The element is unboxed as a Long and appended through dispatch, and the call
                    // always reports true.
                    dispatch(3838, ((Long) args[0]).longValue());
                    o = true;
                    break;
                }
            case 1362:
                {
                    Collection collection = (Collection) args[0];
                    dispatch(234059);
                    NullChecks.check(collection);
                    boolean addAll;
                    if (!(collection instanceof LongArrayList)) {
                        // Collections of any other type go through the superclass's addAll.
                        addAll = super.addAll(collection);
                    } else {
                        LongArrayList other = (LongArrayList) collection;
                        int otherSize = other.size;
                        addAll = false;
                        // An empty source list returns false and leaves this list and modCount
                        // unchanged.
                        if (otherSize != 0) {
                            int size = this.size;
                            // Guards against the int overflow of size + otherSize. For example,
                            // size Integer.MAX_VALUE - 1 plus 2 throws OutOfMemoryError instead of
                            // wrapping to a negative number.
                            if (Integer.MAX_VALUE - size < otherSize) {
                                throw new OutOfMemoryError();
                            }
                            int newSize = SumOps.sum(size, otherSize);
                            long[] elements = this.elements;
                            // The array grows to exactly newSize with Arrays.copyOf, leaving no
                            // spare capacity.
                            if (newSize > elements.length) {
                                this.elements = Arrays.copyOf(elements, newSize);
                            }
                            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                            this.size = newSize;
                            int modCount = this.modCount;
                            addAll = true;
                            this.modCount = PlusOps.plus(modCount, 1);
                        }
                    }
                    o = addAll;
                    break;
                }
            case 1581:
                // Membership is true exactly when indexOf finds a position.
                o = indexOf(args[0]) != -1;
                break;
            case 1749:
                {
                    Object other = args[0];
                    boolean equal = true;
                    // The same object is always equal. Another LongArrayList must match in size
                    // and in every element in order. Any other object is left to the superclass.
                    if (this != other) {
                        if (!(other instanceof LongArrayList)) {
                            equal = super.equals(other);
                        } else {
                            LongArrayList list = (LongArrayList) other;
                            if (this.size == list.size) {
                                long[] otherElements = list.elements;
                                for (int i = 0; i < this.size; i = AddOps.add(i, 1)) {
                                    if (this.elements[i] != otherElements[i]) {
                                        equal = false;
                                        break;
                                    }
                                }
                            } else {
                                equal = false;
                            }
                        }
                    }
                    o = equal;
                    break;
                }
            case 1871:
                o = ((Long) dispatch(290976, ((Integer) args[0]).intValue())).longValue();
                break;
            case 2175:
                {
                    // The hash starts at 1 and becomes 31*hash + elementHash for each element,
                    // because (a & b) + (a | b) equals a + b. A single element hashing to 7 gives
                    // 31 + 7 = 38.
                    int hash = 1;
                    for (int i = 0; i < this.size; i = PlusOps.plus(i, 1)) {
                        int scaled = hash * 31;
                        int elementHash = (Integer) NullChecks.dispatchStatic(99765, this.elements[i]);
                        hash = (scaled & elementHash) + (scaled | elementHash);
                    }
                    o = hash;
                    break;
                }
            case 2176:
                {
                    // A capacity below size throws IllegalArgumentException. A larger capacity
                    // pads the copy with zeros, and the new list keeps the same size.
                    int capacity = (Integer) args[0];
                    if (capacity < this.size) {
                        throw new IllegalArgumentException();
                    }
                    long[] copy = Arrays.copyOf(this.elements, capacity);
                    int size = this.size;
                    o = new LongArrayList(copy, size);
                    break;
                }
            case 2245:
                {
                    Object element = args[0];
                    // Only Long arguments can match. An Integer 3 returns -1 even when 3L is
                    // stored.
                    boolean isLong = element instanceof Long;
                    int found = -1;
                    if (isLong) {
                        long value = (Long) element;
                        int size = size();
                        for (int i = 0; i < size; i = SumOps.sum(i, 1)) {
                            if (this.elements[i] == value) {
                                found = i;
                                break;
                            }
                        }
                    }
                    o = found;
                    break;
                }
            case 3113:
                {
                    int index = (Integer) args[0];
                    dispatch(368354);
                    // The index is bounds-checked before the element is read.
                    dispatchLongList(23029, index);
                    long[] elements = this.elements;
                    long removed = elements[index];
                    int size = this.size;
                    // Adding -1 through the carry loop gives size - 1. With size 5, last is 4, and
                    // removing index 4 needs no shift.
                    int carry = -1;
                    int last = size;
                    while (carry != 0) {
                        int partial = last ^ carry;
                        carry = (last & carry) << 1;
                        last = partial;
                    }
                    if (index < last) {
                        System.arraycopy(elements, SumOps.sum(index, 1), elements, index, size - index - 1);
                    }
                    int newSize = this.size;
                    int borrow = -1;
                    while (borrow != 0) {
                        int partial = newSize ^ borrow;
                        borrow = (newSize & borrow) << 1;
                        newSize = partial;
                    }
                    this.size = newSize;
                    this.modCount++;
                    o = removed;
                    break;
                }
            case 3116:
                {
                    Object element = args[0];
                    dispatch(49883);
                    boolean removed = false;
                    int i = 0;
                    while (i < this.size) {
                        // Only the first equal element is removed. The comparison is made against
                        // a boxed Long, so an Integer argument never matches.
                        if (!element.equals(this.elements[i])) {
                            i = PlusOps.plus(i, 1);
                            continue;
                        }
                        long[] elements = this.elements;
                        int tail = this.size - i;
                        removed = true;
                        // (i & 1) + (1 | i) equals i + 1, so the tail - 1 elements after i move
                        // left over it.
                        System.arraycopy(elements, (i & 1) + (1 | i), elements, i, tail - 1);
                        this.size--;
                        int modCount = this.modCount;
                        // This adds 1 to modCount, using the same and/or identity.
                        this.modCount = (modCount & 1) + (modCount | 1);
                        break;
                    }
                    o = removed;
                    break;
                }
            case 3201:
                {
                    int index = (Integer) args[0];
                    // The read is bounds-checked first, and the value comes back boxed as a Long.
                    dispatchLongList(23029, index);
                    o = this.elements[index];
                    break;
                }
            case 3223:
                {
                    int index = (Integer) args[0];
                    long value = (Long) args[1];
                    // Replaces the element in place and returns the old one. modCount is left
                    // alone because size does not change.
                    dispatch(69068);
                    dispatchLongList(23029, index);
                    long[] elements = this.elements;
                    long previous = elements[index];
                    elements[index] = value;
                    o = previous;
                    break;
                }
            case 3318:
                o = this.size;
                break;
            default:
                // The already-reduced code is handed to the superclass's invoke.
                return super.invoke(op, args);
        }
        return o;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 6:
                // Any other code returns null.
                return LongArrayList.EMPTY;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLongList(code, args);
    }

    /**
     * Each public override sends its own code to dispatch and unboxes the result. The code's
     * remainder decides which case runs.
     */
    @Override
    public final void add(int index, Object element) {
        dispatch(381221, index, element);
    }

    @Override
    public final boolean add(Object element) {
        Boolean bool;
        bool = (Boolean) dispatch(296809, element);
        return bool;
    }

    @Override
    @Keep2
    public final boolean addAll(Collection collection) {
        Boolean bool;
        bool = (Boolean) dispatch(62754, collection);
        return bool;
    }

    @Override
    public final boolean contains(Object element) {
        Boolean bool;
        bool = (Boolean) dispatch(327726, element);
        return bool;
    }

    @Override
    public final boolean equals(Object object) {
        Boolean bool;
        bool = (Boolean) dispatch(32445, object);
        return bool;
    }

    @Override
    public final Object get(int index) {
        return dispatch(189884, index);
    }

    @Override
    public final int hashCode() {
        Integer integer;
        integer = (Integer) dispatch(86589);
        return integer;
    }

    @Override
    public final int indexOf(Object element) {
        Integer integer;
        integer = (Integer) dispatch(305368, element);
        return integer;
    }

    @Override
    public final Object remove(int index) {
        return dispatch(18461, index);
    }

    @Override
    public final boolean remove(Object object) {
        Boolean bool;
        bool = (Boolean) dispatch(114389, object);
        return bool;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        dispatch(42217, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object element) {
        return dispatch(367738, index, element);
    }

    @Override
    public final int size() {
        Integer integer;
        integer = (Integer) dispatch(363996);
        return integer;
    }
}
