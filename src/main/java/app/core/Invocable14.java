/*
 * Declares one invoke method taking a selector and variable arguments.
 */
package app.core;

public interface Invocable14 {

  Object invoke(int sel, Object... par);
}
