/*
 * Joins three dispatch-style interfaces and redeclares their shared dispatch method.
 */
package app.core;

public interface SessionCallbacks extends Dispatcher124, Invoker43, Dispatchable41 {

    @Override
    Object dispatch(int invkCode, Object... args);
}
