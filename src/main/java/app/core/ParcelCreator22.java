/*
 * Parcelable.Creator that builds SyncPayload objects: both interface methods forward to
 * dispatchParcel, which reduces the code by a key-derived modulus and either builds one payload
 * from a Parcel or allocates a payload array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link SyncPayload}
 */
@KeepMarker4
public final class ParcelCreator22 implements Parcelable.Creator {

    private Object dispatchParcel(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) args[0];
                return new SyncPayload(parcel);
            case 2602:
                // The array elements are all null; the framework fills them afterwards.
                return new SyncPayload[(Integer) args[0]];
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchParcel(code, args);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchParcel(193442, in);
    }

    @Override
    public Object[] newArray(int size) {
        // Cast to Object[] works because the array case returns a SyncPayload array, which is an
        // Object[].
        return (Object[]) dispatchParcel(382465, size);
    }
}
