/*
 * Declares one opcode-keyed entry point that takes varargs and returns an untyped result.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public interface Dispatcher88 {
  Object invoke(int opcode, Object... args);
}
