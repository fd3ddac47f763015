/*
 * Growable list backed by an array. The elements array holds the items and count marks how many
 * slots are in use. Every public list method forwards a selector to handle, which either performs
 * the operation or passes selectors it does not match to LockedList. Mutating branches first send
 * a selector through dispatch, increase modCount so the base class's change tracking can see them,
 * and grow a full array to one and a half times its size plus one. A shared instance with zero
 * capacity, EMPTY, is created when the class loads.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

@KeepMarker4
public final class ResizableArray<E>
extends LockedList<E>
implements RandomAccess {
    @KeepMarker4
    public static final ResizableArray<Object> EMPTY;
    /**
     * Slots from index count upward are spare capacity; only indices below count hold list
     * elements.
     */
    @KeepMarker4
    public E[] elements;
    public int count;

    static {
        // EMPTY starts with capacity zero, so its first append would grow it to 0*3/2+1 = 1 slot.
        // Right after construction it is sent one more selector through dispatch.
        EMPTY = new ResizableArray<Object>(new Object[0], 0);
        ResizableArray.EMPTY.dispatch(30987, new Object[0]);
    }

    @KeepMarker4
    private ResizableArray(E[] EArray, int n) {
        this.elements = EArray;
        this.count = n;
    }

    public static Object getEmpty(int n, Object ... objectArray) {
        switch (n % (-561812528 ^ KeyState.key())) {
            case 7: {
                return EMPTY;
            }
        }
        return null;
    }

    /**
     * The selector is reduced modulo a divisor derived from KeyState.key(); unmatched values go to
     * super.invoke as the reduced n2, not the original n.
     */
    private Object handle(int n, Object ... objectArray) {
        Object object = null;
        int n2 = n % (-561812528 ^ KeyState.key());
        switch (n2) {
            case 5: {
                int n21 = (Integer)objectArray[0];
                // Valid indices run from 0 to count-1. An index outside that range throws
                // IndexOutOfBoundsException with a message that handle builds.
                if (n21 < 0 || n21 >= this.count) {
                    throw new IndexOutOfBoundsException((String)this.handle(145812, n21));
                }
                break;
            }
            case 3318: {
                object = this.count;
                break;
            }
            case 1358: {
                int n3 = (Integer)objectArray[0];
                Object v = objectArray[1];
                this.dispatch(149645, new Object[0]);
                // Insertion also accepts index == count, which appends at the end.
                if (n3 < 0 || n3 > this.count) {
                    Object[] objectArray2 = new Object[]{n3};
                    throw new IndexOutOfBoundsException((String)this.handle(145812, objectArray2));
                }
                if (this.count < this.elements.length) {
                    Object[] objectArray3 = this.elements;
                    int n4 = 1;
                    int n5 = n3;
                    // This carry loop adds one to n3 without using +, which gives the destination
                    // index; the arraycopy then moves elements n3..count-1 one place to the right
                    // inside the same array.
                    while (n4 != 0) {
                        int n6 = n5 ^ n4;
                        n4 = (n5 & n4) << 1;
                        n5 = n6;
                    }
                    System.arraycopy(objectArray3, n3, objectArray3, n5, this.count - n3);
                } else {
                    // When the array is full, a new one of size count*3/2+1 is allocated (10
                    // becomes 16), and the two halves are copied around a gap at n3, so no
                    // separate shift is needed.
                    Object[] objectArray4 = new Object[IntAdder.add(this.count * 3 / 2, 1)];
                    System.arraycopy(this.elements, 0, objectArray4, 0, n3);
                    System.arraycopy(this.elements, n3, objectArray4, IntAdder.add(n3, 1), this.count - n3);
                    this.elements = (E[])objectArray4;
                }
                this.elements[n3] = (E)v;
                this.count = CacheLoadTask.add(this.count, 1);
                int n7 = this.modCount;
                int n8 = 1;
                int n9 = n7;
                // The same carry-based increment, here adding one to modCount.
                while (n8 != 0) {
                    int n10 = n9 ^ n8;
                    n8 = (n9 & n8) << 1;
                    n9 = n10;
                }
                this.modCount = n9;
                break;
            }
            case 1360: {
                Object v = objectArray[0];
                this.dispatch(46046, new Object[0]);
                int n22 = this.count;
                E[] current = this.elements;
                // Append grows only when every slot is used, for example from 10 to 16, then
                // writes at the old count and always returns TRUE.
                if (n22 == current.length) {
                    this.elements = Arrays.copyOf(current, ArithmeticKt.add(n22 * 3 / 2, 1));
                }
                E[] grown = this.elements;
                int n23 = this.count;
                this.count = ArithmeticKt.add(n23, 1);
                grown[n23] = (E)v;
                this.modCount = ArithmeticKt.add(this.modCount, 1);
                object = true;
                break;
            }
            case 766: {
                int n11 = (Integer)objectArray[0];
                // The requested capacity must be at least count, or IllegalArgumentException is
                // thrown. Arrays.copyOf gives the new instance its own array of that length, with
                // the same count; the element objects themselves are shared.
                if (n11 < this.count) {
                    throw new IllegalArgumentException();
                }
                Object[] objectArray5 = Arrays.copyOf(this.elements, n11);
                object = new ResizableArray(objectArray5, this.count);
                break;
            }
            case 6: {
                int n12 = (Integer)objectArray[0];
                int n13 = this.count;
                // Builds the out-of-range message from two decoded text fragments, the offending
                // index and the current count.
                StringBuilder stringBuilder = new StringBuilder(35);
                int n14 = RandomSource3.nextInt();
                short s = (short)(~-12082 & n14 | ~n14 & ~0x2F31);
                object = stringBuilder.append(ContinuationState2.decodeString("", s)).append(n12);
                int n15 = RandomSource3.nextInt();
                short s2 = (short)((n15 | 0xFFFFCD8C) & (~n15 | ~-12916));
                object = ((StringBuilder)object).append(TextDecoder2.decode("", s2)).append(n13).toString();
                break;
            }
            case 3223: {
                int n16 = (Integer)objectArray[0];
                Object v = objectArray[1];
                // Routes the index through handle with another selector, swaps in the new value,
                // returns the previous element and counts the change as a modification.
                this.dispatch(115112, new Object[0]);
                Object[] objectArray7 = new Object[]{n16};
                this.handle(207203, objectArray7);
                Object[] objectArray8 = this.elements;
                object = objectArray8[n16];
                objectArray8[n16] = v;
                ++this.modCount;
                break;
            }
            // A read does not change modCount; the index goes through the same handle call as in
            // set before the array is accessed.
            case 1871: {
                int n17 = (Integer)objectArray[0];
                Object[] objectArray9 = new Object[]{n17};
                this.handle(207203, objectArray9);
                object = this.elements[n17];
                break;
            }
            case 3113: {
                int n18 = (Integer)objectArray[0];
                this.dispatch(245570, new Object[0]);
                Object[] objectArray10 = new Object[]{n18};
                this.handle(207203, objectArray10);
                Object[] objectArray11 = this.elements;
                object = objectArray11[n18];
                // The tail is shifted left only when the removed index is not the last one. The
                // length expression equals count - index - 1, so removing index 1 when count is 5
                // moves the three elements at 2..4 down to 1..3.
                if (n18 < -1 + this.count) {
                    int n19 = ArithmeticKt.add(n18, 1);
                    int n20 = this.count - n18;
                    System.arraycopy(objectArray11, n19, objectArray11, n18, (n20 & ~0) + (n20 | 0xFFFFFFFF));
                }
                --this.count;
                this.modCount = IntAdder.add(this.modCount, 1);
                break;
            }
            default: {
                return super.invoke(n2, objectArray);
            }
        }
        return object;
    }

    /**
     * Each public List method below forwards to handle with a fixed selector and casts the result
     * back, unchecked, to the element type.
     */
    @Override
    @KeepMarker4
    public final E remove(int n) {
        return (E)this.handle(214148, n);
    }

    /**
     * Returns whatever getEmpty yields, cast unchecked to the caller's element type.
     */
    @KeepMarker4
    public static <E> ResizableArray<E> empty() {
        return (ResizableArray)ResizableArray.getEmpty(99769, new Object[0]);
    }

    @Override
    public final int size() {
        return (Integer)this.handle(202842, new Object[0]);
    }

    @Override
    @KeepMarker4
    public final E set(int n, E e) {
        return (E)this.handle(183562, n, e);
    }

    @Override
    @KeepMarker4
    public final void add(int n, E e) {
        this.handle(32054, n, e);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * The default list starts empty with room for ten elements before it first grows.
     */
    public ResizableArray() {
        this((E[])new Object[10], 0);
    }

    @Override
    @KeepMarker4
    public final boolean add(E e) {
        return (Boolean)this.handle(300646, e);
    }

    @Override
    @KeepMarker4
    public final E get(int n) {
        return (E)this.handle(120818, n);
    }
}
