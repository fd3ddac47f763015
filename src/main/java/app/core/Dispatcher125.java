/*
 * Declares one entry point taking an integer selector and variable arguments and returning an
 * untyped result.
 */
package app.core;

@KeepMarker4
public interface Dispatcher125 {
  Object dispatch(int what, Object... extras);
}
