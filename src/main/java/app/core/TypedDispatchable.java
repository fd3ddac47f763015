package app.core;

@KeepMarker4
public interface TypedDispatchable<T> {
    Object dispatch(int index, Object... args);
}
