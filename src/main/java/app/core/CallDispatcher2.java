/*
 * Abstract value type whose one operation, invoke, maps an integer key and arguments to an untyped
 * result.
 */
package app.core;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

@Encodable
@KeepMarker4
@AutoValue
public abstract class CallDispatcher2 {
    public abstract Object invoke(int key, Object... args);
}
