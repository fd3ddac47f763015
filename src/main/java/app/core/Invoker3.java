/*
 * Single-method contract: an int code selects the operation and args carries its inputs.
 */
package app.core;

public interface Invoker3 {
    Object dispatch(int code, Object... args);
}
