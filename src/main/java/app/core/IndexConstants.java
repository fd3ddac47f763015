package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface IndexConstants {
    @KeepMarker4
    @StyleableRes
    int index0 = 0;
    @KeepMarker4
    @StyleableRes
    int index4 = 4;
    @KeepMarker4
    @StyleableRes
    int index5 = 5;
    @KeepMarker4
    @StyleableRes
    int index3 = 3;
    @KeepMarker4
    @StyleableRes
    int index2 = 2;
    @KeepMarker4
    @StyleableRes
    int index1 = 1;
}
