/*
 * Extends Target3, redeclaring its coded dispatch method with varargs.
 */
package app.core;

@KeepMarker4
public interface TrackedDispatcher extends Target3 {
    @Override
    Object dispatch(int methodId, Object... args);
}
