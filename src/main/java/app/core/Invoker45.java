/*
 * Declares a single id-based dispatch method that takes variable arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Invoker45<T> {
    Object dispatch(int id, Object... args);
}
