/*
 * Interface for a callback that is told whether the app is now in the background, with a generic
 * dispatch entry point.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface BackgroundStateListener {
    Object dispatch(int n, Object ... objectArray);

    @KeepMarker4
    @KeepForSdk
    public void onBackgroundStateChanged(boolean background);
}
