/*
 * Two named positions, 0 and 1, for reading entries from a styleable attribute array.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface StyleableIndexes {
    @KeepMarker4
    @StyleableRes
    public static final int first = 0;
    @KeepMarker4
    @StyleableRes
    public static final int second = 1;
}
