/*
 * Contract for objects that can start an Android activity and expect a result back, plus a
 * numbered-operation dispatch entry.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface ActivityLauncher {
    @KeepMarker4
    @KeepForSdk
    public void startActivityForResult(Intent intent, int requestCode);

    public Object dispatch(int op, Object ... args);
}
