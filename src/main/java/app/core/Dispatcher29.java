/*
 * Generic contract for running an integer-coded action on variable arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher29<R, D> {
    Object dispatch(int actionId, Object... args);
}
