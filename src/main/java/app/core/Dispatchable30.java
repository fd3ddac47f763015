/*
 * Interface with one method that takes an integer state and arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatchable30 {
    Object dispatch(int i, Object... args);
}
