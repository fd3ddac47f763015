package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public abstract class ListenerHolder5<A extends KeepMarker, L> {

    @KeepMarker4
    public final KeyedValue3<L> listener;

    /**
     * Creates a new {@link ListenerHolder5} with a listener.
     *
     * @param listener The listener to hold.
     */
    @KeepMarker4
    @KeepForSdk
    protected ListenerHolder5(KeyedValue3<L> listener) {
        this.listener = listener;
    }

    public abstract Object dispatch(int mode, Object... args);
}
