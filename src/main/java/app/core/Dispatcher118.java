/*
 * Single-method contract: an int operation code plus varargs, returning Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher118 {

    Object dispatch(int invkCode, Object... args);
}
