package app.core;

/**
 * The failure of reading or writing JSON that the JSON readers and type adapters throw
 * (WrappedException2, the malformed-input case, extends it): a message, a cause, or both.
 */
@KeepMarker4
public class SearchException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SearchException(String message) {
        super(message);
    }

    public SearchException(String message, Throwable cause) {
        super(message, cause);
    }

    public SearchException(Throwable cause) {
        super(cause);
    }
}
