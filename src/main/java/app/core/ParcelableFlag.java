/*
 * Saved state that adds one boolean to its superclass parcel data. The Parcel constructor reads
 * the superclass fields first and then an int, treating only 1 as true. Writing goes through the
 * dispatcher, which writes the superclass fields and then 1 or 0, so the write order matches the
 * read order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class ParcelableFlag extends SavedState2 {
    public boolean enabled;
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ObjectParcelCreator();

    public ParcelableFlag(Parcelable res) {
        super(res);
    }

    public ParcelableFlag(Parcel in) {
        super(in);
        enabled = in.readInt() == 1;
    }

    private Object dispatchInstance(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 3683:
                Parcel out = (Parcel) args[0];
                super.writeToParcel(out, (Integer) args[1]);
                out.writeInt(enabled ? 1 : 0);
            break;
        }
        return null;
    }


    public Object dispatch(final int selector, final Object... args) {
        return dispatchInstance(selector, args);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchInstance(184022, out, flags);
    }
}
