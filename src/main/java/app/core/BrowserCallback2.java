/*
 * Adapts MediaBrowser subscription callbacks to a Target3: loaded children and subscription errors
 * pass through dispatchCallback and reach the wrapped callback under their own op codes.
 */
package app.core;

import android.media.browse.MediaBrowser;

import androidx.annotation.NonNull;

import java.util.List;

@KeepMarker4
public class BrowserCallback2<T extends Target3> extends MediaBrowser.SubscriptionCallback {
  @KeepMarker4
  public final T callback;

  /**
   * Case 2 forwards a parent id and its child list, case 3 only the id; both return null, as do
   * unmatched codes.
   */
  private Object dispatchCallback(int op, Object... args) {
    switch (op % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        String str = (String) args[0];
        List list = (List) args[1];
        this.callback.dispatch(292219, str, list);
        break;
      }
      case 3: {
        String str = (String) args[0];
        this.callback.dispatch(166088, str);
        break;
      }
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int op, Object... args) {
    return dispatchCallback(op, args);
  }

    @KeepMarker4
    public BrowserCallback2(T callback) {
        this.callback = callback;
    }

    @Override
    @KeepMarker4
    public void onChildrenLoaded(@KeepMarker4 @NonNull String str, List<MediaBrowser.MediaItem> list) {
        dispatchCallback(234059, str, list);
    }

    @Override // android.media.browse.MediaBrowser.SubscriptionCallback
    public void onError(@KeepMarker4 @NonNull String str) {
        dispatchCallback(283941, str);
    }
}
