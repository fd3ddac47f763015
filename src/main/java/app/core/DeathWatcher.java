/*
 * A runnable that records a remote binder in a registry's binding map and watches that binder for
 * death. The constructor captures the registry, the binder holder, and the key, user, session and
 * extras that describe the binding. run() calls handle(3173). In the matching case, handle()
 * replaces any earlier ServiceRecord for the same binder with a new one and links that record to
 * the binder's death. A separate static entry builds a ClientSession from seven positional
 * arguments.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.Executor;

@KeepMarker4
public class DeathWatcher implements Runnable {
    public final MediaServiceBridge registry;
    public final RemoteInterface2 binderHolder;
    public final String key;
    public final int userId;
    public final int sessionId;
    public final Bundle extras;

    public DeathWatcher(MediaServiceBridge registry, RemoteInterface2 binderHolder, String key,
                 int userId, int sessionId, Bundle extras) {
        this.registry = registry;
        this.binderHolder = binderHolder;
        this.key = key;
        this.userId = userId;
        this.sessionId = sessionId;
        this.extras = extras;
    }

    /**
     * Builds a ClientSession from args in this order: context, config, store, cache, executor,
     * listener, session options. Any other selector gives null.
     */
    public static Object invokeStatic(int selector, Object... args) {
        // Each switch here reduces the selector modulo 0x4f9f5f50 XOR KeyState.key(), so the case
        // reached depends on that runtime key as well as on the selector.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Context context = (Context) args[0];
                SessionConfig config = (SessionConfig) args[1];
                SessionStore store = (SessionStore) args[2];
                SessionCache cache = (SessionCache) args[3];
                Executor executor = (Executor) args[4];
                SessionListener listener = (SessionListener) args[5];
                SessionOptions sessionOptions = (SessionOptions) args[6];
                return new ClientSession(context, config, store, cache, executor, listener, sessionOptions);
            }
            default:
                return null;
        }
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The binder is the map key, so one binder maps to at most one ServiceRecord at a
                // time.
                IBinder binder = binderHolder.asBinder();
                // remove old `ServiceRecord` first if any
                registry.connection.bindings.remove(binder);
                // The new record is put into the map before linkToDeath is tried, so it stays
                // registered even when linking throws.
                ServiceRecord record = new ServiceRecord(registry.connection, key, userId, sessionId,
                        extras, binderHolder);
                registry.connection.bindings.put(binder, record);
                try {
                    // A binder that has already died makes linkToDeath throw RemoteException. That
                    // lands in the catch below, and the case still returns null.
                    binder.linkToDeath(record, 0);
                } catch (RemoteException e) {
                    // `binderHolder` is already dead; the decoded messages are not used
                    StringDecoder3.decode("", (short) KeyMixer.mix(SeedState.seed(), 6760));
                    short base = (short) KeyMixer.mix(KeyState.key(), 14895);
                    short offset = (short) KeyMixer.mix(KeyState.key(), 32481);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        decoded[length] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(base, length) - offset);
                        length = IntMath.add(length, 1);
                    }
                    new String(decoded, 0, length);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards unchanged to handle(), so outside callers reach the same cases as run().
     */
    public Object call(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void run() {
        handle(3173);
    }
}
