/*
 * An Invoker32 whose behaviour is reached through one coded invoke entry.
 */
package app.core;

public interface Dispatchable87 extends Invoker32 {
    @Override
    Object invoke(int salt, Object... args);
}
