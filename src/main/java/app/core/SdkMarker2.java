/*
 * An empty class that carries the KeepForSdk and SdkMarker4 annotations.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@SdkMarker4
public class SdkMarker2 {
}
