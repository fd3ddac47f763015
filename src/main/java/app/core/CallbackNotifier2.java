/*
 * A Runnable that hands one action string and its Bundle extras to each callback record in the
 * holder's service callbacks map, through the holder's dispatch. The three fields are fixed at
 * construction, so one instance always delivers the same notification. run and dispatch both enter
 * the same selector switch. A separate static helper reports whether the device runs API level 26
 * or higher.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

@Keep2
public class CallbackNotifier2 implements Runnable {
    public final MessengerBridge holder;
    public final String action;
    public final Bundle extras;

    public CallbackNotifier2(final MessengerBridge holder, final String action,
                             final Bundle extras) {
        this.holder = holder;
        this.action = action;
        this.extras = extras;
    }

    private Object notifyCallbacks(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // Forwards the action and its extras to every registered callback.
                for (IBinder binder : this.holder.service.callbacks.keySet()) {
                    CallbackRecord record = this.holder.service.callbacks.get(binder);
                    // Every record receives the same extras Bundle reference, so a change one
                    // callback makes to it is visible to the callbacks after it.
                    this.holder.dispatch(372190, record, action, extras);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object isApi26OrHigher(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Build.VERSION.SDK_INT >= 26;
            default:
                return null;
        }
    }

    public Object dispatch(int arg, Object... args) {
        return notifyCallbacks(arg, args);
    }

    @Override
    public void run() {
        notifyCallbacks(229556);
    }
}
