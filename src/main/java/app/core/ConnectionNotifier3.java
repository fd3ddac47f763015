/*
 * Runnable that reports a connection for one callback. When run, it looks up the record stored
 * under the callback's binder in the service connection's records. If one exists, it passes the
 * root id, record, token and extras to the connection's dispatch. If none exists, it builds a
 * message from the root id and dispatches nothing. A static helper answers a platform version
 * check for a matching key.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

@Keep2
public class ConnectionNotifier3 implements Runnable {
    public final MediaServiceBridge service;

    public final RemoteInterface2 callback;

    public final String rootId;

    public final IBinder token;

    public final Bundle extras;

    public ConnectionNotifier3(final MediaServiceBridge service,
                               final RemoteInterface2 callback,
                               final String rootId,
                               final IBinder token,
                               final Bundle extras) {
        this.service = service;
        this.callback = callback;
        this.rootId = rootId;
        this.token = token;
        this.extras = extras;
    }

    /**
     * For reduced key 2 this returns a Boolean telling whether the API level is 18 or higher;
     * other keys return null.
     */
    public static Object isAtLeastJellyBeanMr2(final int key, final Object ... args) {
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                return Build.VERSION.SDK_INT >= 18;
        }
        return null;
    }

    private Object dispatchConnected(final int opcode, final Object ... args) {
        switch (opcode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3173:
                final IBinder b = this.callback.asBinder();
                final ServiceRecord serviceRecord = this.service.connection.records.get(b);
                if (serviceRecord == null) {
                    final String message = ContinuationState2.decodeString("",
                            (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -7375)) + this.rootId;
                    RetryOnError.decode("", (short) (TertiaryKey.value() ^ 0x3b40));
                } else {
                    this.service.connection.dispatch(191851, this.rootId, serviceRecord, this.token, this.extras);
                }
        }
        return null;
    }

    public Object invoke(final int opcode, final Object ... args) {
        return this.dispatchConnected(opcode, args);
    }

    @Override
    public void run() {
        // The fixed opcode runs the lookup only if it reduces to 3173 under the current key.
        this.dispatchConnected(279437, new Object[0]);
    }
}
