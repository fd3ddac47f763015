/*
 * Declares a single invoke that takes an integer selector and variable arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable65 {
	public Object invoke(int intParams, Object... objects);
}
