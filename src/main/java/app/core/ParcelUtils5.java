/*
 * Moves binder-call values through a Parcel. Readers take an int flag and call the creator only
 * when it is nonzero; write picks its case by the code's remainder modulo a runtime key, and
 * readTyped and writeValue only forward.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Values of binder calls: interfaces as strong binders (4), parcelables behind a presence flag (5). */
@KeepMarker4
public final class ParcelUtils5 {
    private ParcelUtils5() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 yields null and reads nothing further.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static Object write(int code, Object... args) {
        // The Parcel is cast before the switch, so every code needs one at args[0].
        Parcel parcel = (Parcel) args[0];
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                IInterface value = (IInterface) args[1];
                // A null interface writes a null binder.
                parcel.writeStrongBinder(value == null ? null : value.asBinder());
                return null;
            }
            case 5: {
                Parcelable value = (Parcelable) args[1];
                if (value == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    value.writeToParcel(parcel, 0);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object writeValue(int code, Object... args) {
        return write(code, args);
    }
}
