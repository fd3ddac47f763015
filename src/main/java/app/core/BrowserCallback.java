/*
 * Receives media browser child-load and error events and forwards them to the wrapped
 * TrackedDispatcher under fixed ids, after passing the extras Bundle through BundleSanitizer. Both
 * overrides call the private handle method directly, and any selector other than the two
 * forwarding branches falls back to the superclass.
 */
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

@KeepMarker4
public class BrowserCallback<T extends TrackedDispatcher>
        extends BrowserCallback2<T> {
    @KeepMarker4
    public BrowserCallback(T l) {
        super(l);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object ... args) {
        // The selector is reduced once, and the default branch passes this reduced value to the
        // superclass, not the original id.
        int index = methodId % (KeyState.key() ^ 0x4f9f5f50);
        switch (index) {
            case 5: {
                String str = (String)args[0];
                List<MediaBrowser.MediaItem> list = (List<MediaBrowser.MediaItem>)args[1];
                Bundle bundle = (Bundle)args[2];
                // Sanitizing first means the callback only ever sees the bundle after
                // BundleSanitizer has run.
                BundleSanitizer.sanitize(bundle);
                ((TrackedDispatcher) this.callback).dispatch(161081, str, list, bundle);
                break;
            }
            case 6: {
                String str = (String)args[0];
                Bundle bundle = (Bundle)args[1];
                BundleSanitizer.sanitize(bundle);
                ((TrackedDispatcher) this.callback).dispatch(112874, str, bundle);
                break;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
        return null;
    }

    @Override
    @KeepMarker4
    public void onChildrenLoaded(@KeepMarker4 @NonNull String str, List<MediaBrowser.MediaItem> list, @KeepMarker4 @NonNull Bundle bundle) {
        // Calling handle directly bypasses dispatch, so a subclass override of dispatch does not
        // intercept this event.
        this.handle(46049, str, list, bundle);
    }

    @Override
    public void onError(@KeepMarker4 @NonNull String str, @KeepMarker4 @NonNull Bundle bundle) {
        this.handle(11517, str, bundle);
    }
}
