/*
 * Media-key dispatcher for API 24 and above that wraps a MediaKeyHandler, handing it to the
 * BundleDispatcher superclass and also keeping it as a public field. dispatch101 routes to
 * handleRequest, which reduces the id by a modulus derived from KeyState.key(). Four remainders
 * unpack their arguments, a query string or a Uri plus a Bundle, and then return null. Every other
 * remainder goes to the superclass dispatch101.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(24)
public class BundleHandler2
    extends BundleDispatcher
    implements BundleCallback
{
    public final MediaKeyHandler delegate;

    public BundleHandler2(MediaKeyHandler delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    private Object handleRequest(int id, Object... args) {
        int key = id % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 495: {
                MediaKeyHandler _this = delegate;
                break;
            }

            case 1137: {
                String query = (String) args[0];
                Bundle extras = (Bundle) args[1];
                MediaKeyHandler _this = delegate;
                break;
            }

            case 2425: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                MediaKeyHandler _this = delegate;
                break;
            }

            case 2490: {
                String query = (String) args[0];
                Bundle extras = (Bundle) args[1];
                MediaKeyHandler _this = delegate;
                break;
            }

            default:
                // The superclass receives the already reduced key, not the original id.
                return super.dispatch101(key, args);
        }

        return null;
    }

    @Override
    public Object dispatch101(int id, Object... args) {
        return handleRequest(id, args);
    }
}
