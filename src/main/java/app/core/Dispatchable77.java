/*
 * Declares one method that takes an int selector and arguments and returns an Object.
 */
package app.core;

public interface Dispatchable77 {
    Object dispatch(int selector, Object... args);
}
