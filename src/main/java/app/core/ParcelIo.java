/*
 * Writes values into a Parcel or reads them back, picking the encoding by a selector reduced
 * modulo a key-derived divisor.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of Play services binder calls: booleans as ints, parcelables behind a
 * presence flag, binder interfaces as strong binders.
 */
public final class ParcelIo {
    private ParcelIo() {}

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Parcel parcel = (Parcel) args[0];
                parcel.writeInt((Boolean) args[1] ? 1 : 0);
                return null;
            }
            case 5: {
                Parcel parcel = (Parcel) args[0];
                IInterface value = (IInterface) args[1];
                // A null interface goes in as a null binder, since calling asBinder on null would
                // throw.
                parcel.writeStrongBinder(value == null ? null : value.asBinder());
                return null;
            }
            case 6:
            case 8: {
                Parcel parcel = (Parcel) args[0];
                Parcelable value = (Parcelable) args[1];
                // The leading 0 means no value follows; a 1 means the parcelable's own fields come
                // next.
                if (value == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    // Selector 8 writes with PARCELABLE_WRITE_RETURN_VALUE, selector 6 with no
                    // flags.
                    int flags = selector % (0x4f9f5f50 ^ KeyState.key()) == 8
                            ? Parcelable.PARCELABLE_WRITE_RETURN_VALUE : 0;
                    value.writeToParcel(parcel, flags);
                }
                return null;
            }
            case 7:
                // Any nonzero int reads as true, matching case 3's writing of 1 or 0.
                return ((Parcel) args[0]).readInt() != 0;
            default:
                return null;
        }
    }
}
