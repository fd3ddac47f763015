/*
 * Keeps a set as an insertion-ordered prefix of one array, where the first size slots hold the
 * elements. add finds an equal element by the linear scan of invoke code 2 and appends only when
 * none is found, so each membership test costs time linear in size. The iterator's remove goes
 * through code 4, which shifts the later elements left.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A set held in one array, in the order its elements came: ForwardingCollection reads its
 * elements and size, adds, clears, and by code finds an element's index (2) or removes the
 * element at an index (4). Its other callers hold it as a Set, made empty or with a capacity.
 */
@KeepMarker4
public class ArrayBuffer<E> extends AbstractSet<E> {

    public Object[] elements;

    public int size;

    public ArrayBuffer() {
        this(4);
    }

    public ArrayBuffer(int capacity) {
        // A capacity below 4, including zero or a negative one, becomes 4, so the doubling in add
        // never starts from an empty array.
        elements = new Object[Math.max(capacity, 4)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next >= size) {
                    throw new NoSuchElementException();
                }
                last = next++;
                return (E) elements[last];
            }

            @Override
            public void remove() {
                // remove is allowed once for each next; last returns to -1 after it.
                if (last < 0) {
                    throw new IllegalStateException();
                }
                invoke(4, last);
                // The shift moved the next unvisited element into slot last, so stepping next back
                // keeps it from being skipped.
                next = last;
                last = -1;
            }
        };
    }

    @Override
    public boolean add(E element) {
        if ((Integer) invoke(2, element) >= 0) {
            return false;
        }
        if (size == elements.length) {
            // A full array doubles: with 4 elements held, a fifth add grows it to 8.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    @Override
    public void clear() {
        // Nulls out the used slots so that cleared elements are no longer referenced; the array
        // keeps its grown length.
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public Object invoke(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                for (int index = 0; index < size; index++) {
                    Object element = elements[index];
                    // The identity test lets a null element match a null argument; otherwise
                    // equals decides.
                    if (element == args[0] || element != null && element.equals(args[0])) {
                        return index;
                    }
                }
                return -1;

            case 4: {
                int index = (Integer) args[0];
                Object removed = elements[index];
                // With size 5 and index 1, slots 2 to 4 move to 1 to 3, slot 4 is cleared and size
                // becomes 4.
                System.arraycopy(elements, index + 1, elements, index, size - index - 1);
                elements[--size] = null;
                return removed;
            }

            default:
                return null;
        }
    }
}
