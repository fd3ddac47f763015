/*
 * Declares one id-based dispatch method that takes variable arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatchable43<K, V> {
    Object dispatch(int id, Object... args);
}
