/*
 * Single-method interface: an integer code plus arguments in, an Object out.
 */
package app.core;

@KeepMarker4
public interface Dispatcher87 {

  Object dispatch(int n, Object... objectArray);

}
