/*
 * Lets callers reach an implementation's operations through one int-keyed method with variable
 * arguments.
 */
package app.core;

public interface Dispatchable130 {

    Object dispatch(int selector, Object... args);
}
