/*
 * Declares a single varargs entry point keyed by an integer op code.
 */
package app.core;

public interface Dispatcher119 {
    Object dispatch(int op, Object... args);
}
