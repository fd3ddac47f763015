/*
 * Single-method contract: run an integer-coded action with variable arguments, returning any
 * result.
 */
package app.core;

@Keep2
public interface Handler14 {
    Object invoke(int action, Object... args);
}
