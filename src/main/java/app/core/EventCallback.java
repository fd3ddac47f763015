/*
 * Callback, run on a worker thread, that receives an event's source, name, parameter bundle and
 * timestamp, alongside a generic selector-based dispatch entry.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@Keep2
@KeepForSdk
@ShowFirstParty
public interface EventCallback extends Invoker6 {
    @Keep2
    @WorkerThread
    @KeepForSdk
    @ShowFirstParty
    void onEvent(String source, String name, Bundle params, long timestamp);

    Object dispatch(int i, Object... args);
}
