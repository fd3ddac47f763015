/*
 * Exposes a MediaBrowserService whose root and child requests are handed to a Dispatcher23
 * supplied at construction. Both overrides pass their arguments to fold, which picks a case by the
 * remainder of the code against a value derived from KeyState.key(), and each case calls into
 * callbacks. The constructor attaches the given Context as base context, so the service methods
 * can use it.
 */
package app.core;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

@KeepMarker4
public class BrowserService
        extends MediaBrowserService {
    public final Dispatcher23 callbacks;

    @Override
    public MediaBrowserService.BrowserRoot onGetRoot(
            String clientPackageName,
            int clientUid,
            Bundle rootHints) {
        return (MediaBrowserService.BrowserRoot) this.fold(314636, clientPackageName, clientUid, rootHints);
    }

    @Override
    @KeepMarker4
    public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        this.fold(268593, parentId, result);
    }

    private Object fold(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                String packageName = (String) args[0];
                int uid = (Integer) args[1];
                Bundle hints = (Bundle) args[2];
                // Hints are sanitized and then copied, so the callback gets its own Bundle and not
                // the caller's instance; a null Bundle stays null.
                BundleSanitizer.sanitize(hints);
                Dispatcher23 dispatcher = this.callbacks;
                Bundle hintsCopy = hints == null ? null : new Bundle(hints);
                TaggedBundle namedBundle = (TaggedBundle) dispatcher.dispatch(191183, packageName, uid, hintsCopy);
                // A null answer from the callback becomes a null root, which under
                // MediaBrowserService refuses the client's connection.
                if (namedBundle == null) return null;
                return new MediaBrowserService.BrowserRoot(namedBundle.key, namedBundle.extras);
            }
            case 3: {
                String parentId = (String) args[0];
                MediaBrowserService.Result result = (MediaBrowserService.Result) args[1];
                // Wraps the raw Result so the callback sends children through MediaResultSender.
                MediaResultSender sender = new MediaResultSender(result);
                this.callbacks.dispatch(283102, parentId, sender);
                return null;
            }
        }
        return null;
    }

    /**
     * Public entry to the same code-based selection the overrides use.
     */
    public Object dispatch(int code, Object... args) {
        return this.fold(code, args);
    }

    public BrowserService(Context context, Dispatcher23 callbacks) {
        this.attachBaseContext(context);
        this.callbacks = callbacks;
    }
}
