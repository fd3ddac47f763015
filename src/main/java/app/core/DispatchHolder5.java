/*
 * Declares an abstract holder whose only operation is the id-based invoke method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchHolder5 {
    public abstract Object invoke(int id, Object... args);
}
