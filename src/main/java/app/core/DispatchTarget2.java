/*
 * Declares one generic entry point that takes an integer code and variable arguments.
 */
package app.core;

@KeepMarker4
public interface DispatchTarget2<T> {
	Object dispatch(int i, Object... objArr);
}
