/*
 * Narrows Dispatcher158 to one integer-keyed dispatch method with variable arguments.
 */
package app.core;

public interface Dispatchable18 extends Dispatcher158 {
  @Override
  Object dispatch(int i, Object... objArr);
}
