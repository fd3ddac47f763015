package app.core;

@KeepMarker4
public interface DispatchHandler3 {
    Object dispatch(int op, Object... args);
}
