/*
 * Defines one entry point that takes an integer key and any number of arguments.
 */
package app.core;

public interface Dispatchable {
    Object dispatch(int key, Object... args);
}
