/*
 * Base type for objects that answer integer-selected calls with variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class AbstractCall {
    public abstract Object call(int selector, Object... args);
}
