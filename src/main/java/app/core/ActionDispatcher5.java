/*
 * Abstract base whose single method takes an integer opcode plus varargs and returns an untyped
 * result.
 */
package app.core;

@KeepMarker4
public abstract class ActionDispatcher5 {
    public abstract Object dispatch(int i, Object... args);
}
