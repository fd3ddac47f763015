/*
 * Sub-interface of ExtendedDispatcher2 that redeclares its keyed varargs dispatch method.
 */
package app.core;

@KeepMarker4
public interface ExtendedDispatchable2 extends ExtendedDispatcher2 {
    @Override
    Object dispatch(int i, Object... objArr);
}
