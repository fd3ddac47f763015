/*
 * Defines a single-method contract that takes an integer opcode and varargs payload and returns an
 * untyped result.
 */
package app.core;

public interface Invoker21 {
    Object dispatch(int code, Object... args);
}
