/*
 * Single-method contract for objects that handle an integer opcode with variable arguments and
 * return an untyped result.
 */
package app.core;

public interface DispatchHandler {
    abstract Object invoke(int op, Object... args);
}
