/*
 * Carries five ints across a Parcel; the Parcel constructor and writeToParcel must use the same
 * field order, or the values come back scrambled.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntTuple implements Parcelable {
    @Keep2
    public static final Parcelable.Creator<ParcelableIntTuple> CREATOR = new ParcelCreator28();
    public int first;
    public int fourth;
    public int fifth;
    public int last;
    public int middle;

    /**
     * Argument order differs from field order: the second argument goes to last and the third to
     * middle, so (1,2,3,4,5) writes to the parcel as 1,3,4,5,2.
     */
    public ParcelableIntTuple(int n1, int n2, int n3, int n4, int n5) {
        this.first = n1;
        this.last = n2;
        this.middle = n3;
        this.fourth = n4;
        this.fifth = n5;
    }

    /**
     * Reads in the order first, middle, fourth, fifth, last, which matches the writes in
     * dispatchParcel.
     */
    public ParcelableIntTuple(Parcel parcel) {
        this.first = parcel.readInt();
        this.middle = parcel.readInt();
        this.fourth = parcel.readInt();
        this.fifth = parcel.readInt();
        this.last = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return ((Integer) this.dispatchParcel(147461, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        this.dispatchParcel(368198, parcel, i);
    }

    private Object dispatchParcel(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1655:
                // describeContents reports 0, meaning the parcel carries no file descriptors.
                return 0;
            case 3683:
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                parcel.writeInt(this.first);
                parcel.writeInt(this.middle);
                parcel.writeInt(this.fourth);
                parcel.writeInt(this.fifth);
                parcel.writeInt(this.last);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return this.dispatchParcel(i, args);
    }
}
