/*
 * Abstract value type with a code-selected dispatch method and NONE set to -1.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Command {
    public static final long NONE = -1;

    public abstract Object dispatch(int i, Object... args);
}
