package app.core;

/** Object reached through the shared dispatch call. */
@KeepMarker4
public interface Dispatchable36 {
    public Object dispatch(int cq, Object... pa);
}
