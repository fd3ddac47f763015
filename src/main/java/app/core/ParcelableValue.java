/*
 * Parcelable that carries one int. dispatchImpl has a case that writes value to a given Parcel and
 * a case that returns 0, and the Parcel constructor reads the value back with a single readInt.
 * CREATOR supplies instances through ParcelCreator18.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@KeepMarker4
public class ParcelableValue implements Parcelable {
    /**
     * Stays 0 when built with the no-argument constructor.
     */
    public int value;

    @KeepMarker4
    public static final Creator<ParcelableValue> CREATOR = new ParcelCreator18();

    public Object dispatch(int commandCode, Object... params) {
        return dispatchImpl(commandCode, params);
    }

    private Object dispatchImpl(int commandCode, Object... params) {
        switch (commandCode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3683: {
                Parcel parcel = (Parcel) params[0];
                int flags = (Integer) params[1];

                // The flags argument is ignored; only value is written, matching the single
                // readInt in the Parcel constructor.
                parcel.writeInt(this.value);
                return null;
            }
            case 1655: {
                return 0;
            }
        }
        return null;
    }

    public ParcelableValue() {
    }

    public ParcelableValue(Parcel in) {
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchImpl(274082);
    }

    @Override
    public void writeToParcel(@KeepMarker4 @NonNull Parcel dest, int flags) {
        dispatchImpl(141815, dest, flags);
    }
}
