/*
 * Single-method contract: an int code selects the operation, and the varargs carry its arguments.
 */
package app.core;

public interface Dispatchable164 {
    Object dispatch(int deep, Object... args);

}
