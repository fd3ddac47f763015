/*
 * Defines a single-method contract for objects that take an int code plus variable arguments and
 * return an untyped result.
 */
package app.core;

@KeepMarker4
public interface Dispatchable159 {
    Object dispatch(int what, Object... args);
}
