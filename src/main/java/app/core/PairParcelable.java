/*
 * Parcelable pair of a BitMatrix2 (field id 1) and an optional FlagParcelable (field id 2),
 * described with SafeParcelable annotations and restored by PairParcelableCreator. writeToParcel
 * and dispatch both route into handleParcel. One branch returns the first field, and another
 * writes both fields between a start value and a closing call. Codes it does not handle are
 * passed, already reduced, to the parent's dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved({1000})
public final class PairParcelable extends ParcelableBase implements Dispatchable94
{
    @KeepMarker4
    public static final Parcelable.Creator<PairParcelable> CREATOR;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final BitMatrix2 first;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final FlagParcelable second;
    
    static {
        // Parcelable requires CREATOR to rebuild instances from a Parcel; here it is a
        // PairParcelableCreator.
        CREATOR = new PairParcelableCreator();
    }
    
    // This single-argument form leaves second null.
    public PairParcelable(final BitMatrix2 bitMatrix2) {
        this(bitMatrix2, null);
    }
    
    @KeepMarker4
    @SafeParcelable.Constructor
    public PairParcelable(@KeepMarker4 @SafeParcelable.Param(id = 1) final BitMatrix2 first, @KeepMarker4 @SafeParcelable.Param(id = 2) final FlagParcelable second) {
        this.first = first;
        this.second = second;
    }
    
    private Object handleParcel(final int n, final Object... array) {
        final int reduced = n % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3388: {
                return this.first;
            }
            case 3683: {
                final Parcel parcel = (Parcel)array[0];
                final int flags = (int)array[1];
                // The value obtained here goes to DeliveryTask2.writeStatus after both fields are
                // written, so the two calls bracket the field writes.
                final int start = (int)RingBuffer.readParcelInt(203363, parcel);
                // first is fetched through this object's own dispatch rather than read from the
                // field directly.
                final BitMatrix2 bitMatrix2 = (BitMatrix2)this.dispatch(106987);
                // Fields are written with ids 1 and 2, matching the @SafeParcelable.Field and
                // @Param ids declared above.
                RemoteProxy.writeNullableParcelable(30704, parcel, 1, bitMatrix2, flags, false);
                RemoteProxy.writeNullableParcelable(30704, parcel, 2, this.second, flags, false);
                DeliveryTask2.writeStatus(272429, parcel, start);
                return null;
            }
            default: {
                // Passes the reduced remainder, not the original code, to ParcelableBase's
                // dispatch.
                return super.dispatch(reduced, array);
            }
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleParcel(n, array);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Routes the framework call into handleParcel, with the parcel and flags as arguments.
        this.handleParcel(42053, parcel, n);
    }
}
