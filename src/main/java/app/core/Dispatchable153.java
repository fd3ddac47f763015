/*
 * Declares one integer-coded dispatch method that takes varargs and returns an Object.
 */
package app.core;

public interface Dispatchable153 {
    Object dispatch(int code, Object... args);
}
