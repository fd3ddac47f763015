package app.core;

/**
 * Declares a single dispatch entry that takes an integer selector and variable arguments.
 */
public interface Dispatcher128 {
    Object dispatch(int i, Object... args);
}
