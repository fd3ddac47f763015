/*
 * Single-method contract that handles an integer code with any number of untyped arguments.
 */
package app.core;

@KeepMarker4
public interface Invoker42 {
    Object dispatch(int code, Object... args);
}
