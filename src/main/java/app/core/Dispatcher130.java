package app.core;

/**
 * Contract for types whose operations are selected by an operation code.
 */
public interface Dispatcher130 {

    /**
     * Runs the operation identified by {@code operationCode} with {@code args}.
     */
    Object dispatch(int operationCode, Object... args);
}
