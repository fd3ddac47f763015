/*
 * Narrows ViewDispatcher by redeclaring its int-op, variable-argument dispatch.
 */
package app.core;

public interface ValueDispatch extends ViewDispatcher {
    @Override // app.core.ViewDispatcher
    Object dispatch(int i, Object... objArr);
}
