/*
 * Interface with a single keyed dispatch method that takes varargs and returns Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher62 {
    Object dispatch(int i, Object... objArr);
}
