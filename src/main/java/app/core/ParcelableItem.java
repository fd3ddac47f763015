/*
 * A Parcelable that holds a version code, a name and an int value. These are written with
 * SafeParcelable field ids 1 to 3, and CREATOR is a UMlParcelCreator. writeToParcel routes through
 * the code-keyed writer, which opens a header, writes the three fields in id order, then closes
 * the header at its recorded position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "")
@Keep2
public final class ParcelableItem extends ParcelableBase {

    @Keep2
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new UMlParcelCreator();

    @Keep2
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int versionCode;

    @Keep2
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final String name;

    @Keep2
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final int value;

    @Keep2
    @SafeParcelable.Constructor
    public ParcelableItem(@Keep2 @SafeParcelable.Param(id = 1) int versionCode, @Keep2 @SafeParcelable.Param(id = 2) String name, @Keep2 @SafeParcelable.Param(id = 3) int value) {
        this.versionCode = versionCode;
        this.name = name;
        this.value = value;
    }

    /**
     * Convenience constructor that fixes the version code at 1.
     */
    public ParcelableItem(String name, int value) {
        this.versionCode = 1;
        this.name = name;
        this.value = value;
    }

    private Object writeFields(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
                case 3683:
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // The position returned when the header is opened is kept so the header can be
                    // completed once every field is written.
                    int headerPosition = ((Integer) RingBuffer.readParcelInt(203363, parcel)).intValue();
                    EntityParcelFactory.writeToParcel(122786, parcel, 1, this.versionCode);
                    ParcelWriter.writeOptionalString(283940, parcel, 2, this.name, false);
                    EntityParcelFactory.writeToParcel(122786, parcel, 3, this.value);
                    // Closing with the saved position has to come after all field writes so the
                    // header covers them.
                    DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                    return null;
                default:
                    return super.dispatch(reduced, args);
            }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return writeFields(code, args);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Routes through dispatch code 91934, with the parcel first and the flags boxed as the
        // second argument.
        writeFields(91934, parcel, Integer.valueOf(flags));
    }
}
