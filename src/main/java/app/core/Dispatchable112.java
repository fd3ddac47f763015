package app.core;

/**
 * Contract for routing an integer operation code and variable arguments to an implementation.
 */
public interface Dispatchable112 {
    Object dispatch(int op, Object... args);
}
