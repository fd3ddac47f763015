/*
 * Generic contract with one method that takes an int id plus varargs and returns an Object.
 */
package app.core;

@KeepMarker4
public interface TypedDispatcher<T> {
    Object dispatch(final int methodId, final Object... args);
}
