/*
 * Both Parcelable.Creator methods go through one integer-keyed dispatcher. Reading walks tagged
 * fields up to an end position taken from the parcel, keeps the integer in field 1 and the
 * optional AccountRequest in field 2, hands any other field to ParcelUtil2, and then checks the
 * parcel against that end. The other branch only allocates a container array of the requested
 * size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link ParcelableContainer}.
 */
@KeepMarker4
public final class ResultCreator3 implements Parcelable.Creator {

    private Object dispatchCore(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592: {
                Parcel parcel = (Parcel) args[0];
                // end is an absolute data position; reading stops once dataPosition reaches it.
                int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                // Fields absent from the parcel leave code 0 and request null in the result.
                int code = 0;

                AccountRequest request = null;
                // Each branch must move dataPosition forward, or this loop never ends.
                while (parcel.dataPosition() < end) {
                    // The header carries the field number, pulled out by NamedPair4.hasMatch, and
                    // is passed on so each reader knows the field's extent.
                    int header = parcel.readInt();
                    int field = (Integer) NamedPair4.hasMatch(49886, header);

                    switch (field) {
                        case 1:
                            code = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                            break;
                        case 2:
                            Parcelable.Creator<AccountRequest> creator = AccountRequest.CREATOR;
                            request = (AccountRequest) StateCreator.readOptional(257081, parcel, header, creator);
                            break;
                        default:
                            // Unknown field numbers are handed off here instead of failing the
                            // read.
                            ParcelUtil2.dispatchParcel(207200, parcel, header);
                    }
                }

                ParcelReader2.verifyParcel(260920, parcel, end);
                return new ParcelableContainer(code, request);
            }
            case 2602: {
                int size = (Integer) args[0];
                return new ParcelableContainer[size];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchCore(id, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object val = (Object) dispatchCore(66821, parcel);
        return val;
    }

    @Override
    public final Object[] newArray(int size) {
        Object arr = (Object[]) dispatchCore(301888, size);
        return (Object[]) arr;
    }
}
