/*
 * Contract for objects that act on an int op code plus loose arguments.
 */
package app.core;

public interface Dispatchable144 {
  Object dispatch(int op, Object... args);
}
