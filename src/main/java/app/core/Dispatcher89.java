/*
 * Single-method contract taking an integer code and varargs, returning an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher89 {
    Object dispatch(int n, Object... objArr);
}
