/*
 * Single-method dispatch interface taking an integer code and arguments, with ArgumentGuard as a
 * shared default.
 */
package app.core;

public interface Dispatcher149 {
  Object dispatch(int counter, Object... args);

  Dispatcher149 DEFAULT_IMPL = new ArgumentGuard();
}
