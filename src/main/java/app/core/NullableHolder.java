/*
 * Mutable box whose public value may hold null and can be reassigned after construction.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

@KeepMarker4
public final class NullableHolder<T> {
    @KeepMarker4
    @Nullable("")
    public T value;

    @KeepMarker4
    public NullableHolder(@KeepMarker4 @Nullable("") T t) {
        value = t;
    }
}
