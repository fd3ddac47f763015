/*
 * Selector-based entry point plus a connection check for implementers.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public interface Dispatchable26
{
    Object getEntryPoint(int d, Object... v);

    boolean isConnected();
}
