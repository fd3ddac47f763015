/*
 * Parcelable holding a version, a name and a ParcelField value, with ResultCreator6 as its
 * CREATOR. writeToParcel writes an object header first, then fields 1 to 3 under the ids declared
 * in the annotations, and finally passes the header's returned int to a closing call. Opcodes the
 * class does not handle fall through to ParcelableBase.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@ShowFirstParty
@SafeParcelable.Class(creator = ";_\\d]G\\lM_hrDtheyuy")
public final class SafeParcelItem extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<SafeParcelItem> CREATOR = new ResultCreator6();
    /**
     * Defaults to 1 when an instance is made with the two-argument constructor.
     */
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int version;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final String name;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final ParcelField<?, ?> value;

    @KeepMarker4
    @SafeParcelable.Constructor
    public SafeParcelItem(@KeepMarker4 @SafeParcelable.Param(id = 1) final int version,
            @KeepMarker4 @SafeParcelable.Param(id = 2) final String name,
            @KeepMarker4 @SafeParcelable.Param(id = 3) final ParcelField<?, ?> value) {
        this.version = version;
        this.name = name;
        this.value = value;
    }

    @KeepMarker4
    public SafeParcelItem(final String name, final ParcelField<?, ?> value) {
        this.version = 1;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        writeFields(157163, parcel, flags);
    }

    private Object writeFields(int opcode, Object... parcelItem){
        int op = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch(op) {
            case 3683:{
                final Parcel parcel = (Parcel) parcelItem[0];
                final int flags = (int)parcelItem[1];
                // The int returned here must be passed to the closing call at the end, after every
                // field has been written.
                final int beginObjectHeader = (int) RingBuffer.readParcelInt(203363, parcel);
                final int version = this.version;
                // Field ids 1, 2 and 3 match the @SafeParcelable annotations, and the creator
                // reads them back under those ids.
                EntityParcelFactory.writeToParcel(122786, parcel, 1, version);
                final String name = this.name;
                ParcelWriter.writeOptionalString(283940, parcel, 2, name, false);
                final ParcelField<?, ?> parceledField = this.value;
                // flags are passed down so the nested value is written with the same parcel flags.
                RemoteProxy.writeNullableParcelable(30704, parcel, 3, parceledField, flags, false);
                DeliveryTask2.writeStatus(272429, parcel, beginObjectHeader);
                break;
            }
            default:{
                // The already reduced opcode, not the original, goes to the parent.
                return super.dispatch(op,parcelItem);

            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return writeFields(opCode, args);
    }
}
