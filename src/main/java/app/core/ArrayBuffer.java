package app.core;

import java.util.Arrays;

/**
 * A set held in one array, in the order its elements came: ForwardingCollection reads its
 * elements and size, adds, clears, and by code finds an element's index (2) or removes the
 * element at an index (4).
 */
@KeepMarker4
public class ArrayBuffer {

    public Object[] elements = new Object[4];

    public int size;

    public boolean add(Object element) {
        if ((Integer) invoke(2, element) >= 0) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public Object invoke(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                for (int index = 0; index < size; index++) {
                    Object element = elements[index];
                    if (element == args[0] || element != null && element.equals(args[0])) {
                        return index;
                    }
                }
                return -1;

            case 4: {
                int index = (Integer) args[0];
                Object removed = elements[index];
                System.arraycopy(elements, index + 1, elements, index, size - index - 1);
                elements[--size] = null;
                return removed;
            }

            default:
                return null;
        }
    }
}
