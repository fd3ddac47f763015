/*
 * A Parcelable creator for ParcelableValue2: createFromParcel and newArray route through one
 * dispatch, whose remainder selects building from a Parcel or allocating an array. A separate
 * static helper returns default values.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Keep
public final class ParcelableValueCreator implements Parcelable.Creator {
    /**
     * Remainder 2 gives a new RecordMessage3, and 3 gives a DefaultValue that DefaultFactory
     * builds from the argument -1L; other remainders give null.
     */
    public static Object createDefault(int i, Object... objArr) {
        Object obj;
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        if (low == 2) {
            obj = new RecordMessage3();
        } else if (low == 3) {
            obj = (DefaultValue) new DefaultFactory().dispatch(207204, -1L);
        } else {
            return null;
        }
        return obj;
    }

    private Object dispatchCreate(int i, Object... objArr) {
        Object obj;
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        if (low == 1592) {
            obj = new ParcelableValue2((Parcel) objArr[0]);
        } else if (low == 2602) {
            // A negative size throws NegativeArraySizeException.
            obj = new ParcelableValue2[((Integer) objArr[0]).intValue()];
        } else {
            return null;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCreate(i, objArr);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(308552, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(144571, Integer.valueOf(i));
    }
}
