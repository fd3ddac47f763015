/*
 * Abstract AutoValue builder type exposing one integer-coded dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue.Builder
public abstract class ProxyCall {
    public abstract Object dispatch(int action, Object... args);
}
