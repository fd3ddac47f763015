/*
 * Runnable that forwards an action string and a Bundle of extras to each connection registered on
 * its owner's service. run calls notifyCallbacks, which iterates the keys of
 * owner.serviceRef.connections and passes each ServiceRecord with the action and extras to
 * owner.dispatch. Only the matching selector does this; other selectors return null.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

@KeepMarker4
public class ResultDispatchTask implements Runnable {
    public final BrowserServiceImpl owner;
    public final String action;
    public final Bundle extras;

    public ResultDispatchTask(BrowserServiceImpl browserServiceImpl, String string, Bundle bundle) {
        this.owner = browserServiceImpl;
        this.action = string;
        this.extras = bundle;
    }

    private Object notifyCallbacks(int n, Object ... objectArray) {
        switch (n % (KeyState.key() ^ 0x4F9F5F50)) {
            case 3173: {
                // Each record is looked up by its binder key, and the same action and extras
                // objects are handed to every connection.
                for (IBinder iBinder : this.owner.serviceRef.connections.keySet()) {
                    ServiceRecord serviceRecord = this.owner.serviceRef.connections.get(iBinder);
                    this.owner.dispatch(218712, serviceRecord, this.action, this.extras);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.notifyCallbacks(n, objectArray);
    }

    @Override
    public void run() {
        this.notifyCallbacks(252578, new Object[0]);
    }
}
