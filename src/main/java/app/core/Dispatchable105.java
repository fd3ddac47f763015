/*
 * Declares one entry point that takes an integer selector and variable arguments and returns an
 * untyped result.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public interface Dispatchable105 {
    Object dispatch(int x, Object ... args);

}
