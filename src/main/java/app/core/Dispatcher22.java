/*
 * Single-method contract for routing an integer code plus arguments to an implementation.
 */
package app.core;

public interface Dispatcher22 {
    Object dispatch(int n, Object... a);
}
