/*
 * Declares one integer-command entry point returning an untyped Object.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface Dispatchable8<R> {
    Object invoke(int command, Object... args);
}
