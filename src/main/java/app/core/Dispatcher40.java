/*
 * An interface for objects that answer an integer-coded dispatch call with variable arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher40 {
    Object dispatch(int type, Object... args);
}
