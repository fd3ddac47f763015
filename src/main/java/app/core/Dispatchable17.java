/*
 * Declares one method that takes an integer code and a variable argument list.
 */
package app.core;

public interface Dispatchable17 {
  public Object dispatch(int arg1, Object... args0);
}
