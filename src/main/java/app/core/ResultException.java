/*
 * Unchecked exception with an optional message and no extra state.
 */
package app.core;

public final class ResultException extends RuntimeException {
    public ResultException() {
    }

    public ResultException(String message) {
        super(message);
    }
}
