/*
 * Declares one keyed dispatch method that takes an int key and variable arguments and returns an
 * Object.
 */
package app.core;

public interface Dispatcher113 {
  public Object dispatch(int key, Object... args);
}
