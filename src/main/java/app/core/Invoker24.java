/*
 * Single-method contract: perform picks an action by integer id and arguments.
 */
package app.core;

@KeepMarker4
public interface Invoker24
		extends Marker6 {
	Object perform(int id, Object... args);
}
