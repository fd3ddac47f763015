/*
 * Declares one dispatch method taking an integer mode and variadic arguments.
 */
package app.core;

@KeepMarker4  public interface Dispatcher103 {
	Object dispatch(int mode, Object... args);
}
