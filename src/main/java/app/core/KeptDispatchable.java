/*
 * Contract for integer-keyed calls with variadic arguments, kept for SDK callers.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface KeptDispatchable {
    Object dispatch(int id, Object... args);
}
