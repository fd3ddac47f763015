/*
 * Reads and writes optional parcelables behind an int flag; the three read forms share
 * readParcelable, and dispatch forwards to writeToParcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables of binder calls, behind a presence flag (1 when present, 0 for null). */
@KeepMarker4
public final class ParcelWriter2 {
    private ParcelWriter2() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Flag 0 gives null without calling the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T extends Parcelable> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static Object writeToParcel(int code, Object... args) {
        // Only a remainder of 5 writes; arguments are read inside this branch alone, so other
        // codes touch nothing.
        if (code % (0x4f9f5f50 ^ KeyState.key()) == 5) {
            Parcel parcel = (Parcel) args[0];
            Parcelable value = (Parcelable) args[1];
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Flags of 0 are passed, so no parcelable write flags apply.
                value.writeToParcel(parcel, 0);
            }
        }
        return null;
    }

    public static Object dispatch(int code, Object... args) {
        return writeToParcel(code, args);
    }
}
