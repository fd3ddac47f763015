package app.core;

import com.google.android.gms.dynamic.ObjectWrapper;

/** Wraps a local object for passing across a Play services binder. */
public final class SyncRequest {
    private SyncRequest() {}

    public static Object wrapValue(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 18:
                return ObjectWrapper.wrap(args[0]);
            default:
                return null;
        }
    }
}
