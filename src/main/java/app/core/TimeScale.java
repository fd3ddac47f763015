package app.core;

/** A view of a date range that date sources move: its range and its window, by code. */
@KeepMarker4
public interface TimeScale {
    Object dispatch(int code, Object... args);
}
