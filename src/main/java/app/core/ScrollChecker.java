/*
 * Contract for reporting whether a child view can scroll up within a refresh container, with a
 * generic method-id entry point.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
public interface ScrollChecker {
    Object invoke(int methodId, Object... args);

    boolean canChildScrollUp(@KeepMarker4 @NonNull RefreshState parent, @KeepMarker4 @Nullable View child);
}
