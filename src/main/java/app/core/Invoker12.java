/*
 * Declares one integer-coded dispatch method that takes variable arguments and returns Object.
 */
package app.core;

@Preserved
public interface Invoker12 {
  Object dispatch(int _methodId, Object... _args);
}
