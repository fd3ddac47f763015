package app.core;

import android.os.Parcel;

/** Writes a long field of a safe parcel: its header (id, size 8), then the value. */
public final class SendRequestTask {
    private SendRequestTask() {}

    public static Object writeLong(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                long value = (Long) args[2];
                parcel.writeInt(fieldId | (8 << 16));
                parcel.writeLong(value);
                return null;
            }
            default:
                return null;
        }
    }
}
