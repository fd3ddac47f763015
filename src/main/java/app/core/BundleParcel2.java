/*
 * Wraps a Bundle as a parcelable value whose string form, key iteration, getters and parcel
 * writing all run through one integer-keyed handle method. Each id is reduced modulo a value
 * derived from KeyState.key(), and the remainder picks the branch; unmatched remainders go to
 * ParcelableBase. Serialization writes the bundle as field 2, matching the annotated extras field.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Iterator;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1)
public final class BundleParcel2 extends ParcelableBase implements Iterable<String> {
    @KeepMarker4
    public static final Parcelable.Creator<BundleParcel2> CREATOR = new BundleCreator2();
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "o", id = 2, type = "")
    public final Bundle extras;

    @KeepMarker4
    @SafeParcelable.Constructor
    public BundleParcel2(@KeepMarker4 @SafeParcelable.Param(id = 2) Bundle bundle) {
        // The bundle is stored as given, so later changes by the caller show through every getter
        // here.
        this.extras = bundle;
    }

    @Override
    public final String toString() {
        return (String) handle(87874);
    }

    @Override
    @KeepMarker4
    public final Iterator<String> iterator() {
        return (Iterator) handle(109770);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        handle(49727, parcel, Integer.valueOf(i));
    }

    private Object handle(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                // Bundle.get returns null when the key is absent.
                return this.extras.get((String) objArr[0]);
            case 2:
                // Returns a copy, so callers can change the result without touching extras.
                return new Bundle(this.extras);
            case 3:
                // getLong yields 0 for an absent key rather than failing.
                return Long.valueOf(this.extras.getLong((String) objArr[0]));
            case 4:
                return this.extras.getString((String) objArr[0]);
            case 2334:
                return new KeyIterator(this);
            case 3460:
                return this.extras.toString();
            case 3683:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The value taken here must be handed to writeStatus after field 2 is written; the
                // flags argument above is unboxed but otherwise unused.
                int header = ((Integer) RingBuffer.readParcelInt(203363, parcel)).intValue();
                Bundle bundle = (Bundle) dispatch(372191);
                BundleParcels.write(287777, parcel, 2, bundle, false);
                DeliveryTask2.writeStatus(272429, parcel, header);
                return null;
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
