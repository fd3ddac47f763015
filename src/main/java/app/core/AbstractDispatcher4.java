/*
 * Abstract base whose only method routes an integer code and arguments to an implementation.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class AbstractDispatcher4 {
    public abstract Object dispatch(int n, Object... a);
}
