/*
 * Static factory: when the reduced index is 2, returns a new OrderedMapBuilder sized by the
 * Integer in args[0]; otherwise returns null.
 */
package app.core;

@KeepMarker4
public final class ValueFactory {
    private ValueFactory() {}

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int capacity = (Integer) args[0];
                return new OrderedMapBuilder<>(capacity);
            }
            default:
                return null;
        }
    }
}
