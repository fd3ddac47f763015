/*
 * Wraps itself in a PlatformCallback on API 23 or later; on older levels impl stays null, so
 * callers must check it.
 */
package app.core;

import android.os.Build;

@KeepMarker4
public abstract class CompatHost {
    public final Object impl;

    public CompatHost() {
        PlatformCallback wrapper;
        if (Build.VERSION.SDK_INT >= 23) {
            wrapper = new PlatformCallback<>(new ParcelableWrapper2(this));
        } else {
            wrapper = null;
        }
        this.impl = wrapper;
    }
}
