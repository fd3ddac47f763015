/*
 * Declares one abstract entry point that takes an integer selector and variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class DispatchBase16 {
    public abstract Object invoke(int i, Object... objArr);
}
