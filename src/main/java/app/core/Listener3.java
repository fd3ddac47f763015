/*
 * A single-method listener that takes an integer code and variable arguments and returns an
 * Object.
 */
package app.core;

@KeepMarker4
public interface Listener3 {
    public Object invokeOp(int code, Object ... args);
}
