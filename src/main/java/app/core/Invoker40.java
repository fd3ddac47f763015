package app.core;

/**
 * Declares a single dispatch entry that takes an integer selector and variable arguments.
 */
@KeepMarker4
public interface Invoker40 {
    Object dispatch(int i, Object... args);
}
