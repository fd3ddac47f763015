/*
 * Requires API 23 and passes the given MediaKeyHandler to the SessionBridge superclass while
 * keeping its own reference. For remainder 1772, dispatch unpacks a Uri and a Bundle from the
 * arguments and returns null without acting on them. Every other remainder goes to the superclass
 * dispatch.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(23)
public class BundleDispatcher extends SessionBridge implements DispatchContract2 {
    public final MediaKeyHandler host;

    private Object shareRoot(int n, Object... args) {
        int i = n % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 1772:
                {
                    android.net.Uri uri = (android.net.Uri) args[0];
                    Bundle bundle = (Bundle) args[1];
                    MediaKeyHandler host = this.host;
                    return null;
                }
            default:
                // The superclass receives the already reduced remainder i rather than the original
                // selector n.
                return super.dispatch(i, args);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int n, Object... args) {
        return shareRoot(n, args);
    }

    public BundleDispatcher(MediaKeyHandler mediaKeyHandler) {
        super(mediaKeyHandler);
        this.host = mediaKeyHandler;
    }
}
