/*
 * Single-method interface taking an integer call code and variable arguments and returning an
 * Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher98 {
   Object dispatch(int i, Object... args);
}
