/*
 * Routes the media browser's item-load callback into a code-keyed dispatch. onLoadItem passes a
 * fixed code with the id and Result to dispatchCall. That call forwards them to the callbacks
 * object, with the Result wrapped in a MediaResultSender, or hands other codes to BrowserService.
 */
package app.core;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

@KeepMarker4
public class BrowserServiceLoader extends BrowserService {
    public BrowserServiceLoader(Context context, DispatchableComponent mediaBrowserService) {
        super(context, mediaBrowserService);
    }

    private final Object dispatchCall(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 7:
                ((DispatchableComponent) this.callbacks).dispatch(181008, (String) args[0], new MediaResultSender<>((MediaBrowserService.Result) args[1]));
                return null;
            default:
                // Unmatched codes reach the parent already reduced, not as the caller passed them.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    @KeepMarker4
    public void onLoadItem(String str, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
        dispatchCall(130465, str, result);
    }
}
