package app.core;

@KeepMarker4
public interface Actionable<R extends ResultType> {
    public Object dispatch(int code, Object... args);
}
