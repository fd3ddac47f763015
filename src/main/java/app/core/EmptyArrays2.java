/*
 * Shared zero-length int, long and Object arrays, held in a class whose private constructor blocks
 * instances.
 */
package app.core;

public class EmptyArrays2 {

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays2() {
        // Non instantiable.
    }
}
