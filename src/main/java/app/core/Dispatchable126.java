/*
 * Redeclares the inherited dispatch method, which takes an integer code and variadic Object
 * arguments.
 */
package app.core;

public interface Dispatchable126 extends Dispatchable21 {
  @Override
  Object dispatch(int n, Object... objs);
}
