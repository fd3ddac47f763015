/*
 * Declares a single entry point that routes an integer selector plus arguments to behaviour.
 */
package app.core;

public interface Dispatchable57 {

    Object dispatch(int selector, Object... args);
}
