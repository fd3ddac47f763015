/*
 * Single-method contract taking an int selector plus variadic arguments and returning an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher97 {

  Object dispatch(int i, Object... os);
}
