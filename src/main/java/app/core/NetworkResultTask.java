/*
 * Carries a finished network result (URL, status code, optional error, body bytes and headers) and
 * delivers it to a BackgroundTask2 when run. Both run() and dispatch go to deliverResult, whose
 * one branch calls the callback's dispatch with the values in the order url, status, error, body,
 * headers.
 */
package app.core;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@KeepMarker4
@WorkerThread
public final class NetworkResultTask implements Runnable {
    public final BackgroundTask2 callback;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    @KeepMarker4
    public final Map<String, List<String>> headers;

    @KeepMarker4
    private NetworkResultTask(String url, BackgroundTask2 callback, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Only the callback goes through AttrIds12.requireNonNull; error, body and headers are
        // stored as given.
        this.callback = (BackgroundTask2) AttrIds12.requireNonNull(38372, callback);
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    /**
     * The trailing ShortZipper argument is ignored; every other argument is forwarded unchanged.
     */
    public NetworkResultTask(String url, BackgroundTask2 callback, int statusCode, Throwable error, byte[] body, Map headers, ShortZipper unused) {
        this(url, callback, statusCode, error, body, headers);
    }

    // Hands the result to the callback.
    private Object deliverResult(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                callback.dispatch(357294, url, statusCode, error, body, headers);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return deliverResult(i, args);
    }

    @Override
    public final void run() {
        // run() uses a fixed key; any other remainder does nothing and returns null.
        deliverResult(160490);
    }
}
