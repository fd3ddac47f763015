/*
 * Abstract AutoValue type exposing one integer-keyed dispatch method over varargs.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class AutoValueDispatch {
    public abstract Object dispatch(int i, Object... objArr);
}
