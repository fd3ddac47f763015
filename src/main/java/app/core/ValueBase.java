package app.core;

import com.google.auto.value.AutoValue;

/** Abstract base for values reached through the shared dispatch call. */
@KeepMarker4
public abstract class ValueBase {
    public abstract Object dispatch(int Relay, Object... params);
}
