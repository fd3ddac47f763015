/*
 * Builds SavedViewState objects and arrays for Android's parcel machinery, and routes both through
 * one code switch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates the saved view states and their arrays from parcels. */
@KeepMarker4
public final class SavedViewStateCreator implements Parcelable.Creator {
    private Object create(int code, Object... args) {
        // Codes whose remainder matches neither case give null, which newArray passes on as a null
        // array.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                return new SavedViewState((Parcel) args[0]);
            case 2602:
                return new SavedViewState[(Integer) args[0]];
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return create(code, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The fixed codes 1592 and 2602 reach their cases only because those values equal the
        // expected remainders.
        return create(1592, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) create(2602, size);
    }
}
