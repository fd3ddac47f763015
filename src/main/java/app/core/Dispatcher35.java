/*
 * Declares one integer-coded dispatch method taking any arguments and returning an untyped result.
 */
package app.core;

@KeepMarker4
public interface Dispatcher35<D> {
    Object dispatch(int code, Object... args);
}
