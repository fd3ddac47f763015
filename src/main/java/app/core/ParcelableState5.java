/*
 * Saved-state holder that adds one nested Parcelable, savedState, to the state kept by
 * SavedStateBase. Writing goes through an index-based dispatcher that writes the parent's data
 * first and then savedState. The Parcel constructor reads the data back in that same order, so the
 * parent's fields must come before savedState.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class ParcelableState5 extends SavedStateBase {
    /**
     * Creator that Android looks up by the field name CREATOR when this type is unparceled.
     */
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableState5> CREATOR = new ParcelableStateCreator();
    /**
     * Nested state carried after the parent's fields in the parcel. It may be null, since
     * writeParcelable and readParcelable both handle a null value.
     */
    public Parcelable savedState;

    private Object writeParcelState(int idx, Object... args) {
        int reduced = idx % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                // The caller's flags reach only the parent's write; the nested parcelable is
                // written with flags 0.
                int flag = (int) args[1];

                super.writeToParcel(parcel, flag);
                parcel.writeParcelable(this.savedState, 0);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }

    }

    @Override
    public Object dispatch(int idx, Object... args) {
        return this.writeParcelState(idx, args);
    }

    public ParcelableState5(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to the loader of ThrowableSource, so that readParcelable can
        // resolve the nested class.
        if (loader == null) {
            loader = ThrowableSource.class.getClassLoader();
        }

        this.savedState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.writeParcelState(207044, dest, flags);
    }

    public ParcelableState5(Parcelable superState) {
        super(superState);
    }
}
