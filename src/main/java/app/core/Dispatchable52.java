/*
 * Declares one method that takes an integer key and varargs and returns an Object, the same
 * dispatch shape as the other types here.
 */
package app.core;

@KeepMarker4
public interface Dispatchable52 {
	Object dispatch(int key, Object... args);
}
