/*
 * Single integer-coded dispatch entry point taking variable arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable122 {
    Object dispatch(int operation, Object... args);
}
