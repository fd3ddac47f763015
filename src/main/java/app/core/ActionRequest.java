/*
 * Abstract type whose single method takes an integer key and any arguments and returns an untyped
 * result.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class ActionRequest {

    public abstract Object dispatch(int key, Object... args);
}
