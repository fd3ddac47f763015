/*
 * Abstract AutoValue base that gives subclasses a single keyed dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchBase12 {

    public abstract Object dispatch(int option, Object... args);
}
