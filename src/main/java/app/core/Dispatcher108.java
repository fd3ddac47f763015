/*
 * Abstract base exposing a single int-coded dispatch entry point.
 */
package app.core;

@KeepMarker4
public abstract class Dispatcher108 {
    public abstract Object dispatch(int op, Object... args);
}
