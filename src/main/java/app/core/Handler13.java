/*
 * Interface whose single method takes an int op code and varargs.
 */
package app.core;

@KeepMarker4
public interface Handler13 {
  Object dispatch(int op, Object... args);
}
