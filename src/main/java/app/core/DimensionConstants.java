/*
 * Declares two integer constants, LARGE equal to 8 and SMALL equal to 7.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface DimensionConstants {
    @KeepMarker4
    @KeepForSdk
    int LARGE = 8;
    @KeepMarker4
    @KeepForSdk
    int SMALL = 7;
}
