package app.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;

@KeepMarker
public interface NavigationHandler {
    Object dispatch(int key, Object... args);

    void onNavigationItemReselected(@KeepMarker @NonNull MenuItem item);
}
