/*
 * Parcelable.Creator that rebuilds SessionState objects and makes typed arrays, following the same
 * header-driven loop as the other creators. Field numbers 1 to 5 fill an int, an IBinder, an
 * optional ResolvableStatus and two booleans, and any other field is handed to ParcelUtil2. The
 * parcel is verified against the end position before the object is built.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(231812, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) create(52483, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return create(i, objArr);
    }

    private Object create(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) objArr[0];
                // The value returned here is the position the field loop reads up to.
                int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                // Fields absent from the parcel keep these defaults, and a repeated field id
                // overwrites the earlier value.
                int number = 0;
                IBinder iBinder = null;
                ResolvableStatus resolvableStatus = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((Integer) NamedPair4.hasMatch(49886, Integer.valueOf(readInt))) {
                        case 1:
                            number = ((Integer) TextPairBinder.dispatchStatic(168830, parcel, readInt)).intValue();
                            break;
                        case 2:
                            iBinder = (IBinder) ParcelSource.parcelDispatch(214874, parcel, readInt);
                            break;
                        case 3:
                            // ResolvableStatus is read through its own CREATOR, so its layout is
                            // defined by that class.
                            resolvableStatus = (ResolvableStatus) StateCreator.readOptional(257081, parcel, readInt, ResolvableStatus.CREATOR);
                            break;
                        case 4:
                            // Both flags use the same reader, and only the field number decides
                            // which flag gets the value.
                            firstFlag = ((Boolean) ParcelException2.readFlag(7676, parcel, readInt)).booleanValue();
                            break;
                        case 5:
                            secondFlag = ((Boolean) ParcelException2.readFlag(7676, parcel, readInt)).booleanValue();
                            break;
                        default:
                            ParcelUtil2.dispatchParcel(207200, parcel, readInt);
                            break;
                    }
                }
                // Checks the parcel against the end position before the session state is built.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new SessionState(number, iBinder, resolvableStatus, firstFlag, secondFlag);
            case 2602:
                // Backs newArray: an array of the requested length whose slots are all null.
                return new SessionState[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }
}
