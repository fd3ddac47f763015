/*
 * Single-method contract that takes an int operation code and varargs and returns an untyped
 * result.
 */
package app.core;

public interface Dispatcher136 {

  Object dispatch(int operation, Object... args);
}
