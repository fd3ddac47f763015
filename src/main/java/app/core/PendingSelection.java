/*
 * Runnable that, when run, searches the bridge's host records for the entry whose identity equals
 * target. It hands that record, the key string and the reason bundle to the bridge. Only the first
 * match is used, and with no match nothing happens. The static helper separately returns
 * Math.log1p of a Double argument.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public class PendingSelection implements Runnable {
    public final MessengerBridge host;
    public final RemoteUser target;
    public final String key;
    public final Bundle reason;

    public PendingSelection(final MessengerBridge client, final RemoteUser target, final String clazz, final Bundle reason) {
        this.host = client;
        this.target = target;
        this.key = clazz;
        this.reason = reason;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // The step (i & 1) + (i | 1) equals i + 1, so records are visited in order until a
                // match breaks the loop. size is read again on each pass.
                for (int i = 0; i < this.host.host.records.size(); i = (i & 1) + (i | 1)) {
                    final ServiceRecord record = (ServiceRecord) this.host.host.records.dispatch(11522, i);
                    // The match uses equals on the record's identity, not reference comparison.
                    if (record.identity.equals(this.target)) {
                        this.host.dispatch(303124, record, this.key, this.reason);
                        break;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // log1p(x) is ln(1 + x), which stays accurate for x near 0; 0.0 gives 0.0.
                return Math.log1p((Double) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void run() {
        handle(30032);
    }
}
