/*
 * Holds an account, an integer flags value, a version code and a SignedInAccount as immutable
 * fields, and writes them to a Parcel as numbered fields 1 to 4. writeToParcel hands an encoded
 * opcode to writeFields. On its matching case, writeFields first gets a value from
 * ParcelCodec.dispatch, then writes the four fields in id order, and finally passes that value to
 * DeliveryTask2.writeStatus. Opcodes it does not handle go to the base class dispatch.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public class AccountRequest extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<AccountRequest> CREATOR = new DataCreator();
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final int flags;
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int versionCode;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k9\\]jqkr", id = 2, type = "")
    public final Account account;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public final SignedInAccount extraOptions;

    @KeepMarker4
    @SafeParcelable.Constructor
    public AccountRequest(@KeepMarker4 @SafeParcelable.Param(id = 1) int versionCode, @KeepMarker4 @SafeParcelable.Param(id = 2) Account account, @KeepMarker4 @SafeParcelable.Param(id = 3) int flags, @KeepMarker4 @SafeParcelable.Param(id = 4) SignedInAccount extraOptions) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.extraOptions = extraOptions;
    }

    /**
     * Fixes versionCode at 2, so callers supply only the three data fields.
     */
    public AccountRequest(Account account, int flags, SignedInAccount extraOptions) {
        this(2, account, flags, extraOptions);
    }

    private Object writeFields(int opcode, Object... args) {
        // Only the remainder modulo a value derived from KeyState.key() picks the case, so callers
        // pass large encoded opcodes like the one in writeToParcel.
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int writeFlags = (Integer) args[1];
                // The value i is taken before any field is written and passed to writeStatus after
                // the last one, so every field write must stay between these two calls.
                int i = ((Integer) ParcelCodec.dispatch(203363, parcel)).intValue();
                EntityParcelFactory.writeToParcel(122786, parcel, 1, this.versionCode);
                // The account and extraOptions are written as nullable parcelables; the caller's
                // writeFlags is forwarded and the last argument is false in both calls.
                RemoteProxy.writeNullableParcelable(30704, parcel, 2, this.account, writeFlags, false);
                EntityParcelFactory.writeToParcel(122786, parcel, 3, this.flags);
                RemoteProxy.writeNullableParcelable(30704, parcel, 4, this.extraOptions, writeFlags, false);
                DeliveryTask2.writeStatus(272429, parcel, i);
                return null;
            }
            default:
                // The reduced code, not the original opcode, is what reaches
                // ParcelableBase.dispatch.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return writeFields(opcode, args);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // dest and flags become args[0] and args[1], matching the casts in writeFields.
        writeFields(260762, dest, flags);
    }
}
