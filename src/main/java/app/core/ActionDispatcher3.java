/*
 * Contract for running an integer-coded operation on variable arguments.
 */
package app.core;

@KeepMarker4
public interface ActionDispatcher3 {
    Object dispatch(int operation, Object... args);
}
