/*
 * An abstract AutoValue type whose only member is a state-keyed dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchValue2 {
    public abstract Object dispatch(int i, Object... args);
}
