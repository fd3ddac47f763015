/*
 * Saved view state that adds three ints to SavedState2. The Parcel constructor reads the
 * superclass state and then the three ints in the same order the write case writes them, so the
 * read and write sequences must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class SavedStateParcel extends SavedState2 {
    @KeepMarker4
    public static final Parcelable.Creator<SavedStateParcel> CREATOR = new ParcelCreator27();
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public SavedStateParcel(Parcel parcel) {
        super(parcel);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.thirdValue = parcel.readInt();
    }

    /**
     * Built from a superclass Parcelable, so all three ints start at 0.
     */
    public SavedStateParcel(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Boxes the flags and routes the write through the selector switch.
        write(379709, parcel, Integer.valueOf(flags));
    }

    public Object dispatch(int i, Object... objArr) {
        return write(i, objArr);
    }

    private Object write(int i, Object... objArr) {
        // Only a selector that reduces to 3683 writes anything; every other selector returns null
        // and leaves the parcel untouched.
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 3683) {
            Parcel parcel = (Parcel) objArr[0];
            int intValue = ((Integer) objArr[1]).intValue();
            // Superclass state goes first, because the Parcel constructor reads it before the
            // three ints.
            super.writeToParcel(parcel, intValue);
            parcel.writeInt(this.firstValue);
            parcel.writeInt(this.secondValue);
            parcel.writeInt(this.thirdValue);
        }
        return null;
    }
}
