package app.core;

/**
 * Base of the checked exceptions that the barcode readers throw when an image holds no
 * readable code; shared instances carry the empty trace.
 */
public abstract class CheckedReaderException extends Exception {
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];
    public static boolean traceEnabled = false;

    CheckedReaderException() {
    }

    CheckedReaderException(Throwable cause) {
        super(cause);
    }
}
