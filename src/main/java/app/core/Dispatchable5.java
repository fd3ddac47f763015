/*
 * Declares a single entry point that routes an integer key and arguments.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface Dispatchable5 {
  Object dispatch(int pD, Object... pargs);
}
