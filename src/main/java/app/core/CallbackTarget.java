/*
 * Combines three dispatcher interfaces and redeclares the dispatch method they share.
 */
package app.core;

public interface CallbackTarget extends CombinedSource, Invoker43, ExtendedDispatcher8 {

    @Override
    public Object dispatch(int id, Object... arguments);
}
