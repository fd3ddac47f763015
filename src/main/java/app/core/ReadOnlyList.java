package app.core;

import androidx.annotation.IntRange;
import androidx.annotation.RestrictTo;

@KeepMarker4
public interface ReadOnlyList {
    /**
     * Runs the operation selected by {@code code} with the given arguments.
     */
    Object dispatch(int code, Object... args);

    @IntRange(from = 0)
    @KeepMarker4
    int size();

    boolean isEmpty();

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    @Override
    String toString();
}
