package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker
public abstract class Wrapper4 {

    public abstract Object dispatch(int operation, Object... args);

}
