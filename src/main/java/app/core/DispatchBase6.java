/*
 * Abstract base that declares only an integer-coded dispatch method with variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchBase6 {
    public abstract Object dispatch(final int n, final Object... array);
}
