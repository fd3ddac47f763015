/*
 * The static path reads one element of a long array; the instance path returns its argument as a
 * Runnable.
 */
package app.core;

public final class LongArrayAccessor implements Dispatchable108 {
    public static Object dispatchStatic(int selector, Object... args) {
        int key = KeyState.key();
        switch (selector % (0x4f9f5f50 ^ key)) {
            case 2:
                // The element is boxed to Long, and an index outside 0 to length - 1 throws
                // ArrayIndexOutOfBoundsException.
                return ((long[]) args[0])[((Integer) args[1]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        int key = KeyState.key();
        switch (selector % (0x4f9f5f50 ^ key)) {
            case 678:
                // The cast is unchecked until use, so a non-Runnable argument throws
                // ClassCastException here.
                return (Runnable) args[0];
            default:
                return null;
        }
    }

}
