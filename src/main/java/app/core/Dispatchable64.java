package app.core;

/** The context a {@link Deserializer} is handed to read nested values through. */
@KeepMarker4
public interface Dispatchable64 {
    Object dispatch(int i, Object... args);
}
