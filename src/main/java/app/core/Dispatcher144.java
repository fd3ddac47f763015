/*
 * Narrows `Invokable16` to a single opcode-and-arguments `dispatch` method.
 */
package app.core;

public interface Dispatcher144 extends Invokable16 {
    @Override
    Object dispatch(int opcode, Object... args);
}
