/*
 * An abstract base whose subclasses answer integer-coded requests through one dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class DispatchBase4 {
    public abstract Object dispatch(int i2, Object... objArr);
}
