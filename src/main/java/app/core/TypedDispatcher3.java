/*
 * Narrows ValueContextCallback to EncodedValue results while keeping the op-code dispatch
 * signature.
 */
package app.core;

@KeepMarker4
public interface TypedDispatcher3<T> extends ValueContextCallback<T, EncodedValue> {
    @Override
    Object dispatch(int op, Object... args);
}
