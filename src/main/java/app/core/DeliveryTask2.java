package app.core;

import android.os.Parcel;

/** Closes the object header of a safe parcel opened at the given start position. */
public final class DeliveryTask2 {
    private DeliveryTask2() {}

    public static Object writeStatus(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ExecutorForwarder.dispatchStatic(188015, (Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
