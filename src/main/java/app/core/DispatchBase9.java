/*
 * An abstract base whose subclasses handle one integer-coded dispatch call with variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class DispatchBase9 {
    public abstract Object dispatch(int type, Object... args);
}
