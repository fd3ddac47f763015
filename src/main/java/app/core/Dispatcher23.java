/*
 * A single-method contract: callers pick an operation by integer id and pass its operands as
 * varargs.
 */
package app.core;

@KeepMarker4
public interface Dispatcher23 {
    Object dispatch(int i, Object... args);
}
