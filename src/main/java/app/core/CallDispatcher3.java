/*
 * Contract for handling an integer opcode with variable arguments and returning any result.
 */
package app.core;

public interface CallDispatcher3 {
    Object dispatch(int opcode, Object... args);
}
