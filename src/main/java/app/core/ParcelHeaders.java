package app.core;

import android.os.Parcel;

/**
 * The safe-parcel field header write (27: field id and size; a size of 0xffff or more takes a
 * second int), which ServiceConnector6's static entry 27 also holds: the parcel writers reach it
 * here while the measurement core that holds that copy cannot compile.
 */
@KeepMarker4
public final class ParcelHeaders {
    private ParcelHeaders() {}

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 27: {
                Parcel parcel = (Parcel) args[0];
                int id = (Integer) args[1];
                int size = (Integer) args[2];
                if (size >= 65535) {
                    parcel.writeInt(FlagBits.or(id, -65536));
                    parcel.writeInt(size);
                    return null;
                }
                parcel.writeInt(PackBits.or(id, size << 16));
                return null;
            }
            default:
                return null;
        }
    }
}
