package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue.rk
public abstract class ActionRequest {

    public abstract Object dispatch(int key, Object... args);
}
