/*
 * Static helper whose one case reports whether a short array has zero length. A null array throws
 * NullPointerException.
 */
package app.core;

/**
 * Methods for {@code short} arrays.
 */
@KeepMarker4
public final class ShortArrays2 {

    private ShortArrays2() {
    }

    public static Object isEmpty(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                short[] value = (short[]) a[0];
                return value.length == 0;
            }

            default: {
                // Codes that reduce to any other value return null, not false.
                return null;
            }
        }
    }
}
