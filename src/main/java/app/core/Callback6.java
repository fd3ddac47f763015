/*
 * A single-method callback that takes an integer code and variable arguments and returns an
 * Object.
 */
package app.core;

@KeepMarker4
public interface Callback6 {
    public Object invokeOp(int code, Object ... args);
}
