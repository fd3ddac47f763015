/*
 * Interface with one dispatch method that takes an integer code and varargs and returns Object.
 */
package app.core;

@KeepMarker4
public interface Invocable23 {
    Object dispatch(int n, Object... a);
}
