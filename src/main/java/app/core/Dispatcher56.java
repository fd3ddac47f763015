/*
 * Single-method contract for dispatching by integer selector with variable arguments.
 */
package app.core;

public interface Dispatcher56 {
    Object dispatch(int i, Object... args);
}
