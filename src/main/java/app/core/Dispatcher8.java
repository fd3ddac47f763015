/*
 * A contract for objects that answer integer-coded requests with variable arguments through
 * dispatch.
 */
package app.core;

@KeepMarker4
public interface Dispatcher8 {
    Object dispatch(int i2, Object... objArr);
}
