/*
 * Callback contract: an integer id selects the operation and the varargs carry its arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher27
{
	Object dispatch(int id, Object... args);
}
