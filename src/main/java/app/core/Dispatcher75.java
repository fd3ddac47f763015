/*
 * Contract for routing an integer operation code with arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher75<T> {
    Object dispatch(int hash, Object... args);
}
