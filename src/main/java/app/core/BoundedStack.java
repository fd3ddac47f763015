/*
 * A fixed-capacity stack of object references, backed by a public array and a public size counter,
 * where the slots below size hold elements in push order. The constructor rejects a non-positive
 * capacity with IllegalArgumentException. Operations run through dispatchOps. One branch pops the
 * top element, one pushes after checking by identity that the element is not already present, and
 * one performs that identity search. A static helper builds a running-fold list.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class BoundedStack<T>
        implements Invoker28<T> {
    /**
     * Its length is the fixed capacity, and the slots from size upward hold null, since the array
     * starts empty and a pop clears the slot it vacates.
     */
    public final Object[] elements;
    /**
     * Count of stored elements, from zero up to elements.length, and also the index where the next
     * push writes.
     */
    public int size;

    public BoundedStack(int capacity) {
        // A zero or negative capacity is refused before the array is allocated.
        if (capacity <= 0) {
            int key = KeyState.key();
            short shift = (short) (key ^ 0x4a5c);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                chars[length] = codec.charOf(ArithmeticKt.add(shift + shift + length, codec.codeOf(ch)));
                length++;
            }
            throw new IllegalArgumentException
                    (new String(chars, 0, length));
        }

        this.elements = new Object[capacity];
    }

    private Object dispatchOps(int opcode, Object... args) {
        switch (opcode %
                (0x4f9f5f50 ^ KeyState.key
                        ())) {
            case 2341: {
                int size = this.size;
                // Pop: when size is positive, reads the slot that CacheLoadTask.add(size, -1)
                // returns and clears it so the array no longer holds the reference, then stores
                // ArithmeticKt.add(size, -1) as the new size; an empty stack yields null instead
                // of throwing.
                if (size > 0) {
                    int index = CacheLoadTask.add(size, -1);
                    T obj = (T) elements[index];
                    elements[index] = null;
                    this.size = ArithmeticKt.add(size, -1);
                    return obj;
                } else {
                    return null;
                }
            }
            case 1231:
                T element = (T) args[0];
                // Duplicates are refused with IllegalStateException; presence is tested by
                // reference identity through containsElement, not by equals.
                if (containsElement(element)) {
                    short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11950);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[length] = codec.charOf(codec.codeOf(ch) - (shift + shift + length));
                        length++;
                    }
                    throw new IllegalStateException(new String(chars, 0, length));
                }
                // A full stack returns false rather than growing, so pushing onto a capacity-2
                // stack that holds 2 items returns false; otherwise the element goes at index size
                // and size is advanced by IntMath.add.
                if (size < elements.length) {
                    elements[size] = element;
                    size = IntMath.add(size, 1);
                    return true;
                } else {
                    return false;
                }
            case 3:
                Object needle1 = (Object) args[0];
                // Scans only the occupied prefix and compares with ==, so an equal but distinct
                // object counts as absent.
                for (int i = 0; i < size; i = ArithmeticKt.add(i, 1)) {
                    if (elements[i] == needle1) {
                        return true;
                    }
                }
                return false;
        }
        return null;
    }

    public static Object expandSequence(int opcode, Object... args) {
        switch (opcode %
                (0x4f9f5f50 ^ KeyState.key())) {
            // Builds a running fold: the list starts with initial, and for each index in order it
            // appends combine applied to the previous accumulator and that index. With indices {2,
            // 5}, an adding combine and initial 0, it yields [0, 2, 7]; an empty array gives a
            // one-element list holding initial.
            case 2:
                int[] indices = (int[]) args[0];
                Object initial = (Object) args[1];
                BinaryOp combine = (BinaryOp) args[2];
                final Object acc = initial;
                if (indices.length == 0) {
                    return ListUtils.listOf(initial);
                }
                Object accumulator1 = acc;
                // Capacity is derived from indices.length and 1, room for initial plus one entry
                // per index.
                List result = new ArrayList<Object>(CacheLoadTask.add(indices.length, 1));
                List list = result;
                list.add(accumulator1);
                for (int element : indices) {
                    accumulator1 = ((BinaryOp) combine).
                            invoke(accumulator1, element);
                    list.add(accumulator1);
                }
                return list;
        }
        return null;
    }

    @KeepMarker4
    private  boolean containsElement(@KeepMarker4 @NonNull T needle) {
        // Sends the identity search through dispatchOps with a fixed opcode and unboxes its
        // result.
        return (boolean) dispatchOps(314637,needle);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOps(opcode, args);
    }

}
