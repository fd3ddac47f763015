/*
 * Generic interface that answers an int selector and variadic arguments through dispatch.
 */
package app.core;

@KeepMarker4
public interface TypedDispatcher5<T> {

    Object dispatch(int salt, Object... args);

}
