/*
 * Abstract base that declares one entry point: invoke with an integer selector and arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Dispatcher64 {
    public abstract Object invoke(int selector, Object... args);
}
