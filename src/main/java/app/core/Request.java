package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Request {
    public abstract Object dispatch(int i, Object... args);
}
