/*
 * Keeps a growable list of boolean primitives in an array plus a count, behind the standard list
 * methods. Each public method passes an integer code to one private dispatcher. The dispatcher
 * reduces the code by a key-derived modulus and picks a case. Codes that match no case go on to
 * the parent class's invoke. The shared state is the bits array, of which only the first size
 * slots are elements, and modCount, which most structural changes bump. Several cases first send
 * other codes through dispatch, and they reach the bounds check and the message builder through
 * nested dispatcher calls.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

@KeepMarker4
public final class BooleanList extends LockedList implements IndexedList2, RandomAccess, Marker {
    /**
     * Shared empty instance backed by a zero-length array, so its first append must grow the
     * array.
     */
    private static final BooleanList EMPTY;

    static {
        EMPTY = new BooleanList(new boolean[0], 0);
        // Sends one operation code to the new empty instance as part of class setup; the case it
        // reaches depends on the key-derived modulus.
        EMPTY.dispatch(65520);
    }

    /**
     * Backing storage; only indices 0 to size-1 hold elements, and later slots are spare capacity.
     */
    public boolean[] bits;
    public int size;

    /**
     * Starts with room for ten values, so the first ten appends need no growth.
     */
    public BooleanList() {
        this(new boolean[10], 0);
    }

    /**
     * Takes the given array as is, without copying; size must not exceed bits.length.
     */
    private BooleanList(boolean[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // The dispatcher's result is dropped because positional add returns nothing.
        doDispatch(35891, index, element);
    }

    // Routes an operation code to the list operation it stands for.
    private Object doDispatch(int code, Object... args) {
        Object result = null;
        // Every incoming code is reduced modulo a value mixed from KeyState.key(), so the case
        // labels below are residues, not the raw codes callers pass.
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1: {
                // Appends at the end: unboxes the value (a null argument throws
                // NullPointerException here), grows the array when it is full, then writes at the
                // old size.
                boolean booleanValue = (Boolean) args[0];
                dispatch(130460);
                int size = this.size;
                boolean[] bits = this.bits;
                if (size == bits.length) {
                    // Growth is size*3/2 + 1, so 10 full slots become 16, and size 0 gives 1,
                    // which lets a zero-length array grow.
                    boolean[] grown = new boolean[ArithmeticKt.add(size * 3 / 2, 1)];
                    System.arraycopy(bits, 0, grown, 0, size);
                    this.bits = grown;
                }
                // Re-read after any growth so the write lands in the current array.
                boolean[] current = this.bits;
                int index = this.size;
                this.size = IntMath2.add(index, 1);
                current[index] = booleanValue;
                break;
            }
            case 6: {
                // Rejects any index outside 0 to size-1, so an index equal to size fails; the
                // message is built through another dispatcher code.
                int index = (Integer) args[0];
                if (index < 0 || index >= this.size) {
                    throw new IndexOutOfBoundsException((String) doDispatch(126628, Integer.valueOf(index)));
                }
                break;
            }
            case 7: {
                // Builds an index-and-size message: a decoded prefix, the index, a decoded middle
                // piece, then the size.
                int index = (Integer) args[0];
                int size = this.size;
                StringBuilder stringBuilder = new StringBuilder(35);
                int seed = RandomSource3.nextInt();
                StringBuilder prefix = stringBuilder
                        .append(ContinuationState2.decodeString("", (short) (~-20996 & seed | ~seed & ~0x5203)))
                        .append(index);
                int seed2 = RandomSeeds.nextSeed();
                short shift = (short) ((seed2 | 0x330e) & (~seed2 | ~13070));
                // Reads code points from a CharCursor over the given text and shifts each one by a
                // seed-derived amount plus its position.
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    codePoints[count] = category.toCodePoint(category.byteLength(nextChar) - ArithmeticKt.add(shift, count));
                    count = ArithmeticKt.add(count, 1);
                }
                result = prefix.append(new String(codePoints, 0, count)).append(size).toString();
                break;
            }
            case 8: {
                // Removes the half-open range fromIndex to toIndex by sliding the tail left; for
                // example, size 6 with range 1 to 3 copies 3 elements from index 3 to index 1 and
                // leaves size 4.
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                dispatch(276266);
                // Only an inverted range is rejected here; a negative or past-size bound makes
                // System.arraycopy throw.
                if (toIndex < fromIndex) {
                    throw new IndexOutOfBoundsException(StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 25388)));
                }
                boolean[] bits = this.bits;
                System.arraycopy(bits, toIndex, bits, fromIndex, this.size - toIndex);
                this.size -= toIndex - fromIndex;
                this.modCount++;
                break;
            }
            case 766: {
                // Returns a new list over a copy of the array resized to capacity, with the same
                // size; a capacity below size is refused because the copy would cut off elements.
                int capacity = (Integer) args[0];
                if (capacity < this.size) {
                    throw new IllegalArgumentException();
                }
                result = new BooleanList(Arrays.copyOf(this.bits, capacity), this.size);
                break;
            }
            case 1358: {
                // Inserts at any index from 0 to size inclusive and shifts the tail right by one,
                // so an index equal to size appends.
                int index = (Integer) args[0];
                boolean value = (Boolean) args[1];
                dispatch(80579);
                if (index >= 0) {
                    int size = this.size;
                    if (index <= size) {
                        boolean[] bits = this.bits;
                        if (size < bits.length) {
                            System.arraycopy(bits, index, bits, index + 1, size - index);
                        } else {
                            // When the array is full, grows by the same size*3/2+1 rule and copies
                            // the head and the tail around the gap in one pass.
                            boolean[] grown = new boolean[ArithmeticKt.add(size * 3 / 2, 1)];
                            System.arraycopy(bits, 0, grown, 0, index);
                            System.arraycopy(this.bits, index, grown, index + 1, this.size - index);
                            this.bits = grown;
                        }
                        this.bits[index] = value;
                        this.size = IntMath2.add(this.size, 1);
                        this.modCount = this.modCount + 1;
                        break;
                    }
                }
                // Reached only when index is negative or above size, because the success path
                // breaks out of the switch first.
                throw new IndexOutOfBoundsException((String) doDispatch(126628, Integer.valueOf(index)));
            }
            case 1360: {
                // Boolean-returning add: unboxes the element, sends it through another dispatcher
                // code and reports true.
                dispatch(76741, ((Boolean) args[0]).booleanValue());
                result = true;
                break;
            }
            case 1362: {
                // Bulk append: a BooleanList source is copied with one arraycopy, and any other
                // collection goes through the parent's addAll.
                Collection collection = (Collection) args[0];
                dispatch(337658);
                ByteCodec.requireNonNull(collection);
                boolean added;
                if (!(collection instanceof BooleanList)) {
                    added = super.addAll(collection);
                } else {
                    BooleanList booleanList = (BooleanList) collection;
                    int otherSize = booleanList.size;
                    added = false;
                    if (otherSize != 0) {
                        int size = this.size;
                        // Checks size + otherSize for int overflow before the sum is used as an
                        // array length.
                        if (Integer.MAX_VALUE - size < otherSize) {
                            throw new OutOfMemoryError();
                        }
                        int newSize = size + otherSize;
                        boolean[] bits = this.bits;
                        if (newSize > bits.length) {
                            // Grows to exactly the needed length, not by the 3/2 rule, so the next
                            // single append grows again.
                            this.bits = Arrays.copyOf(bits, newSize);
                        }
                        // this.size is updated only after the copy, so adding a list to itself
                        // copies exactly its original elements into the enlarged array.
                        System.arraycopy(booleanList.bits, 0, this.bits, this.size, booleanList.size);
                        this.size = newSize;
                        added = true;
                        this.modCount = IntMath2.add(this.modCount, 1);
                    }
                }
                result = added;
                break;
            }
            case 1581:
                // Membership is derived from indexOf, so a non-Boolean argument gives -1 and
                // therefore false.
                result = indexOf(args[0]) != -1;
                break;
            case 1749: {
                // Equality: the same reference is equal, another BooleanList is compared by size
                // and then slot by slot, and anything else goes to the parent's equals.
                Object other = args[0];
                boolean equal = true;
                if (this != other) {
                    if (!(other instanceof BooleanList)) {
                        equal = super.equals(other);
                    } else {
                        BooleanList booleanList = (BooleanList) other;
                        if (this.size == booleanList.size) {
                            boolean[] otherBits = booleanList.bits;
                            for (int i = 0; i < this.size; i = CacheLoadTask.add(i, 1)) {
                                if (this.bits[i] != otherBits[i]) {
                                    equal = false;
                                    break;
                                }
                            }
                        } else {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 1871: {
                // Positional read after a bounds check through another code; the boolean is
                // autoboxed into the Object result.
                int index = (Integer) args[0];
                doDispatch(164997, index);
                result = this.bits[index];
                break;
            }
            case 2175: {
                // List-style hash that starts at 1 and folds in 31*h plus a per-element value from
                // ByteCodec.dispatchCodec; with one element, h = 31 + that element's value.
                int hash = 1;
                for (int i = 0; i < this.size; i++) {
                    int scaled = hash * 31;
                    int elementHash = (Integer) ByteCodec.dispatchCodec(69070, this.bits[i]);
                    hash = scaled + elementHash;
                }
                result = hash;
                break;
            }
            case 2245: {
                // Linear scan for the first slot equal to the target; a non-Boolean value, null
                // included, gives -1 without scanning.
                Object value = args[0];
                int found = -1;
                if (value instanceof Boolean) {
                    boolean target = (Boolean) value;
                    // The bound comes from the public size() method, which goes through the
                    // dispatcher again.
                    int size = size();
                    for (int i = 0; i < size; i++) {
                        if (this.bits[i] == target) {
                            found = i;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }
            case 3113: {
                // Removes the element at index and returns the old value; the bounds check runs
                // before any read.
                int index = (Integer) args[0];
                dispatch(23024);
                doDispatch(164997, index);
                boolean[] bits = this.bits;
                boolean removed = bits[index];
                int size = this.size;
                // Shifts only when the removed slot is not the last one; with size 5, index 1
                // moves 3 elements left and index 4 moves none.
                if (index < CacheLoadTask.add(size, -1)) {
                    System.arraycopy(bits, index + 1, bits, index, CacheLoadTask.add(size - index, -1));
                }
                this.size = this.size - 1;
                this.modCount++;
                result = removed;
                break;
            }
            case 3116: {
                // Removes the first slot whose boxed value equals the argument and then stops, so
                // later duplicates stay.
                Object value = args[0];
                dispatch(11513);
                boolean removed = false;
                int i = 0;
                while (i < this.size) {
                    // On a non-empty list a null argument throws NullPointerException here, while
                    // an empty list returns false.
                    if (!value.equals(this.bits[i])) {
                        i = ArithmeticKt.add(i, 1);
                        continue;
                    }
                    boolean[] bits = this.bits;
                    int from = IntMath2.add(i, 1);
                    int remaining = this.size - i;
                    removed = true;
                    // remaining - 1 is the number of slots after the removed one; with size 4 and
                    // i = 1, two elements move.
                    System.arraycopy(bits, from, bits, i, remaining - 1);
                    this.size--;
                    this.modCount = this.modCount + 1;
                    break;
                }
                result = removed;
                break;
            }
            case 3223: {
                // Replaces the value at a checked index and returns the previous one; size and
                // modCount stay unchanged.
                int index = (Integer) args[0];
                boolean value = (Boolean) args[1];
                dispatch(76742);
                doDispatch(164997, index);
                boolean[] bits = this.bits;
                boolean previous = bits[index];
                bits[index] = value;
                result = previous;
                break;
            }
            case 3318:
                result = this.size;
                break;
            default:
                // Unmatched residues go to the parent's invoke with the reduced code, not the
                // original one.
                return super.invoke(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry used by the static block and by the calls above to reach the dispatcher.
        return doDispatch(code, args);
    }

    @Override
    public final boolean add(Object element) {
        // The dispatcher's Object result is cast to Boolean and unboxed into the return value.
        return (Boolean) doDispatch(327505, element);
    }

    @Override
    @KeepMarker4
    public final boolean addAll(Collection collection) {
        return (Boolean) doDispatch(55080, collection);
    }

    @Override
    public final boolean contains(Object element) {
        return (Boolean) doDispatch(231801, element);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) doDispatch(105348, other);
    }

    @Override
    public final Object get(int index) {
        return doDispatch(44078, index);
    }

    @Override
    public final int hashCode() {
        // This code passes no arguments, and the boxed hash is unboxed on return.
        return (Integer) doDispatch(282276);
    }

    @Override
    public final int indexOf(Object element) {
        return (Integer) doDispatch(25267, element);
    }

    @Override
    public final Object remove(int index) {
        return doDispatch(76016, index);
    }

    @Override
    public final boolean remove(Object element) {
        return (Boolean) doDispatch(352283, element);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        doDispatch(38378, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object element) {
        return doDispatch(118333, index, element);
    }

    @Override
    public final int size() {
        // Even the size read goes through the dispatcher.
        return (Integer) doDispatch(298767);
    }
}
