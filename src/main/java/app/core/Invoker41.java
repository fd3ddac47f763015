/*
 * Extends Dispatchable135, redeclaring its code-selected invoke method unchanged.
 */
package app.core;

public interface Invoker41 extends Dispatchable135 {
    @Override
    Object invoke(int code, Object... args);
}
