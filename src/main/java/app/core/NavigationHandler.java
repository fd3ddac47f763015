/*
 * Combines the key-based dispatch entry point with a callback for when a navigation menu item is
 * selected again.
 */
package app.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;

@KeepMarker4
public interface NavigationHandler {
    Object dispatch(int key, Object... args);

    void onNavigationItemReselected(@KeepMarker4 @NonNull MenuItem item);
}
