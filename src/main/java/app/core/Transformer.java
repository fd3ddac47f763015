/*
 * A ValueContextCallback bound to Dispatchable137, re-declaring its dispatch method.
 */
package app.core;

@Keep2
public interface Transformer<T>
    extends ValueContextCallback<T, Dispatchable137> {

  @Override
  Object dispatch(int selector, Object... args);
}
