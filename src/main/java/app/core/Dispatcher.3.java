/*
 * Declares one entry point that routes an integer selector and its arguments to some behaviour.
 */
package app.core;

public interface Dispatcher {
    Object dispatch(int function, Object... args);
}
