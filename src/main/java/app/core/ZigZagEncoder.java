package app.core;

/**
 * ZigZag-encodes a signed 64-bit number for the wire format, so that small negative numbers also
 * write as short varints.
 */
public final class ZigZagEncoder {
    private ZigZagEncoder() {
    }

    public static Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                long value = (Long) args[0];
                return (value << 1) ^ (value >> 63);
            }
            default:
                return null;
        }
    }
}
