/*
 * A lifecycle owner that also takes coded dispatch calls and supplies a non-null StateRegistry.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    Object dispatch(int code, Object... args);

    @NonNull
    @KeepMarker4
    StateRegistry getSavedStateRegistry();
}
