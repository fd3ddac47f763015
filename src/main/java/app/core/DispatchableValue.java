/*
 * Declares one abstract entry point that maps an op code and arguments to a result.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
@KeepMarker4
public abstract class DispatchableValue {
    public abstract Object dispatch(int op, Object... args);
}
