/*
 * Empty final class marked to be kept. It carries no state or behaviour.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep
@KeepForSdk
public final class SdkMarker3 {
}
