/*
 * Callback interface with one dispatch method taking an int code and arguments.
 */
package app.core;

@KeepMarker4
public interface Target3 {
    Object dispatch(int code, Object... args);
}
