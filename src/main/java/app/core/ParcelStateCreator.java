/*
 * Parcelable creator for ParcelState. Each interface method passes its own encoded opcode to
 * create, which reduces it with a modulus derived from KeyState.key(). The reduced code selects
 * one of three results: a ParcelState read from a parcel, the same with a ClassLoader, or an empty
 * array of a given size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelStateCreator implements Parcelable.ClassLoaderCreator {
    private Object create(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                // The loader-less path builds ParcelState with a null ClassLoader.
                return new ParcelState((Parcel) args[0], null);
            case 1593:
                return new ParcelState((Parcel) args[0], (ClassLoader) args[1]);
            case 2602:
                return new ParcelState[((Integer) args[0]).intValue()];
            default:
                // An unrecognised code yields null rather than an exception, so newArray would
                // return null for it.
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return create(opcode, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(300878, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return create(300879, parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        // The size is boxed into args[0] and unboxed in the array case.
        return (Object[]) create(140734, size);
    }
}
