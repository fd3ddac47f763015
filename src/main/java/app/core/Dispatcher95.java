/*
 * Single-method contract where an int id and varargs select an action and return its result.
 */
package app.core;

public interface Dispatcher95 {
  Object dispatch(int __id, Object... __args);
}
