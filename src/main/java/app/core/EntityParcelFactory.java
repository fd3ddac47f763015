package app.core;

import android.os.Parcel;

/** Writes an int field of a safe parcel: its header (id, size 4), then the value. */
public final class EntityParcelFactory {
    private EntityParcelFactory() {}

    public static Object writeToParcel(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                int value = (Integer) args[2];
                parcel.writeInt(fieldId | (4 << 16));
                parcel.writeInt(value);
                return null;
            }
            default:
                return null;
        }
    }
}
