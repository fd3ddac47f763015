package app.core;

/**
 * Single-method interface that runs an operation selected by an integer id.
 */
public interface Dispatcher66 {
    /**
     * Dispatches the operation identified by {@code i}.
     *
     * @param i   the id identifying which operation to perform
     * @param args optional arguments whose meaning is defined by the id
     * @return a result value whose type is defined by the id, or {@code null}
     */
    Object dispatch(int i, Object... args);
}
