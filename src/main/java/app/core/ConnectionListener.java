/*
 * Forwards MediaBrowser connection events to a held Dispatcher14. Each platform callback passes a
 * fixed code into handle, which reduces it by a KeyState-derived modulus and picks the event code
 * sent to the callback. Outside calls through dispatch reach the same switch.
 */
package app.core;

import android.media.browse.MediaBrowser;

@KeepMarker4
public class ConnectionListener<T extends Dispatcher14>
extends MediaBrowser.ConnectionCallback {
    @KeepMarker4
    public final T callback;

    @KeepMarker4
    public ConnectionListener(T t) {
        this.callback = t;
    }

    private Object handle(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 2: {
                this.callback.dispatch(265675, new Object[0]);
                return null;
            }
            case 3: {
                this.callback.dispatch(315078, new Object[0]);
                return null;
            }
            // Case 4 has no body, so it falls out of the switch into the dispatch below.
            case 4: 
        }
        this.callback.dispatch(241498, new Object[0]);
        return null;
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.handle(n, arrobject);
    }

    @Override
    public void onConnected() {
        this.handle(2, new Object[0]);
    }

    @Override
    public void onConnectionFailed() {
        this.handle(295452, new Object[0]);
    }

    @Override
    public void onConnectionSuspended() {
        this.handle(306964, new Object[0]);
    }
}
