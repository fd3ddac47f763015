package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker
@AutoValue.rk
public abstract class Wrapper4 {

    public abstract Object dispatch(int operation, Object... args);

}
