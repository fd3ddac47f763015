/*
 * Single-method contract for objects that answer an integer code with optional arguments and
 * return an untyped result.
 */
package app.core;

@KeepMarker4
public interface Dispatchable156 {
    Object dispatch(int n, Object... a);
}
