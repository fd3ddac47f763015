/*
 * A Parcelable creator for NamedParcelable. createFromParcel and newArray both route through one
 * dispatch method, whose cases build an instance from a Parcel or an array of the requested size.
 * An unmatched selector yields null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class NamedParcelableCreator implements Parcelable.Creator {
    private Object dispatchCreator(int i2, Object... objArr) {
        switch (i2 % (KeyState.key() ^ 1335844688)) {
            case 1592:
                return new NamedParcelable((Parcel) objArr[0]);
            case 2602:
                // The array is typed NamedParcelable[], so newArray's cast to Object[] holds; a
                // negative size throws NegativeArraySizeException.
                return new NamedParcelable[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i2, Object... objArr) {
        return dispatchCreator(i2, objArr);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreator(335411, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i2) {
        return (Object[]) dispatchCreator(79342, Integer.valueOf(i2));
    }
}
