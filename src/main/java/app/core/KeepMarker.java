/*
 * Empty marker interface kept for the SDK; it declares no members.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface KeepMarker {
}
