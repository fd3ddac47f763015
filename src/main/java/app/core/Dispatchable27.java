/*
 * Single-method contract: takes an index and arguments, and returns an object.
 */
package app.core;

public interface Dispatchable27 {
    Object dispatch(int index, Object... args);
}
