package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public interface Identified {
    Object dispatch(int i, Object... args);

    @KeepForSdk
    @KeepMarker4
    String getId();
}
