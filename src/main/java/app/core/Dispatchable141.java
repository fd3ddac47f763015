/*
 * Single-method contract: the caller passes an integer opcode with arguments and gets back an
 * untyped result.
 */
package app.core;

public interface Dispatchable141 {
    Object dispatch(int op, Object... args);
}
