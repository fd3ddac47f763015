/*
 * A plain interface with one dispatch method keyed by a selector.
 */
package app.core;

public interface Dispatcher {

  Object dispatch(int selector, Object... args);
}
