/*
 * An abstract ValueHolder that passes its value and every dispatch call straight to ValueHolder.
 */
package app.core;

@KeepMarker4
public abstract class ValueWrapper<T>
extends ValueHolder<T> {
    @Override
    public Object dispatch(int code, Object... args) {
        return super.dispatch(code, args);
    }

    @KeepMarker4
    protected ValueWrapper(T value) {
        super(value);
    }
}
