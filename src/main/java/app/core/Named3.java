/*
 * Dispatching contract that can also report a possibly null name.
 */
package app.core;

import androidx.annotation.Nullable;

@KeepMarker4
public interface Named3 {
    Object dispatch(int n, Object... objArr);

    @Nullable
    @KeepMarker4
    String getName();
}
