/*
 * Redeclares the selector-based dispatch method inherited from Dispatchable21.
 */
package app.core;

public interface Invoker22 extends Dispatchable21 {
    @Override
    Object dispatch(int selector, Object... args);
}
