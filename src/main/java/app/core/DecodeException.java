/*
 * Decode failure whose instances come only from create. When CheckedReaderException.traceEnabled
 * is off, both codes return one shared instance with an empty stack trace instead of a new one.
 */
package app.core;

/**
 * Thrown when a code was found but its content does not decode.
 */
public final class DecodeException extends CheckedReaderException {
    public static final DecodeException INSTANCE = new DecodeException();

    static {
        INSTANCE.setStackTrace(CheckedReaderException.emptyTrace);
    }

    private DecodeException() {
    }

    private DecodeException(Throwable cause) {
        super(cause);
    }

    public static Object create(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 4:
                return CheckedReaderException.traceEnabled ? new DecodeException() : INSTANCE;
            case 5:
                // The shared instance carries no cause, so the given cause is kept only when
                // traces are on.
                return CheckedReaderException.traceEnabled ? new DecodeException((Throwable) args[0]) : INSTANCE;
            default:
                return null;
        }
    }
}
