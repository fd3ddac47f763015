/*
 * A single-method contract in which an int code plus variable arguments yield an Object.
 */
package app.core;

public interface Dispatchable38 {
    Object dispatch(int code, Object... args);
}
