/*
 * Forwards calls to a ConfigDispatchable: dispatch reduces its code modulo a key-derived divisor,
 * and one remainder passes a Bundle on while another passes an unboxed int, each under its own
 * fixed code; any other remainder does nothing.
 */
package app.core;

import android.os.Bundle;

public final class BundleForwarder2 implements Invocable7 {
    public final ConfigDispatchable receiver;

    public BundleForwarder2(ConfigDispatchable receiver) {
        this.receiver = receiver;
    }

    private Object dispatchBundle(int i, Object... objArr) {
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        if (low != 836) {
            if (low != 3686) {
                return null;
            }
            this.receiver.dispatch(337505, ((Integer) objArr[0]).intValue());
            return null;
        }
        this.receiver.dispatch(66065, (Bundle) objArr[0]);
        return null;
    }

    public static int toUnsigned(byte b) {
        // Masks off sign extension, so (byte) -1 gives 255.
        return b & 255;
    }

    @Override // app.core.Invocable7
    public Object dispatch(int i, Object... objArr) {
        return dispatchBundle(i, objArr);
    }
}
