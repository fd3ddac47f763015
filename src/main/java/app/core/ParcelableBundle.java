/*
 * Parcelable pair of a Bundle and a VersionedKey array, tagged as fields 1 and 2 for
 * SafeParcelable. writeToParcel routes into writeFields, whose write case obtains an int from
 * RingBuffer.readParcelInt, writes the Bundle and then the array with the caller's flags, and
 * finally passes that int to DeliveryTask2.writeStatus, so those two calls bracket the field
 * writes. Unmatched remainders go to ParcelableBase.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class ParcelableBundle extends ParcelableBase {
    /**
     * Android reads this static field to rebuild instances from a Parcel, with BundleArrayCreator
     * doing the reading.
     */
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleArrayCreator();
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public Bundle extras;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public VersionedKey[] parcelables;

    /**
     * Leaves both fields null; the write path passes them on as they are.
     */
    public ParcelableBundle() {
    }

    @KeepMarker4
    @SafeParcelable.Constructor
    public ParcelableBundle(@KeepMarker4 @SafeParcelable.Param(id = 1) Bundle extras, @KeepMarker4 @SafeParcelable.Param(id = 2) VersionedKey[] parcelables) {
        this.extras = extras;
        this.parcelables = parcelables;
    }

    private Object writeFields(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 3683:
                Parcel parcel = (Parcel) args[0];
                // args[1] must be a boxed Integer; the cast to int unboxes it.
                int flags = (int) args[1];
                int parcelInt = (int) RingBuffer.readParcelInt(203363, parcel);
                BundleParcels.write(287777, parcel, 1, this.extras, false);
                ParcelableWriteTask.writeParcelArray(226385, parcel, 2, this.parcelables, flags, false);
                DeliveryTask2.writeStatus(272429, parcel, parcelInt);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return writeFields(i, args);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Passes the Parcel first and the flags second, the argument order the write case reads.
        writeFields(360524, parcel, i);
    }
}
