/*
 * Gives styleable attribute indexes 0 to 3 names as constants. They are declared out of numeric
 * order.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface StyleableIndex {

    @StyleableRes
    @KeepMarker4
    int INDEX_ZERO = 0;

    @StyleableRes
    @KeepMarker4
    int INDEX_THREE = 3;

    @StyleableRes
    @KeepMarker4
    int INDEX_TWO = 2;

    @StyleableRes
    @KeepMarker4
    int INDEX_ONE = 1;
}
