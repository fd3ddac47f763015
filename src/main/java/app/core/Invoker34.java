/*
 * Contract for handling an integer opcode with arguments, returning any Object.
 */
package app.core;

public interface Invoker34 {
    Object invoke(final int opcode,
                  final Object ... args);
}
