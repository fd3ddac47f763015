/*
 * Joins two interfaces and restates their shared selector-based dispatch method.
 */
package app.core;

public interface ExtendedDispatcher2 extends Invoker39, Dispatchable3 {

    @Override
    Object dispatch(int selector, Object... args);
}
