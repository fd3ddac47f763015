package app.core;

/** The object an encoder writes its fields into (the field's name and its value, by code). */
@KeepMarker4
public interface EncodedValue {
    Object dispatch(int code, Object... args);
}
