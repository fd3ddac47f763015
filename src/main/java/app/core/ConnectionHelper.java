package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import javax.net.ssl.SSLSocketFactory;

/**
 * The controller's network component (NetworkStatus is the uploader's): 1 tells whether a network
 * is connected; UrlFetcher takes its socket factory for the requests it runs.
 */
public final class ConnectionHelper extends ObjectBase {
    public final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 0 + 19 ? new TlsSocketFactory() : null;

    public ConnectionHelper(MainController controller) {
        super(controller);
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 1: {
                dispatch(10);
                Context context = (Context) dispatch(1758);
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = null;
                try {
                    info = manager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    // without the permission the network is treated as unavailable
                }
                return info != null && info.isConnected();
            }
            case 13:
                return false;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
