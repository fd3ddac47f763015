/*
 * Single entry point mapping an integer op code and arguments to a result.
 */
package app.core;

@KeepMarker4
public interface ActionDispatcher2 {
    Object dispatch(int op, Object... args);
}
