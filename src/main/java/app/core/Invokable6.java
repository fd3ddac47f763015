/*
 * Declares a single dispatch method that takes an integer id and variable arguments and returns an
 * untyped result.
 */
package app.core;

@KeepMarker4
public interface Invokable6 {
    Object dispatch(int id, Object... params);
}
