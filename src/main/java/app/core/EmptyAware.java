/*
 * Dispatching contract that also reports whether the implementation is empty.
 */
package app.core;

@KeepMarker4
public interface EmptyAware extends ExtendedDispatcher2 {
    @Override
    Object dispatch(int n, Object... objArr);

    boolean isEmpty();
}
