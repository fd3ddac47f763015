package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableIntTuple (the five volume ints of a media session) back from a parcel. */
@KeepMarker4
public final class ParcelCreator28 implements Parcelable.Creator<ParcelableIntTuple> {
    @Override
    public ParcelableIntTuple createFromParcel(Parcel parcel) {
        return new ParcelableIntTuple(parcel);
    }

    @Override
    public ParcelableIntTuple[] newArray(int size) {
        return new ParcelableIntTuple[size];
    }
}
