/*
 * Parcelable.Creator that reads a DataPacket from a parcel laid out as tagged fields. It reads an
 * end position, then loops over headers: field 1 becomes an optional UpdateRequest3, field 2 a
 * typed list of ParcelableKey, field 3 a String, and any other field goes to ParcelUtil2. Fields
 * that never appear keep DataPacket's default values, and newArray allocates a DataPacket array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public final class ResultCreator4 implements Parcelable.Creator {
    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) args[0];
                // The value read here is the position where this object's data ends; the loop
                // stops once dataPosition reaches it.
                int end = ((Integer) IterableWrapper2.readFromParcel(69068, parcel)).intValue();
                String str = null;
                UpdateRequest3 updateRequest3 = DataPacket.DEFAULT_VALUE;
                List list = DataPacket.EMPTY;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field id is derived from the header, while the full header is what each
                    // reader below receives.
                    int fieldId = ((Integer) NamedPair4.hasMatch(49886, header)).intValue();
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Any other id goes to ParcelUtil2.dispatchParcel together with
                                // its header.
                                ParcelUtil2.dispatchParcel(207200, parcel, header);
                            } else {
                                str = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                            }
                        } else {
                            // If a field id repeats, the later read replaces the earlier value;
                            // the same holds for fields 1 and 3.
                            list = (ArrayList) ParcelState.readTypedList(92096, parcel, (int) header, ParcelableKey.CREATOR);
                        }
                    } else {
                        Parcelable.Creator creator = UpdateRequest3.CREATOR;
                        updateRequest3 = (UpdateRequest3) StateCreator.readOptional(257081, parcel, (int) header, creator);
                    }
                }
                // Called with the end position once the loop has finished.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new DataPacket(updateRequest3, list, str);
            case 2602:
                // args[0] boxes the length; a negative value throws NegativeArraySizeException.
                return new DataPacket[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handle(281693, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) handle(163756, Integer.valueOf(i));
    }
}
