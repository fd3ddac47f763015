/*
 * Re-declares Dispatchable23's dispatch with an op code and varargs.
 */
package app.core;

public interface ExtendedDispatcher7 extends Dispatchable23 {
    @Override
    Object dispatch(int op, Object... args);
}
