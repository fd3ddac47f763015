package app.core;

/** Told of a scheduled send's exception through dispatch (ErrorIgnorer, the one implementation, ignores it). */
@KeepMarker4
public interface ErrorListener {
    Object dispatch(int code, Object... args);
}
