package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A list preference's saved state: the state of the preference it extends, and the chosen value. */
@KeepMarker4
public class ParcelableState2 extends AbsSavedState {
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableState2> CREATOR = new ParcelableCreator8();
    public String name;

    public ParcelableState2(Parcel source) {
        super(source);
        name = source.readString();
    }

    public ParcelableState2(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }
}
