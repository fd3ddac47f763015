/*
 * Abstract base whose only behaviour is a token-and-arguments invoke method that subclasses
 * supply.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchBase24 {
    public abstract Object invoke(int token, Object... args);
}
