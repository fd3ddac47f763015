/*
 * Generic interface exposing a single dispatch that takes an integer code and variadic arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher161<T, U>
{
  Object dispatch(int code, Object... args);
}
