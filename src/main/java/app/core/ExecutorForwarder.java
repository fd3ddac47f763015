package app.core;

import android.os.Parcel;

/**
 * Closes a block of a safe parcel that was opened with a length placeholder: writes the length
 * of what followed the placeholder into it and moves back to the end.
 */
public final class ExecutorForwarder {
    private ExecutorForwarder() {}

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int start = (Integer) args[1];
                int end = parcel.dataPosition();
                parcel.setDataPosition(start - 4);
                parcel.writeInt(end - start);
                parcel.setDataPosition(end);
                return null;
            }
            default:
                return null;
        }
    }
}
