/*
 * Gives access to device-protected storage. One case returns the context unchanged if it already
 * uses device-protected storage and otherwise a device-protected context made from it; another
 * reports whether the SDK level is at least N.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

public final class StorageContexts {

    public static Object dispatch(int selector, Object... args){
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                final Context context = (Context) args[0];
                return context.isDeviceProtectedStorage() ? context : context.createDeviceProtectedStorageContext();
            case 3:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        }
        return null;
    }

    /**
     * Computed once at class load from the SDK check combined with true through FutureHandle2.xor.
     */
    private static volatile boolean DEVICE_PROTECTED_AVAILABLE = FutureHandle2.xor((boolean) dispatch(99765), true);

    @KeepMarker4
    @TargetApi(Build.VERSION_CODES.N)
    @RequiresApi(Build.VERSION_CODES.N)
    public static Context deviceProtectedContext(final Context context) {
        return (Context)dispatch(7676, context);
    }
}
