/*
 * Wraps one Marker3 as a Parcelable; writing and describeContents both go through dispatchParcel.
 * Reading happens in the Parcel constructor through a ParcelReader, and CREATOR is a
 * ParcelCreator3.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

/**
 * Parcelable holder for a single {@link Marker3} value.
 */
@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)

public class ParcelableWrapper3 implements Parcelable {

    @KeepMarker4
    public static final Parcelable.Creator<ParcelableWrapper3> CREATOR = new ParcelCreator3();

    public final Marker3 payload;

    /**
     * @param value instance to be parceled
     */
    public ParcelableWrapper3(Marker3 value) {
        payload = value;
    }

    private Object dispatchParcel(int opcode, Object... arguments) {

        Integer flags = null;

        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 3683:

                Parcel parcel = (Parcel) arguments[0
                ];

                ((Integer) arguments[1]).intValue();

                // Hands the payload to a ParcelReader with opcode 307053; this case returns null.
                new ParcelReader(parcel).dispatch(
                    307053,
                    payload
                );

                break;
            case 1655:
                // describeContents reports 0.
                flags = 0;
                break;
            default:
                return null;
        }

        return flags;
    }

    public Object dispatch(int opcode, Object... arguments) {
        return dispatchParcel(opcode, arguments);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchParcel(208853);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchParcel(153326, parcel, i);
    }

    public ParcelableWrapper3(Parcel in) {
        // Restores the payload by casting what ParcelReader returns for opcode 46090.
        payload = (Marker3) new ParcelReader(in).dispatch(
                46090
        );
    }
}
