/*
 * Single-method callback: an integer selector and varargs arguments in, an untyped result out.
 */
package app.core;

@KeepMarker4
public interface Handler11 {
    Object dispatch(int method, Object... args);
}
