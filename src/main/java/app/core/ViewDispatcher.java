/*
 * Narrows ExtendedDispatcher2 by redeclaring its opcode-and-arguments dispatch method.
 */
package app.core;

public interface ViewDispatcher extends ExtendedDispatcher2 {
    @Override
    Object dispatch(int op, Object... args);
}
