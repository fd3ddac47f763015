/*
 * Runs as a Runnable that stops watching a remote callback for death. run() goes through
 * unlinkDeathRecipient, which removes the callback binder's entry from service.owner.recipients
 * and unlinks that watcher from the binder.
 */
package app.core;

import android.os.IBinder;

@KeepMarker4
public class DeathRecipient
implements Runnable {
    public final MediaServiceBridge service;
    public final RemoteInterface2 callback;

    private Object unlinkDeathRecipient(int selector, Object ... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 3173: {
                // Drops the callback's registered watcher and unlinks it from the binder.
                IBinder binder = this.callback.asBinder();
                DeathWatcher watcher = this.service.owner.recipients.remove(binder);
                // A binder with no recorded watcher is left alone, so unlinkToDeath is only called
                // for a watcher the map held.
                if (watcher != null) {
                    binder.unlinkToDeath(watcher, 0);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public DeathRecipient(MediaServiceBridge service, RemoteInterface2 callback) {
        this.service = service;
        this.callback = callback;
    }

    public static Object floatBits(int selector, Object ... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                // Unboxes args[0] as a Float and returns its raw int bits, with every NaN
                // collapsed to the canonical NaN pattern.
                return Float.floatToIntBits((Float) args[0]);
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.unlinkDeathRecipient(selector, args);
    }

    @Override
    public void run() {
        this.unlinkDeathRecipient(22358, new Object[0]);
    }
}
