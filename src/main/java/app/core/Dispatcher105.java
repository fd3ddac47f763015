/*
 * Generic single-method interface: implementers take an int code and any arguments and return an
 * Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher105<Key, Value> {
    Object dispatch(int code, Object... args);
}
