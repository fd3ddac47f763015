/*
 * Declares one method that picks an operation by integer index with variable arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable86 {
    Object dispatch(int index, Object... args);
}
