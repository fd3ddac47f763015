/*
 * Single call-by-index entry point taking variable arguments, returning an Object.
 */
package app.core;

@KeepMarker4
public interface ValueDispatcher {
    Object dispatch(int i, Object... objArr);
}
