/*
 * Contract for objects that take an integer opcode plus arguments and return any result.
 */
package app.core;

public interface Dispatcher51 {
    Object dispatch(int op, Object... args);
}
