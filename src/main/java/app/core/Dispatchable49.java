/*
 * Declares an interface that adds one opcode-keyed invoke method to Dispatchable, taking variable
 * arguments.
 */
package app.core;

public interface Dispatchable49 extends Dispatchable {
  Object invoke(int i, Object... args);
}
