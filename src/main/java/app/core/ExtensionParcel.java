/*
 * Sends a version number, an extension type and a Bundle of extras across a Parcel as three
 * numbered SafeParcelable fields. Instances come either from the annotated constructor, which
 * takes all three values, or from an ExtensionInfo, which fixes the version at 1. writeToParcel
 * routes through dispatch to a case that reserves a header position, writes the fields in id
 * order, and then passes that position to DeliveryTask2.writeStatus.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public class ExtensionParcel extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<ExtensionParcel> CREATOR = new ExtensionParcelCreator();
    @KeepMarker4
    @SafeParcelable.VersionField(id = 0x1, getter = "", type = "")
    public final int version;
    @KeepMarker4
    @SafeParcelable.Field(
        id = 0x2, getter = "", type = "",
        defaultValueUnchecked = "", defaultValue = ""
    )
    public int extensionType;
    @KeepMarker4
    @SafeParcelable.Field(
        id = 0x3, getter = "", type = "",
        defaultValueUnchecked = "", defaultValue = ""
    )
    public Bundle extras;

    @KeepMarker4
    @SafeParcelable.Constructor
    public ExtensionParcel(
        @KeepMarker4
        @SafeParcelable.Param(id = 0x1)
        int version,
        @KeepMarker4
        @SafeParcelable.Param(id = 0x2)
        int extensionType,
        @KeepMarker4
        @SafeParcelable.Param(id = 0x3)
        Bundle extras
    ) {
        this.version = version;
        this.extensionType = extensionType;
        this.extras = extras;
    }

    public ExtensionParcel(
        final ExtensionInfo extensionInfo
    ) {
        // On this path the version is always 1, and the type and extras come straight from the
        // ExtensionInfo.
        this(0x1, extensionInfo.getExtensionType(), extensionInfo.toBundle());
    }

    private Object writeFields(int opCode, Object... opParams) {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 3683:
                final Parcel parcel = (Parcel)  opParams[0];
                final int flags = (int) opParams[0x1];
                // The position returned here must be kept and handed back to writeStatus only
                // after all three fields are written, so the order of these calls matters.
                final int headerPosition = (int) RingBuffer.readParcelInt(203363, parcel);
                EntityParcelFactory.writeToParcel(122786, parcel, 0x1, version);
                EntityParcelFactory.writeToParcel(122786, parcel, 0x2, extensionType);
                BundleParcels.write(287777, parcel, 0x3,
                     extras, false);
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                return null;
        }
        // Codes with no case go to the superclass with the reduced value, not the raw op code.
        return super.dispatch(sum, opParams);
    }

    @Override
    public void writeToParcel(
        final Parcel parcel, final int n
    ) {
        writeFields(264599, parcel, n);
    }

    @Override
    public Object dispatch(int opCode, Object... opParams) {
        return writeFields(opCode, opParams);
    }

}
