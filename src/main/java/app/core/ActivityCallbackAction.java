/*
 * Delayed task that, when run through dispatch, forwards an activity and a BundleFuture to the
 * dispatcher owned by the forwarder's delegate. The constructor hands that same delegate to
 * DelayedTask, so the task and its parent host share it. Dispatch reduces the op, handles case 1
 * here and passes every other code on.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ActivityCallbackAction extends DelayedTask {
    public final Activity activity;
    public final BundleFuture callbacks;
    public final LifecycleForwarder parentHost;

    public ActivityCallbackAction(LifecycleForwarder lifecycleForwarder, Activity activity, BundleFuture callbacks) {
        super(lifecycleForwarder.delegate);
        this.parentHost = lifecycleForwarder;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    private Object handleAction(int op, Object... args) {
        // In the default branch super.dispatch receives this remainder, not the raw op.
        int reduced = op % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 1:
                this.parentHost.delegate.dispatcher.dispatch(193507, (IObjectWrapper) SyncRequest.wrapValue(49899, this.activity), this.callbacks, this.periodMillis);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleAction(op, args);
    }
}
