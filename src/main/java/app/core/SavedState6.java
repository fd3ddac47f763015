/*
 * Saved view state that adds one expanded flag to the base state, stored as an int after the
 * superclass's data. The Parcel constructor reads the flag only after the super constructor has
 * read the base fields, in the same order writeToParcel uses. CREATOR supplies instances on
 * restore.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class SavedState6 extends SavedStateBase {

    @KeepMarker4
    public static final Parcelable.Creator<SavedState6> CREATOR = new ParcelableCreator7();
    public boolean expanded;

    public SavedState6(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Any nonzero int reads as true. This read must stay after the super constructor, matching
        // the write order.
        this.expanded = parcel.readInt() != 0;
    }

    public SavedState6(Parcelable parcelable) {
        super(parcelable);
    }

    private Object writeState(int i, Object... objArr) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 3683: {
                Parcel parcel = (Parcel) objArr[0];
                super.writeToParcel(parcel, ((Integer) objArr[1]).intValue());
                parcel.writeInt(this.expanded ? 1 : 0);
                return null;
            }
            default:
                // Codes that match no case go to the base class dispatcher.
                return super.get(key, objArr);
        }
    }

    @Override
    public Object get(int i, Object... objArr) {
        return writeState(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        writeState(149489, parcel, Integer.valueOf(i));
    }
}
