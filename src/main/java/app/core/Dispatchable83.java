/*
 * A one-method target that answers an integer code and arguments with any object.
 */
package app.core;

public interface Dispatchable83 {
    Object dispatch(int code, Object... args);
}
