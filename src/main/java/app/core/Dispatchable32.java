/*
 * Abstract AutoValue base whose only member is an integer-keyed invoke with variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Dispatchable32 {
    public abstract Object invoke(int id, Object... args);
}
