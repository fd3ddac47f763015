/*
 * Contract for objects that answer an integer op code with variadic arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher14 {
    Object dispatch(int op, Object... args);
}
