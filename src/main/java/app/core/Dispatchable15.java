/*
 * Interface with a single generic dispatch method, keyed by integer code.
 */
package app.core;

@KeepMarker4
public interface Dispatchable15 {
    Object dispatch(int code, Object... args);
}
