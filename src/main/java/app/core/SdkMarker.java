/*
 * A non-instantiable class whose only content is its annotations.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Retained
@KeepForSdk
public final class SdkMarker {
    private SdkMarker() {}
}
