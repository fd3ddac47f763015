package app.core;

import com.google.auto.value.AutoValue;

/*
 * Base type whose operations are selected by a numeric code.
 */
@KeepMarker4
@AutoValue
public abstract class  Dispatcher126 {
    public abstract Object dispatch(int code, Object... args);
}
