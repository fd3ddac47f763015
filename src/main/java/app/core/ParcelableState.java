/*
 * Saved view state that adds one string, name, to the base state. The parcel constructor reads the
 * base fields first and then name, and writeToParcel writes the base fields and then name, so both
 * sides keep the same order. CREATOR builds instances from parcels.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@KeepMarker4
public class ParcelableState extends SavedStateBase {
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator16();
    public String name;

    public ParcelableState(final Parcel source) {
        // The superclass reads its own fields first, and name must come after them to match the
        // write order in the handler.
        super(source);
        this.name = source.readString();
    }

    /**
     * This constructor leaves name null until the owner assigns it.
     */
    public ParcelableState(final Parcelable superState) {
        super(superState);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3683:
                {
                    Parcel out = (Parcel) args[0];
                    super.writeToParcel(out, (Integer) args[1]);
                    out.writeString(this.name);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void writeToParcel(@KeepMarker4 @NonNull final Parcel out, final int flags) {
        handle(76586, out, flags);
    }
}
