/*
 * Abstract base whose single abstract invoke method takes an integer selector and variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class AutoValueResult {
    public abstract java.lang.Object invoke(int p0, java.lang.Object... args);
}
