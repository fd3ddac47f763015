/*
 * Declares one entry point that routes an integer selector and variadic arguments to an
 * implementation.
 */
package app.core;

@KeepMarker4
public interface Dispatcher137
<T extends ValueDispatch> {
    public Object dispatch(int n, Object ... objectArray);
}
