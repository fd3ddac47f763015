/*
 * Declares a single keyed entry point that takes variable arguments.
 */
package app.core;

public interface Invocable {
  Object dispatch(int pindex, Object... pargs);
}
