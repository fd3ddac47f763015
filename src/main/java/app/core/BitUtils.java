/*
 * Counts the leading zero bits of a byte read as an unsigned 8-bit value.
 */
package app.core;

public final class BitUtils {
    private BitUtils() {
    }

    public static Object leadingZeroBits(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Masking with 255 stops sign extension. For example, 0x10 gives 27 - 24 = 3, 0
                // gives 8, and -1 gives 0.
                return Integer.valueOf(Integer.numberOfLeadingZeros(((Byte) args[0]).byteValue() & 255) - 24);
            default:
                return null;
        }
    }
}
