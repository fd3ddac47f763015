/*
 * Generic interface with a single dispatch method taking a selector and varargs.
 */
package app.core;

@KeepMarker4
public interface Dispatchable163<T> {
    Object dispatch(int selector, Object... args);
}
