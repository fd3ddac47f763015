package app.core;

import android.media.session.MediaSession;

/** The platform media session callback that holds its target; MediaCallback hands the calls it takes on to that target. */
@KeepMarker4
public class MediaCallbackBase<T extends PausableComponent> extends MediaSession.Callback {
    public final T target;

    public MediaCallbackBase(T target) {
        this.target = target;
    }

    @Override
    public void onPause() {
        target.onPause();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
