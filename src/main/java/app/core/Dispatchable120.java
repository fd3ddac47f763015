/*
 * Single-method contract taking an integer selector plus variable arguments and returning a result
 * that may be null.
 */
package app.core;

public interface Dispatchable120 {
    Object dispatch(int arg, Object... args);
}
