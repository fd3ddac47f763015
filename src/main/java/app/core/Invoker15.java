/*
 * Declares one invoke taking an integer selector and variable arguments.
 */
package app.core;

@KeepMarker4
public interface Invoker15 {
	public Object invoke(int intParams, Object... objects);
}
