/*
 * Declares one varargs dispatch that takes an integer selector and returns an untyped result.
 */
package app.core;

@KeepMarker4
public interface Dispatcher156 {

    Object dispatch(int i, Object... objArray);
}
