/*
 * Abstract holder that, when built, gets a fresh Binder token and picks a helper by platform
 * level: one wrapping an EventWrapper from API 26, one wrapping a BundleListHandler from 21 to 25,
 * and null below 21.
 */
package app.core;

import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import java.lang.ref.WeakReference;

@KeepMarker4
public abstract class BinderHolder2 {
    public final Object helper;
    /**
     * Each instance creates its own Binder, so two holders never share a token identity.
     */
    public final IBinder token = new Binder();
    /**
     * Held weakly, so this holder does not keep the callback target reachable.
     */
    @KeepMarker4 public WeakReference<CallbackTarget> callbackRef;

    public BinderHolder2() {
        final int sdkInt = Build.VERSION.SDK_INT;
        this.helper = sdkInt >= 26 ? (Object) SchedulerFactory.createScheduler(253244, new EventWrapper(this)) : sdkInt >= 21 ? (Object) MediaBrowserHelper2.dispatchStatic(57561, new BundleListHandler(this)) : null;
    }

}
