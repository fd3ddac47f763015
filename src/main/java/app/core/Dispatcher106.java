package app.core;

/**
 * Dispatch contract whose type parameter V is not used by its one method.
 */
@KeepMarker4
public interface Dispatcher106<V> {

    Object invoke(int op, Object... args);
}
