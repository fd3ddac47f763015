package app.core;

import com.google.auto.value.AutoValue;

@AutoValue.rk
@KeepMarker
public abstract class AbstractDispatcher {
    public abstract Object dispatch(int code, Object... args);
}
