/*
 * AutoValue-annotated abstract class exposing only an abstract keyed dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class ValueType2 {
    public abstract Object dispatch(int key, Object... dispatchObjects);
}
