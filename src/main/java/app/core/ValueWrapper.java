package app.core;

@KeepMarker
public abstract class ValueWrapper<T>
extends ValueHolder<T> {
    @Override
    public Object dispatch(int code, Object... args) {
        return super.dispatch(code, args);
    }

    @KeepMarker
    protected ValueWrapper(T value) {
        super(value);
    }
}
