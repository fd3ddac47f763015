/*
 * Runnable that carries a listener, a CompatHost and a tag, and routes both run and dispatch into
 * one private selector switch. A static helper writes a single byte into a Parcel as a full int.
 */
package app.core;

import android.os.Parcel;

@KeepMarker4
public class DispatchRunnable2 implements Runnable {

    public final CompatHost result;
    public final LegacyImpl listener;
    public final String tag;

    public DispatchRunnable2(LegacyImpl listener, CompatHost result, String tag) {
        this.listener = listener;
        this.result = result;
        this.tag = tag;
    }

    /**
     * Takes a Parcel, a field id and a byte. ParcelHeaders is called with the id and 4 before the
     * value is written, widened to a 4-byte int.
     */
    public static Object writeByte(int n, Object... c) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                final Parcel p = (Parcel) c[0];
                final int o = (int) c[1];
                final byte z = (byte) c[2];
                ParcelHeaders.dispatchStatic(314661, p, o, 4);
                p.writeInt((int) z);
                return null;
            }
        }
        return null;
    }

    /**
     * On the matching selector it only copies result and tag into locals. Every path returns null.
     */
    private Object runTask(int m, Object... c) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3173:
                final CompatHost result = this.result;
                final String tag = this.tag;
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... c) {
        return runTask(i, c);
    }

    @Override
    public void run() {
        // run passes no extra arguments, so c is empty inside runTask.
        runTask(72239);
    }
}
