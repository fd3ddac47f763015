/*
 * Abstract class whose sole declared member is an integer-coded, variable-argument dispatch
 * method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class DispatchValue3 {
    public abstract Object dispatch(final int n, final Object... array);
}
