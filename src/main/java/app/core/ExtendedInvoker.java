/*
 * Joins Endpoint and ExtendedListener2 and restates their shared integer-keyed invoke.
 */
package app.core;

@KeepMarker4
public interface ExtendedInvoker extends Endpoint, ExtendedListener2 {

	@Override
	public Object invoke(int intParams, Object... objects);
}
