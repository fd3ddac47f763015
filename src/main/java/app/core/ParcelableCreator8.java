/*
 * Parcelable.Creator for ParcelableState2 whose two framework methods both go through
 * dispatchCreator. One branch builds an instance from a Parcel, the other allocates a typed array
 * of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelableCreator8 implements Parcelable.Creator {

    private Object dispatchCreator(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592: {
                Parcel p0 = (Parcel) objArr[0];
                return new ParcelableState2(p0);
            }
            case 2602: {
                int p0 = (int) objArr[0];
                // A negative length here throws NegativeArraySizeException.
                return new ParcelableState2[p0];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCreator(i, objArr);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel p0) {
        // Both overrides rely on their fixed selectors reducing to the matching branch; any other
        // remainder would return null.
        return (Object) dispatchCreator(235649, p0);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreator(152245, i);
    }
}
