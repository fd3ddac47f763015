/*
 * Parcelable.Creator that rebuilds ParcelRecord2 objects from a Parcel and makes typed arrays,
 * with both entry points going through a selector switch. Reading takes an end position from a
 * header, then loops over field headers, routing each by field id to a reader for an int or a
 * string. After verifying the parcel against that end, it builds the record.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ItemCreator2 implements Parcelable.Creator {
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns true only for an empty int array; other selectors give null.
                return ((int[]) objArr[0]).length == 0;
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(262508, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) create(133060, i);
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
                // Any field missing from the parcel keeps these defaults, 0 or null. A field id
                // that appears twice overwrites the earlier value.
                int number = 0;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // NamedPair4 maps the raw field header to a field number. Numbers 1 to 4 fill
                    // the record, and any other number is handed to ParcelUtil2.
                    switch ((Integer) NamedPair4.hasMatch(49886, Integer.valueOf(readInt))) {
                        case 1:
                            number = ((Integer) TextPairBinder.dispatchStatic(168830, parcel, readInt)).intValue();
                            break;
                        case 2:
                            first = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 3:
                            second = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 4:
                            third = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        default:
                            ParcelUtil2.dispatchParcel(207200, parcel, readInt);
                            break;
                    }
                }
                // Checks the parcel against the end position before the record is built from the
                // collected values.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new ParcelRecord2(number, first, second, third);
            case 2602:
                // Backs newArray: an array of the requested length whose slots are all null.
                return new ParcelRecord2[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }
}
