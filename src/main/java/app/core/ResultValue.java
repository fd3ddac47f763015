/*
 * AutoValue abstract type whose only member is an opcode-based dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class ResultValue
{
    public abstract Object dispatch(int firstHash, Object... args);
}
