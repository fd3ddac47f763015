/*
 * Single-method contract for objects whose calls are routed by an integer id.
 */
package app.core;

@KeepMarker4
public interface Dispatchable157 {

    Object dispatch(int id, Object... args);
}
