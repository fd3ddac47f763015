/*
 * Combines the Invoker32 token-dispatch contract with Cloneable and redeclares invoke to take a
 * token plus varargs arguments.
 */
package app.core;

public interface CloneableInvocable extends Invoker32, Cloneable {
    @Override
    Object invoke(int token, Object... args);
}
