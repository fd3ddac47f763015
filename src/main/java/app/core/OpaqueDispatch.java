/*
 * Declares one abstract entry point that takes an int tag and arguments and returns an Object.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class OpaqueDispatch {

    public abstract Object dispatch(int codedTag, Object... params);
}
