/*
 * Abstract base exposing one opcode-keyed dispatch method with variadic arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Dispatcher42 {

    public abstract Object dispatch(int opcode, Object... args);
}
