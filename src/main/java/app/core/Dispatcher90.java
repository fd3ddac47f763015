/*
 * Declares one integer-coded entry point that takes variable arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher90 {
  Object invoke(int method, Object... args);
}
