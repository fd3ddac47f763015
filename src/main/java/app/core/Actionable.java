package app.core;

@KeepMarker
public interface Actionable<R extends ResultType> {
    public Object dispatch(int code, Object... args);
}
