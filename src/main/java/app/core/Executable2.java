package app.core;

/**
 * Single-method contract that handles an int selector with variable arguments and returns an
 * Object.
 */
public interface Executable2 {
   Object dispatch(int selector, Object... args);
}
