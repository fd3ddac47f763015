/*
 * Exception that carries an int code, with a static helper that narrows a long to a byte and boxes
 * it.
 */
package app.core;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public static Object convertLong(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The cast keeps only the low 8 bits: 300L becomes 44 and 200L becomes -56.
                return ByteBoxer2.box((byte) ((Long) args[0]).longValue());
            default:
                return null;
        }
    }
}
