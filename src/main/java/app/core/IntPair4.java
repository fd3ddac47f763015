/*
 * Immutable pair of ints plus a static helper that, for one key-reduced code, returns a TypeToken2
 * built for a given class.
 */
package app.core;

@KeepMarker4
public final class IntPair4 {
    public final int first;
    public final int second;

    private IntPair4(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The marker argument is only required for the call; it is not stored.
     */
    public IntPair4(int first, int second, AccessMarker marker) {
        this(first, second);
    }

    public static Object forClass(int code, Object... args) {
        // Returns null for every code whose reduced value is not 3.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                final Class<?> clazz = (Class<?>) args[0];
                return new TypeToken2<>(clazz);
            default:
                return null;
        }
    }
}
