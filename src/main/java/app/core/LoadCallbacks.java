package app.core;

import androidx.annotation.NonNull;

@KeepMarker4
public interface LoadCallbacks<D> {

    Object dispatch(int id, Object... args);

    /**
     * @param loader The loader that was canceled.
     */
    @KeepMarker4
    void onLoadCanceled(@KeepMarker4 @NonNull DataLoader<D> loader);
}
