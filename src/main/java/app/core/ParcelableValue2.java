/*
 * Parcelable holder for a single int. The write branch writes value as one int, and the Parcel
 * constructor reads it back with readInt, so both sides must keep the same order. The Parcelable
 * contract requires the static CREATOR for unparcelling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class ParcelableValue2 implements Parcelable {
    public int value;
    @KeepMarker4
    public static final Creator<ParcelableValue2> CREATOR = new ParcelableValueCreator();

    public ParcelableValue2() {
    }

    public ParcelableValue2(Parcel in) {
        this.value = in.readInt();
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            // Returning 0 reports no special objects, such as file descriptors, in the parcel.
            case 1655:
                return 0;
            case 3683:
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                parcel.writeInt(this.value);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }

    @Override
    public int describeContents() {
        return (Integer) this.handle(13166);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.handle(203207, parcel, flags);
    }
}
