/*
 * Callback for deletions that receives a string and a ShareTarget, plus id-based dispatch.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface DeletionCallback {
    Object dispatch(int id, Object... args);

    void onDeleted(String str, ShareTarget shareTarget);
}
