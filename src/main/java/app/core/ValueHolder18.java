/*
 * Abstract base whose only member is an opcode-based invoke that subclasses implement.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class ValueHolder18 {
    public abstract Object invoke(int op, Object... args);
}
