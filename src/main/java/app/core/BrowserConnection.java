/*
 * Adds item lookup on top of ApiV21Impl for API 23 and later. A getItem request goes straight to
 * the platform MediaBrowser when no service wrapper is present, and is handed to the superclass
 * dispatcher otherwise. Every selector this subclass does not handle falls through to
 * super.dispatch.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(23)
public class BrowserConnection extends ApiV21Impl {
    public BrowserConnection(Context context, ComponentName componentName, SdkGate sdkGate, Bundle bundle) {
        super(context, componentName, sdkGate, bundle);
    }

    private Object dispatchGetItem(int param, Object... args) {
        int code = param % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (code) {
            case 3484: {
                String mediaId = (String) args[0];
                CompatHost callback = (CompatHost) args[1];
                // serviceWrapper and browser come from the superclass. Here browser must be a
                // MediaBrowser and callback.impl a MediaBrowser.ItemCallback, or the casts throw
                // ClassCastException.
                if (serviceWrapper == null) {
                    ((MediaBrowser) this.browser).getItem(mediaId, (MediaBrowser.ItemCallback) callback.impl);
                } else {
                    super.dispatch(30343, mediaId, callback);
                }
                return null;
            }
            default:
                // The already reduced code is passed up, not the raw param.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGetItem(i, objArr);
    }
}
