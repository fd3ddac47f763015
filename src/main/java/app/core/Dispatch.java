/*
 * Abstract base for objects that answer integer selectors with variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class Dispatch {

    // Selector-based method dispatcher
    public abstract Object invoke(int selector, Object... args);
}
