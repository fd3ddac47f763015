/*
 * Abstract base whose subclasses handle all calls through one integer-coded dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class AbstractDispatcher {
    public abstract Object dispatch(int code, Object... args);
}
