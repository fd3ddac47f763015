/*
 * Final class whose only constructor is private, so no outside code can create one.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class InternalMarker {

  @KeepMarker4
  @KeepForSdk
  private InternalMarker() {}
}
