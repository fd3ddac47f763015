/*
 * Declares one entry point that takes an integer selector and variable arguments.
 */
package app.core;

public interface Dispatcher134 {
  Object dispatch(int _i, Object... _arguments);
}
