/*
 * Immutable description of a request for a Uri with a path and label, plus Boolean flags and a
 * Context predicate that construction always leaves false and null. Its dispatch method turns a
 * key and a long, String or boolean value into a ConfigFlag by passing this request to
 * ConfigFlag.dispatchStatic.
 */
package app.core;

import android.content.Context;

import javax.annotation.Nullable;

public final class UriRequest {
    public final android.net.Uri uri;
    /**
     * Always null; the tagValue constructor argument is never stored.
     */
    public final String tag = null;
    public final String path;
    public final String label;
    public final boolean offlineOnly;
    public final boolean forceRefresh;
    public final boolean streamOnly;
    public final boolean resumable;
    @Nullable
    @KeepMarker4
    public final Mapper<Context, Boolean> contextPredicate;

    public UriRequest(android.net.Uri uri) {
        // Every field other than uri is filled with a fixed default.
        this(null, uri, "", "", false, false, false, false, null);
    }

    @KeepMarker4
    private UriRequest(String tagValue, android.net.Uri uri, String path, String label, boolean offline, boolean refresh, boolean stream, boolean resume, @Nullable @KeepMarker4 Mapper<Context, Boolean> predicate) {
        this.uri = uri;
        this.path = path;
        this.label = label;
        // The flags and the predicate are always reset, whatever is passed in.
        this.offlineOnly = false;
        this.forceRefresh = false;
        this.streamOnly = false;
        this.resumable = false;
        this.contextPredicate = null;
    }

    private Object createRequest(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                String key = (String)objectArray[0];
                long value = (Long)objectArray[1];
                // Cases 1 to 3 differ only in the value type and the code passed on, and each
                // passes true as the last argument.
                return (ConfigFlag)ConfigFlag.dispatchStatic(295459, this, key, value, true);
            }
            case 2: {
                String key = (String)objectArray[0];
                String value = (String)objectArray[1];
                return (ConfigFlag)ConfigFlag.dispatchStatic(23033, this, key, value, true);
            }
            case 3: {
                String key = (String)objectArray[0];
                boolean value = (Boolean)objectArray[1];
                return (ConfigFlag)ConfigFlag.dispatchStatic(207210, this, key, value, true);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.createRequest(n, objectArray);
    }
}
