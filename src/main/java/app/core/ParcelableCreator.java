/*
 * Rebuilds RecordBatch objects from a Parcel and makes arrays of them for the Parcelable
 * framework. createFromParcel reads header-tagged fields until an end position, sending each field
 * number to a matching reader: a typed list of IntPair5, two longs, an int and a Bundle. Fields
 * that are missing keep 0 or null, and a repeated field keeps its last value. Other field numbers
 * are skipped through ParcelUtil2, and the end position is checked before the RecordBatch is
 * built.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@Keep2
public final class ParcelableCreator implements Parcelable.Creator {
    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2602:
                // Returns an empty array of the requested length, as newArray requires.
                return new RecordBatch[((Integer) args[0]).intValue()];
            case 1592:
                Parcel parcel = (Parcel) args[0];
                // The loop below reads fields while the parcel position is before this value.
                int end = ((Integer) IterableWrapper2.readFromParcel(69068, parcel)).intValue();
                int intField = 0;
                ArrayList items = null;
                long secondLong = 0;
                long firstLong = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The header is mapped to a field number; only numbers 1 to 5 are stored.
                    switch (((Integer) NamedPair4.hasMatch(49886, header)).intValue()) {
                        case 1:
                            items = (ArrayList) ParcelState.readTypedList(92096, parcel, header, IntPair5.CREATOR);
                            break;
                        case 2:
                            firstLong = ((Long) ValueBag.dispatchStatic(241744, parcel, header)).longValue();
                            break;
                        case 3:
                            secondLong = ((Long) ValueBag.dispatchStatic(241744, parcel, header)).longValue();
                            break;
                        case 4:
                            intField = ((Integer) TextPairBinder.dispatchStatic(168830, parcel, header)).intValue();
                            break;
                        case 5:
                            bundle = (Bundle) BundleLoader.runStatic(364525, parcel, header);
                            break;
                        default:
                            // Skips the field's payload so the next readInt lands on the following
                            // header.
                            ParcelUtil2.dispatchParcel(207200, parcel, header);
                            break;
                    }
                }
                // Runs after the loop, so the position is checked against end before the object is
                // created.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new RecordBatch(items, firstLong, secondLong, intField, bundle);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return dispatchImpl(97517, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return (Object[]) dispatchImpl(194452, Integer.valueOf(i));
    }
}
