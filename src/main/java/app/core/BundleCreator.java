/*
 * Rebuilds a BundleHolder from a Parcel. It scans fields up to an end position read from the
 * parcel, keeps the bundle field, skips the rest, then checks the final position. createFromParcel
 * and newArray both route through one id switch.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link BundleHolder}.
 */
@KeepMarker4
public class BundleCreator implements Parcelable.Creator {
    public static final int NONE = 0;

    private Object readFromParcel(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Scan all fields up to the end position, keeping only the bundle field.
                Parcel parcel = (Parcel) args[0];
                Bundle result = null;

                // size is the end position of this object's data, so the loop stops there rather
                // than at the parcel's end.
                int size = ((Integer) IterableWrapper2.readFromParcel(69068, parcel)).intValue();

                while (parcel.dataPosition() < size) {
                    int key = parcel.readInt();
                    int fieldType = ((Integer) NamedPair4.hasMatch(49886, Integer.valueOf(key))).intValue();
                    // Fields of any other type are skipped. If several bundle fields appear, the
                    // last one wins; if none appears, the holder gets a null bundle.
                    if (fieldType != 2) {
                        ParcelUtil2.dispatchParcel(207200, parcel, key);
                    } else {
                        Bundle bundle = (Bundle) BundleLoader.runStatic(364525, parcel, key);
                        result = bundle;
                    }
                }
                ParcelReader2.verifyParcel(260920, parcel, size);
                return new BundleHolder(result);
            }
            case 1592:
                return (BundleHolder) dispatch(253243, (Parcel) args[0]);
            case 2602:
                // newArray returns an array of the requested length with null entries.
                return new BundleHolder[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return readFromParcel(id, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) this.readFromParcel(258671, (Object) parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.readFromParcel(14113, (Object) size);
    }
}
