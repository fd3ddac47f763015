/*
 * Base class that pairs a final string tag with a mutable value of type T, leaving the
 * signature-based invoke to subclasses.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public abstract class TaggedHolder<T> {
    public final String tag;
    @KeepMarker4
    public T value;

    @KeepMarker4
    @KeepForSdk
    protected TaggedHolder(String tag) {
        this.tag = tag;
    }

    public abstract Object invoke(int sig, Object... args);
}
