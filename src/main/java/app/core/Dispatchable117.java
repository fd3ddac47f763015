/*
 * Single entry point: an integer opcode plus any arguments, returning Object.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface Dispatchable117<T, U> {
    Object invoke(int opcode, Object... args);
}
