/*
 * Callback contract that keeps the opcode dispatch of Callback2 and adds an event hook. The hook
 * takes two strings, a Bundle and a long, and is annotated for worker-thread calls.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
public interface EventInterceptor2 extends Callback2 {

    @Override
    Object dispatch(int opcode, Object... args);

    @KeepMarker4
    @WorkerThread
    @KeepForSdk
    @ShowFirstParty
    void interceptEvent(String str, String str2, Bundle bundle, long j);
}
