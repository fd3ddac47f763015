/*
 * Contract for objects that take an integer opcode with variable arguments through dispatch and
 * return an untyped result.
 */
package app.core;

public interface DispatchTarget7 {
    Object dispatch(int op, Object... args);
}
