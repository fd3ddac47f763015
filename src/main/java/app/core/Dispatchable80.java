/*
 * Declares one command-coded dispatch method that takes variadic arguments.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public interface Dispatchable80<L>  {
    Object dispatch(int cmd, Object... args);
}
