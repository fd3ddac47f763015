/*
 * Wraps a sun.misc.Unsafe and exposes raw memory access through dispatch. After the selector is
 * reduced, cases 5 and 6 write an int or a long, case 11 reads an int and case 12 reads a long.
 * The arguments are the target object and a boxed Long offset, plus the value for writes. Reads
 * return the boxed value and writes return null.
 */
package app.core;

import sun.misc.Unsafe;

@KeepMarker4
public abstract class UnsafeAccessor3 {
    /**
     * The field is public and mutable, so callers can swap the Unsafe instance between calls.
     */
    public Unsafe unsafe;

    public UnsafeAccessor3(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    // Raw int/long reads and writes through Unsafe, selected by the reduced selector.
    private Object accessMemory(int n, Object ... objectArray) {
        Object object = null;
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 5: {
                Object object2 = objectArray[0];
                // The offset must be boxed as a Long; an Integer fails this cast with
                // ClassCastException.
                long l = (Long)objectArray[1];
                int n2 = (Integer)objectArray[2];
                // Unsafe performs no bounds or type checks, so the offset must match a real int
                // slot in object2.
                this.unsafe.putInt(object2, l, n2);
                return null;
            }
            case 6: {
                Object object3 = objectArray[0];
                long l = (Long)objectArray[1];
                long l2 = (Long)objectArray[2];
                this.unsafe.putLong(object3, l, l2);
                return null;
            }
            case 11: {
                Object object4 = objectArray[0];
                long l = (Long)objectArray[1];
                object = this.unsafe.getInt(object4, l);
                return object;
            }
            // Case 12 has an empty body and falls out of the switch into the long read below.
            case 12: {
            }
        }
        Object object5 = objectArray[0];
        long l = (Long)objectArray[1];
        object = this.unsafe.getLong(object5, l);
        return object;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.accessMemory(n, objectArray);
    }
}
