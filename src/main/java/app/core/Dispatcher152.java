/*
 * Contract for objects that answer an integer opcode with variadic arguments.
 */
package app.core;

@Preserved
public interface Dispatcher152 {
  Object dispatch(int opcode, Object... args);
}
