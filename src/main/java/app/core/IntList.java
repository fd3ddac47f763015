package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

@KeepMarker4
public final class IntList
        extends LockedList
        implements IntegerCallback, Marker59, RandomAccess {
    public static final IntList EMPTY;
    public int[] elements;
    public int size;

    static {
        IntList emptyList = new IntList(new int[0], 0);
        EMPTY = emptyList;
        emptyList.dispatch(57846);
    }

    public IntList() {
        this(new int[10], 0);
    }

    private IntList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public static Object getEmpty(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 7:
                return EMPTY;
            default:
                return null;
        }
    }

    private Object dispatchList(int code, Object... args) {
        Object result = null;
        int reduced = code % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            case 1: {
                int index = (Integer) args[0];
                dispatchList(287783, index);
                result = this.elements[index];
                break;
            }
            case 3: {
                int value = (Integer) args[0];
                dispatch(180341);
                int size = this.size;
                int[] elements = this.elements;
                if (size == elements.length) {
                    int[] grown = new int[MapItemList.add(size * 3 / 2, 1)];
                    System.arraycopy(elements, 0, grown, 0, size);
                    this.elements = grown;
                }
                int[] current = this.elements;
                int last = this.size;
                this.size = AddOp.add(last, 1);
                current[last] = value;
                break;
            }
            case 8: {
                int index = (Integer) args[0];
                if (index < 0 || index >= this.size) {
                    throw new IndexOutOfBoundsException((String) dispatchList(103609, Integer.valueOf(index)));
                }
                break;
            }
            case 10: {
                int index = (Integer) args[0];
                int size = this.size;
                result = new StringBuilder(35).append(PrefixDecoder.decode("", (short) KeyMixer.mix(KeySource.value(), 32733)))
                        .append(index).append(InfixDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffcc7c))).append(size)
                        .toString();
                break;
            }
            case 11: {
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                dispatch(249407);
                if (toIndex < fromIndex) {
                    throw new IndexOutOfBoundsException(ErrorTextDecoder.decode("",
                            (short) BitOps.xor(KeyState.key(), 14962), (short) (KeyState.key() ^ 0x7dee)));
                }
                int[] elements = this.elements;
                System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
                this.size -= toIndex - fromIndex;
                this.modCount++;
                break;
            }
            case 766:
                result = (IntegerCallback) dispatch(192621, ((Integer) args[0]).intValue());
                break;
            case 771: {
                int capacity = (Integer) args[0];
                if (capacity < this.size) {
                    throw new IllegalArgumentException();
                }
                result = new IntList(Arrays.copyOf(this.elements, capacity), this.size);
                break;
            }
            case 1358: {
                int index = (Integer) args[0];
                int value = (Integer) args[1];
                dispatch(134297);
                if (index < 0 || index > this.size) {
                    throw new IndexOutOfBoundsException((String) dispatchList(103609, Integer.valueOf(index)));
                }
                int size = this.size;
                int[] elements = this.elements;
                if (size < elements.length) {
                    System.arraycopy(elements, index, elements, AddOp.add(index, 1), size - index);
                } else {
                    int[] grown = new int[size * 3 / 2 + 1];
                    System.arraycopy(elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, MapItemList.add(index, 1), this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = value;
                this.size++;
                this.modCount++;
                break;
            }
            case 1360: {
                dispatch(26862, ((Integer) args[0]).intValue());
                result = true;
                break;
            }
            case 1362: {
                Collection collection = (Collection) args[0];
                dispatch(234059);
                ByteCodec.requireNonNull(collection);
                boolean added;
                if (!(collection instanceof IntList)) {
                    added = super.addAll(collection);
                } else {
                    IntList other = (IntList) collection;
                    int otherSize = other.size;
                    added = false;
                    if (otherSize != 0) {
                        int size = this.size;
                        if (Integer.MAX_VALUE - size < otherSize) {
                            throw new OutOfMemoryError();
                        }
                        int newSize = size + otherSize;
                        int[] elements = this.elements;
                        if (newSize > elements.length) {
                            this.elements = Arrays.copyOf(elements, newSize);
                        }
                        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                        this.size = newSize;
                        added = true;
                        this.modCount = MapItemList.add(this.modCount, 1);
                    }
                }
                result = added;
                break;
            }
            case 1581:
                result = indexOf(args[0]) != -1;
                break;
            case 1749: {
                Object other = args[0];
                boolean equal = true;
                if (this != other) {
                    if (!(other instanceof IntList)) {
                        equal = super.equals(other);
                    } else {
                        IntList list = (IntList) other;
                        if (this.size == list.size) {
                            int[] otherElements = list.elements;
                            for (int index = 0; index < this.size; index++) {
                                if (this.elements[index] != otherElements[index]) {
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
            case 1871:
                result = ((Integer) dispatch(1, ((Integer) args[0]).intValue())).intValue();
                break;
            case 2175: {
                int hash = 1;
                for (int index = 0; index < this.size; index++) {
                    hash = hash * 31 + this.elements[index];
                }
                result = hash;
                break;
            }
            case 2245: {
                Object value = args[0];
                int found = -1;
                if (value instanceof Integer) {
                    int target = (Integer) value;
                    int count = size();
                    for (int index = 0; index < count; index = SumOp.add(index, 1)) {
                        if (this.elements[index] == target) {
                            found = index;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }
            case 3113: {
                int index = (Integer) args[0];
                dispatch(353006);
                dispatchList(287783, index);
                int[] elements = this.elements;
                int removed = elements[index];
                int size = this.size;
                if (index < size - 1) {
                    System.arraycopy(elements, index + 1, elements, index, size - index - 1);
                }
                this.size = AddOp.add(this.size, -1);
                this.modCount++;
                result = removed;
                break;
            }
            case 3116: {
                Object value = args[0];
                dispatch(372191);
                boolean removed = false;
                for (int index = 0; index < this.size; index++) {
                    if (value.equals(this.elements[index])) {
                        int[] elements = this.elements;
                        int remaining = this.size - index;
                        removed = true;
                        System.arraycopy(elements, index + 1, elements, index, remaining - 1);
                        this.size--;
                        this.modCount = SumOp.add(this.modCount, 1);
                        break;
                    }
                }
                result = removed;
                break;
            }
            case 3223: {
                int index = (Integer) args[0];
                int value = (Integer) args[1];
                dispatch(69068);
                dispatchList(287783, index);
                int[] elements = this.elements;
                int previous = elements[index];
                elements[index] = value;
                result = previous;
                break;
            }
            case 3318:
                result = this.size;
                break;
            default:
                return super.invoke(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchList(code, args);
    }

    @Override
    public final void add(int index, Object value) {
        dispatchList(300644, index, value);
    }

    @Override
    public final boolean add(Object value) {
        return (Boolean) dispatchList(58915, value);
    }

    @Override
    @KeepMarker4
    public final boolean addAll(Collection collection) {
        return (Boolean) dispatchList(170190, collection);
    }

    @Override
    public final boolean contains(Object value) {
        return (Boolean) dispatchList(66810, value);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatchList(347079, other);
    }

    @Override
    public final Object get(int index) {
        return dispatchList(36404, index);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchList(282276);
    }

    @Override
    public final int indexOf(Object value) {
        return (Integer) dispatchList(190258, value);
    }

    @Override
    public final Object remove(int index) {
        return dispatchList(267866, index);
    }

    @Override
    public final boolean remove(Object value) {
        return (Boolean) dispatchList(198803, value);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        dispatchList(234068, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object value) {
        return dispatchList(218095, index, value);
    }

    @Override
    public final int size() {
        return (Integer) dispatchList(168309);
    }
}
