/*
 * Single-method interface that takes an integer id plus variable arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher86 {
   Object dispatch(int id, Object... args);
}
