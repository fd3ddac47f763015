package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue.rk
abstract public class TaskBase {

    public abstract Object invoke(int selector, Object... parameters);
}
