package app.core;

import android.os.Parcel;

/**
 * Writes an optional string field of a safe parcel. A null value writes an empty field only when
 * the caller asks for nulls to be written.
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    public static Object writeOptionalString(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                String value = (String) args[2];
                boolean writeNull = (Boolean) args[3];
                if (value == null) {
                    if (writeNull) {
                        parcel.writeInt(fieldId);
                    }
                    return null;
                }
                int start = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
                parcel.writeString(value);
                ExecutorForwarder.dispatchStatic(188015, parcel, start);
                return null;
            }
            default:
                return null;
        }
    }
}
