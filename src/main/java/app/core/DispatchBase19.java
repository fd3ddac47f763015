/*
 * Abstract base whose single member is a code-keyed dispatch method for subclasses.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchBase19 {
    public abstract Object dispatch(int code, Object... args);
}
