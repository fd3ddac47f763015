/*
 * A Parcelable.Creator for IntParcelable: createFromParcel and newArray both go through readParcel
 * with fixed selectors.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelCreator20 implements Parcelable.Creator {
    private Object readParcel(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                {
                    Parcel parcel = (Parcel) args[0];
                    // The returned end position bounds the loop, so reading stops at that parcel
                    // offset rather than at the end of the parcel.
                    int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // Headers that do not match are skipped through ParcelUtil2, so unknown
                        // entries do not stop the read. A matched header replaces value, so with
                        // duplicates the last one wins, and with none the result holds 0.
                        if (((Integer) NamedPair4.hasMatch(49886, Integer.valueOf(header))).intValue() != 1) {
                            ParcelUtil2.dispatchParcel(207200, parcel, header);
                            continue;
                        }
                        value = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                    }
                    // Checks the final read position against end once the loop is done.
                    ParcelReader2.verifyParcel(260920, parcel, end);
                    result = new IntParcelable(value);
                    break;
                }
            case 2602:
                // Allocates an array of the requested length whose elements start as null.
                result = new IntParcelable[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return readParcel(i, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readParcel(331574, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) readParcel(14113, i);
    }
}
