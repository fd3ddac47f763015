/*
 * Callback interface for intercepting events. Implementations receive an event name, its origin, a
 * parameter Bundle and a timestamp on a worker thread, and they also expose the opcode dispatch
 * entry.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@ShowFirstParty
@KeepForSdk
public interface EventInterceptor extends Callback2 {

    @KeepMarker4
    @WorkerThread
    @KeepForSdk
    @ShowFirstParty
    void interceptEvent(String eventName, String origin, Bundle params, long timestamp);

    @Override
    Object dispatch(int magic, Object... args);
}
