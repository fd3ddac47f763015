/*
 * Delivers the result of one bitmap load back to an ImageLoader, as a Runnable that holds the
 * owner, the URI, a bitmap that may be null, a cache-pending flag and a CountDownLatch. run()
 * passes a fixed code to runInternal. The delivery branch of runInternal puts a non-null bitmap in
 * the owner's cache. It then hands either the bitmap or the owner's placeholder to each
 * ImageRequest waiting on the URI, counts down the latch, and removes the URI from
 * ImageLoader.uriSet while holding ImageLoader.lock. When cachePending is set, that branch instead
 * clears the cache, resets the flag and reposts the task on owner.mainHandler.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.CountDownLatch;

@KeepMarker4
public final class BitmapLoadTask2 implements Runnable {
    /**
     * When true, the delivery pass only clears the cache and reposts the task. Only that pass
     * resets it to false.
     */
    public boolean cachePending;
    public final ImageLoader owner;
    /**
     * Counted down only on a pass that delivers. The repost pass returns first, so a thread
     * waiting on the latch is released only after the rerun.
     */
    public final CountDownLatch latch;
    public final Uri uri;
    /**
     * Null means the load failed. That selects the placeholder path and skips caching.
     */
    public final Bitmap bitmap;

    public BitmapLoadTask2(ImageLoader imageLoader, Uri uri, Bitmap bitmap, boolean cachePending,
                           CountDownLatch latch) {
        owner = imageLoader;
        this.uri = uri;
        this.bitmap = bitmap;
        this.cachePending = cachePending;
        this.latch = latch;
    }

    /**
     * Reduces i modulo a value derived from KeyState.key(). Case 2 builds a FallbackComparator
     * from the Comparator in objArr[0] and the BinaryOp in objArr[1]. Any other case returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new FallbackComparator<>((Comparator) objArr[0], (BinaryOp) objArr[1]);
            default:
                return null;
        }
    }

    /**
     * Forwards to runInternal, so outside dispatch calls and run() go through the same switch.
     */
    public Object dispatch(int i, Object... objArr) {
        return runInternal(i, objArr);
    }

    /**
     * Codes are reduced modulo the same KeyState-derived value as dispatchStatic. Only case 3173
     * does any work, and each path returns null.
     */
    private Object runInternal(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                int key = RandomSource3.nextInt();
                ErrorHandler.failOffMainThread(176504, TagText.decode("", (short) (key ^ 0xffff90e2)));
                // The success flag is computed once. It picks between the cache-and-bitmap path
                // and the placeholder path both for the cache and for every listener.
                boolean z = this.bitmap != null;
                if (owner.cache != null) {
                    if (cachePending) {
                        // clear the cache and retry once on the main handler
                        owner.cache.dispatch(168832, new Object[0]);
                        System.gc();
                        // Clearing the flag before posting makes the rerun skip this block, so one
                        // task reposts itself at most once.
                        cachePending = false;
                        owner.mainHandler.post(this);
                        // Returns before claiming listeners, counting down the latch or touching
                        // uriSet, so all of that happens only on the rerun.
                        return null;
                    }
                    if (z) {
                        // The bitmap is cached under a UriKey wrapping the URI. A failed load is
                        // never written to the cache.
                        owner.cache.dispatch(222556, new UriKey(uri), bitmap);
                    }
                }
                // Removing the receiver claims all of its waiting listeners at once. A later
                // delivery for the same URI gets null and notifies no one.
                FileResultReceiver fileResultReceiver = owner.uriRequests.remove(uri);
                if (fileResultReceiver != null) {
                    ArrayList<ImageRequest> list = fileResultReceiver.listeners;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2 = ClearFieldTask.add(i2, 1)) {
                        ImageRequest imageRequest = list.get(i2);
                        if (z) {
                            imageRequest.dispatch(161155, owner.context, bitmap, false);
                        } else {
                            // On failure, each listener's pass overwrites the URI's entry in
                            // uriTimestamps with the current elapsed time.
                            owner.uriTimestamps.put(uri, SystemClock.elapsedRealtime());
                            imageRequest.dispatch(49883, owner.context, owner.placeholder, false);
                        }
                        // ImageLoadTarget requests stay in targetRequests. Any other request is
                        // removed from it once it has been served.
                        if (!(imageRequest instanceof ImageLoadTarget)) {
                            owner.targetRequests.remove(imageRequest);
                        }
                    }
                }
                // The latch release and the uriSet removal come only after every listener has been
                // served.
                latch.countDown();
                synchronized (ImageLoader.lock) {
                    ImageLoader.uriSet.remove(uri);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Passes a fixed code and no arguments, so runInternal reads its state from the task's fields.
     */
    @Override
    public final void run() {
        runInternal(160490, new Object[0]);
    }
}
