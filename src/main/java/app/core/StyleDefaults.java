/*
 * Single styleable resource constant, DEFAULT, fixed at zero.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface StyleDefaults {
    @KeepMarker4
    @StyleableRes
    int DEFAULT = 0;
}
