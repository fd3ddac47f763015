/*
 * Single-method interface for opcode-based calls that return an untyped result.
 */
package app.core;

public interface Invoker7 {

    Object dispatch(int magic, Object... args);
}
