/*
 * Declares one entry point that routes an integer method code with arguments.
 */
package app.core;

public interface Dispatcher110 {
    Object dispatch(int methodId, Object... args);
}
