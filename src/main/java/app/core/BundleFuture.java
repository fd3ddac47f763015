/*
 * Holds one Bundle that a publishing thread stores and other threads wait for, with the monitor of
 * bundleRef guarding both bundleRef and ready. The publish case stores the Bundle, sets ready and
 * notifies under that lock. The wait case blocks for up to the given milliseconds unless ready is
 * already set, then returns whatever is stored, which is null after a timeout with nothing
 * published. A further case reads a String from a Bundle obtained by calling dispatch again, and
 * unmatched codes go to BinderStub.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BinderStub {
    @KeepMarker4
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    /**
     * Read and written only inside synchronized (bundleRef), so the lock alone makes its updates
     * visible across threads.
     */
    public boolean ready;

    private Object dispatchBundle(int n, Object... objArr) {
        Object dispatch;
        int noLicense = KeyState.key();
        // The switch works on this remainder, and the default branch passes the remainder on to
        // BinderStub rather than the original code.
        int reduced = n % (noLicense ^ 0x4f9f5f50);
        switch (reduced) {
            case 1:
                dispatch = (String) BundleReader.readAs((Bundle) dispatch(257081, ((Long) objArr[0]).longValue()), String.class);
                break;
            case 2:
                long longValue = ((Long) objArr[0]).longValue();
                synchronized (this.bundleRef) {
                    // Skipping the wait once ready is set means a late waiter returns at once
                    // instead of sleeping for the full timeout; a timeout of 0 makes Object.wait
                    // block until notified.
                    if (!this.ready) {
                        try {
                            this.bundleRef.wait(longValue);
                        } catch (InterruptedException e) {
                            // An interrupted wait yields null rather than the Bundle, and the
                            // thrown InterruptedException has already cleared the thread's
                            // interrupt flag.
                            return null;
                        }
                    }
                    dispatch = (Bundle) this.bundleRef.get();
                }
                break;
            case 3003:
                Bundle bundle = (Bundle) objArr[0];
                synchronized (this.bundleRef) {
                    try {
                        this.bundleRef.set(bundle);
                        this.ready = true;
                        dispatch = null;
                    } finally {
                        // Placed in finally so the waiting thread is woken even if the store
                        // throws; notify wakes a single waiter.
                        this.bundleRef.notify();
                    }
                }
                break;
            default:
                dispatch = super.dispatch(reduced, objArr);
                break;
        }
        return dispatch;
    }

    @Override // app.core.BinderStub
    public Object dispatch(int n, Object... objArr) {
        return dispatchBundle(n, objArr);
    }
}
