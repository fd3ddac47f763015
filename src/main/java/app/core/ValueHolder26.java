/*
 * Abstract base whose subclasses answer every request through one opcode dispatch.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class ValueHolder26 {

    public abstract Object dispatch(int opcode,Object... args);
}
