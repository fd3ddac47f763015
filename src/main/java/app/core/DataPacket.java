/*
 * Parcelable holding a header, a list of entries and an optional name, written under field ids 1
 * to 3. equals, hashCode and writeToParcel each pass a fixed op number into handleOps, which
 * reduces it by a modulus from KeyState.key(). Equality compares all three fields through
 * NotificationDimens18, while the hash uses only the header. Unmatched ops go to ParcelableBase.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.List;

/**
 * Parcelable holding a header, a list of entries and an optional name.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class DataPacket extends ParcelableBase {
    /**
     * Parcel uses this creator to rebuild instances from written data.
     */
    @KeepMarker4
    public static final Parcelable.Creator<DataPacket> CREATOR = new ResultCreator4();
    public static final UpdateRequest3 DEFAULT_VALUE = new UpdateRequest3();
    /**
     * A shared, immutable empty list, so adding to it throws UnsupportedOperationException.
     */
    @KeepMarker4
    @VisibleForTesting
    public static final List<ParcelableKey> EMPTY = Collections.emptyList();
    @KeepMarker4
    @SafeParcelable.Field(type = "", getter = "", defaultValueUnchecked = "", defaultValue = "", id = 1)
    public UpdateRequest3 header;
    @KeepMarker4
    @SafeParcelable.Field(type = "", getter = "", defaultValueUnchecked = "", defaultValue = "", id = 2)
    public List<ParcelableKey> entries;
    @KeepMarker4
    @SafeParcelable.Field(type = "", getter = "", defaultValueUnchecked = "NVNO", defaultValue = "", id = 3)
    @Nullable
    public String name;

    @SafeParcelable.Constructor
    @KeepMarker4
    public DataPacket(
            @SafeParcelable.Param(id = 1) @KeepMarker4 UpdateRequest3 header,
            @SafeParcelable.Param(id = 2) @KeepMarker4 List<ParcelableKey> entries,
            @SafeParcelable.Param(id = 3) @KeepMarker4 String name) {
        // The list reference is stored itself, so later changes to the caller's list show up in
        // this packet.
        this.header = header;
        this.entries = entries;
        this.name = name;
    }

    private Object handleOps(int op, Object... args) {
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 1749:
                Object obj = (Object) args[0];
                // null and other types give false, because instanceof is false for them.
                if (!(obj instanceof DataPacket)) {
                    return false;
                }
                DataPacket rawDataPoint = (DataPacket) obj;
                // The comparisons short-circuit, so entries and name are checked only if the
                // fields before them match.
                return (Boolean) NotificationDimens18.dispatchEquals(
                                111275, header, rawDataPoint.header)
                        && (Boolean) NotificationDimens18.dispatchEquals(
                                111275, entries, rawDataPoint.entries)
                        && (Boolean) NotificationDimens18.dispatchEquals(
                                111275, name, rawDataPoint.name);
            case 2175:
                // Only the header is hashed. Packets that differ only in entries or name share a
                // hash, and a null header throws NullPointerException.
                return header.hashCode();
            case 3683:
                Parcel parcel = (Parcel) args[0];
                int i = (Integer) args[1];
                // The value read here is handed to the final write call. All three fields must be
                // written between these two calls.
                int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
                // The field numbers 1, 2 and 3 match the @SafeParcelable.Field ids declared above.
                RemoteProxy.writeNullableParcelable(30704, parcel, 1, header, i, false);
                ParcelListWriter.writeList(364516, parcel, 2, entries, false);
                ParcelWriter.writeOptionalString(283940, parcel, 3, name, false);
                DeliveryTask2.writeStatus(272429, parcel, start);
                return null;
            default:
                return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOps(op, args);
    }

    @Override
    public final boolean equals(Object other) {
        return (boolean) (Boolean) handleOps(304872, other);
    }

    @Override
    public final int hashCode() {
        return (int) (Integer) handleOps(124959);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        handleOps(237740, parcel, flags);
    }
}
