/*
 * Single-method contract taking a call code and arguments.
 */
package app.core;

public interface Dispatchable165 {
  Object dispatch(int fc, java.lang.Object... args);
}
