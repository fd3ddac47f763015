/*
 * Identifies a remote media-session caller. On API 28 and later it wraps a PlatformRemoteUser; on
 * older versions it uses a TextRange built from the package name, pid and uid. handle picks a case
 * by the shared modulo rule: three cases read a string and two ints from impl, and equals and
 * hashCode both delegate to impl so they stay consistent. A static label is computed once at class
 * initialisation.
 */
package app.core;

import android.media.session.MediaSessionManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@KeepMarker4
public final class RemoteUser {
    /**
     * Holds every value this class reports; all of its accessors read through it.
     */
    public Dispatchable30 impl;

    public static final String label;

    static {
        // Runs once when the class loads, producing label from a literal through a character loop.
        short seed = (short) KeyBlend.apply(BuildKey.value(), 12432);
        int[] codes = new int["".length()];
        CharCursor reader = new CharCursor("");
        int n = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            codes[n] = codec.charOf(code - (Arith.add(seed, seed) + n));
            n = Sums.add(n, 1);
        }
        label = new String(codes, 0, n);
    }

    @KeepMarker4
    @RequiresApi(28)
    public RemoteUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        // Platform RemoteUserInfo exists only from API 28, which is why this constructor is
        // restricted to it.
        impl = new PlatformRemoteUser(remoteUserInfo);
    }

    public RemoteUser(@KeepMarker4 @NonNull String packageName, int pid, int uid) {
        // The runtime SDK check picks the implementation. Callers on older versions get TextRange
        // without touching API 28 classes.
        impl = Build.VERSION.SDK_INT >= 28 ?
                new PlatformRemoteUser(packageName, pid, uid) :
                new TextRange(packageName, pid, uid);
    }

    private Object handle(int op, Object... args) {
        Object result;
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 1:
                result = (String) impl.dispatch(287380);
                break;
            case 2:
                result = (int) impl.dispatch(40593);
                break;
            case 3:
                result = (int) impl.dispatch(264609);
                break;
            case 1749:
                Object other = args[0];
                // The same reference gives true. A null or a non-RemoteUser gives false, since
                // instanceof is false for null. Otherwise the two impls are compared.
                result = this == other ? true
                        : !(other instanceof RemoteUser) ? false
                        : impl.equals(((RemoteUser) other).impl);
                break;
            case 2175:
                // Uses impl's hash, matching the impl comparison in equals.
                result = impl.hashCode();
                break;
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public boolean equals(@KeepMarker4 @Nullable Object o) {
        // The boolean unboxing relies on the equality case returning a value.
        return (boolean) handle(139881, o);
    }

    @Override
    public int hashCode() {
        return (int) handle(220884);
    }
}
