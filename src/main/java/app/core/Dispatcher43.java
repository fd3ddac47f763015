/*
 * One-method contract in which an int code picks an operation over untyped arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher43 {
    public Object dispatch(int code, Object ... args);
}
