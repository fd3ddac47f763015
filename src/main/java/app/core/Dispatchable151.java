/*
 * Single-method contract for dispatching a call by integer id and arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable151 {
    Object dispatch(int id, Object... args);
}
