/*
 * Named styleable attribute indices 0, 1 and 2 for use as positions into a styleable array.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface Indices {
    @KeepMarker4
    @StyleableRes
    int VALUE_ZERO = 0;

    @KeepMarker4
    @StyleableRes
    int VALUE_TWO = 2;

    @KeepMarker4
    @StyleableRes
    int VALUE_ONE = 1;
}
