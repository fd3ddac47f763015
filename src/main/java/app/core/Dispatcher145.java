/*
 * Generic interface, typed by R and T, with one untyped dispatch method taking a selector and
 * arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher145<R, T> {
    public Object dispatch(int i, Object... object);
}
