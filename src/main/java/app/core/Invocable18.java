/*
 * Interface joining SessionCallbacks and ExtendedDispatcher8 under one opcode-based dispatch
 * signature.
 */
package app.core;

public interface Invocable18 extends SessionCallbacks, ExtendedDispatcher8 {
    @Override
    Object dispatch(int i, Object... objArr);

}
