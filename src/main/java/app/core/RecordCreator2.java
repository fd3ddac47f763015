/*
 * A Parcelable.Creator that builds MediaItemWrapper objects from a Parcel and sized
 * MediaItemWrapper arrays. Both Creator methods route through newInstanceOrArray, with the Parcel
 * or the boxed size as the single argument.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class RecordCreator2 implements Parcelable.Creator {
    private Object newInstanceOrArray(int n, Object... objArr) {
        Object object;
        int noLicense = KeyState.key();
        switch (n % (0x4f9f5f50 ^ noLicense)) {
            case 1592:
                object = new MediaItemWrapper((Parcel) objArr[0]);
                break;
            case 2602:
                // The new array's elements start as null, to be filled by the caller.
                object = new MediaItemWrapper[((Integer) objArr[0]).intValue()];
                break;
            default:
                // An unmatched code gives null, which newArray returns as is.
                object = null;
                break;
        }
        return object;
    }

    public Object dispatch(int n, Object... objArr) {
        return newInstanceOrArray(n, objArr);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return newInstanceOrArray(297041, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int n) {
        // The size is boxed into an Integer here and unboxed in the array case.
        return (Object[]) newInstanceOrArray(29461, n);
    }
}
