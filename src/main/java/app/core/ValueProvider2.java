/*
 * Declares a typed value source with get plus a generic dispatch entry.
 */
package app.core;

@KeepMarker4
public interface ValueProvider2<T> {
    Object dispatch(int i, Object... objArr);

    @KeepMarker4
    T get();
}
