package app.core;

/** Told of each frame of a view's property animation (entry 1, with the view). */
@KeepMarker4
public interface AnimatorUpdateCallback {
    Object dispatch(int code, Object... args);
}
