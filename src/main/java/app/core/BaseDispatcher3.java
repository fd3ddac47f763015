/*
 * Abstract base whose subclasses answer integer-coded calls that carry varargs arguments.
 */
package app.core;

@KeepMarker4
public abstract class BaseDispatcher3 {
    public abstract Object dispatch(final int p0, final Object... p1);
}
