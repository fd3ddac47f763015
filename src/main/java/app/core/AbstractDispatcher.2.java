package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker
public abstract class AbstractDispatcher {

    public abstract Object invoke(int i, Object... varArgs);
}
