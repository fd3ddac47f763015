/*
 * Rebuilds IntPair2 objects from a Parcel for Android's Parcelable machinery. newArray and
 * createFromParcel each forward a fixed code into dispatchInternal, whose switch picks an
 * operation from the code modulo a runtime key. A public dispatch and a static dispatchStatic
 * expose the same kind of coded entry.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Keep2
public final class ParcelPairCreator implements Parcelable.Creator {
    public static Object dispatchStatic(int code, Object... args) {
        // the operation is picked by the code modulo a runtime key
        switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 2:
                // Unboxes the Integer returned by ValueLookup2 and reboxes it, so a non-Integer
                // result fails here with a ClassCastException.
                return ((Integer) ValueLookup2.dispatchStatic(134297, ((Integer) args[0]).intValue())).intValue();
            default:
                return null;
        }
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 1592: {
                Parcel parcel = (Parcel) args[0];
                // End position of the encoded object; fields are read until the parcel position
                // reaches it.
                int end = (int) ParcelReader2.readFromParcel(69068, parcel);
                // Fields absent from the parcel stay 0; a repeated tag overwrites, so the last one
                // wins.
                int a = 0, b = 0;
                while (parcel.dataPosition() < end) {
                    int t = parcel.readInt();
                    switch ((int) TextPairBinder.dispatchStatic(49886, t)) {
                        case 1:
                            a = (int) TextPairBinder.dispatchStatic(168830, parcel, t);
                            break;
                        case 2:
                            b = (int) TextPairBinder.dispatchStatic(168830, parcel, t);
                            break;
                        default:
                            // Unrecognised tags are handed to ParcelUtil2 together with the parcel
                            // instead of being stored.
                            ParcelUtil2.dispatchParcel(207200, parcel, t);
                    }
                }
                // Checked against end after the loop, before the pair is built.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new app.core.IntPair2(a, b);
            }
            case 2602:
                return new app.core.IntPair2[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchInternal(286540, size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchInternal(247160, parcel);
    }
}
