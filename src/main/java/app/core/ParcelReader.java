package app.core;

import android.os.Parcel;

/**
 * Reads the size of a safe-parcel field from its header (or from the int after it, for a long
 * field), and checks a field's size against the one its reader expects.
 */
public final class ParcelReader {
    private ParcelReader() {}

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int header = (Integer) args[1];
                return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
            }
            case 3: {
                Parcel parcel = (Parcel) args[0];
                int header = (Integer) args[1];
                int expected = (Integer) args[2];
                int size = (Integer) dispatchStatic(191852, parcel, header);
                if (size != expected) {
                    throw new ParcelReadException("Expected size " + expected + " got " + size
                            + " (0x" + Integer.toHexString(size) + ")", parcel);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
