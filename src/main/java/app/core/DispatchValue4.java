/*
 * Abstract value type whose only operation maps an integer selector and arguments to a result.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
@KeepMarker4
public abstract class DispatchValue4 {
    public abstract Object invoke(int i, Object... args);
}
