/*
 * Static helper that returns the smaller of two Float arguments via Math.min when the selector
 * reduces to 1 under a key-derived modulus, and null otherwise.
 */
package app.core;

@KeepMarker4
public class FloatMath2 {
    public static Object minFloat(int n, Object... object) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return Math.min(((Float)object[0]).floatValue(), ((Float)object[1]).floatValue());
            }
            default:
                return null;
        }
    }
}
