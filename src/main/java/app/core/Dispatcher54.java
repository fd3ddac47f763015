package app.core;

/**
 * An object, whose actions can be invoked with a {@link Integer} value, identifying a specific
 * operation of the host class.
 */
public interface Dispatcher54 {

    /**
     * Invokes a specific operation of the host class, identified by a {@link Integer} number with
     * optional arguments.
     *
     * @param param number identifying the operation of the host class.
     * @param args  optional arguments to supply to the operation.
     * @return the result of the operation or {@code null}
     */
    Object dispatch(int param, Object... args);
}
