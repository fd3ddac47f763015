/*
 * Declares a generic contract for objects that answer calls chosen by an integer selector with
 * varargs arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable140<T> {
    Object invoke(int selector, Object... args);
}
