/*
 * Parcelable creator for SavedStateParcel. createFromParcel and newArray both call the private
 * handler with fixed selectors. One case builds an instance from the parcel; the other allocates a
 * SavedStateParcel array of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Keep2
public final class ParcelCreator27
implements Parcelable.Creator {
    private Object handle(int selector, Object ... args) {
        Object object;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 1592: {
                Parcel parcel = (Parcel)args[0];
                object = new SavedStateParcel(parcel);
                return object;
            }
            // Case 2602 falls through to the array allocation, taking the size from the first
            // argument.
            case 2602: 
        }
        int size = (Integer)args[0];
        object = new SavedStateParcel[size];
        return object;
    }

    /**
     * Throws IllegalArgumentException outside 2 to 255 inclusive; for example, 1 and 256 throw
     * while 2 and 255 pass.
     */
    public static void checkRange(int value) {
        if (value > 255 || value < 2) {
            throw new IllegalArgumentException();
        }
    }

    public Object dispatch(int selector, Object ... args) {
        return this.handle(selector, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The case this fixed selector reaches depends on the modulus derived from KeyState.key().
        return this.handle(13103, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])this.handle(225148, size);
    }
}
