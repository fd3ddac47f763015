/*
 * Media session callback that forwards play-from-URI requests to its target after passing the
 * extras through BundleSanitizer. onPlayFromUri enters handle with a fixed code, and unmatched
 * remainders fall through to MediaCallbackBase.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

@KeepMarker4
public class MediaCallback<T extends DispatchContract2> extends MediaCallbackBase<T> {
    @KeepMarker4
    public MediaCallback(T t) {
        super(t);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        handle(280124, uri, extras);
    }

    private Object handle(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 23: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                // Sanitizing happens before the target sees the extras. The same Bundle reference
                // is then passed on.
                BundleSanitizer.sanitize(extras);
                ((DispatchContract2) this.target).dispatch(324080, uri, extras);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
