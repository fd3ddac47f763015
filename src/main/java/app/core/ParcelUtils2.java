/*
 * Non-instantiable holder with a private constructor and no members, marked KeepForSdk and
 * VisibleForTesting.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
@KeepForSdk
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }
}
