package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Keep2
@KeepForSdk
@SafeParcelable.Class(creator = "8b`]gnD`blsiu{Fvjg{w{")
@SafeParcelable.Reserved({1000})
public class ParcelableKey extends ParcelableBase {
    @Keep2
    @KeepForSdk
    public static final Parcelable.Creator<ParcelableKey> CREATOR = new ParcelableKeyCreator();
    @Keep2
    @Nullable
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "NVNO", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 2, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String name;
    @Keep2
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "\u0010", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 1, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final int versionCode;

    @Override
    public Object dispatch(int x, Object... values) {
        int i = x % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 3460: {
                int version = versionCode;
                String value = name;
                int capacity = ArithmeticKt.add(String.valueOf(value).length(), 12);
                StringBuilder builder = new StringBuilder(capacity).append(version);
                short first = (short) IntMix.combine(SecondaryKey.value(), -15254);
                int key = SecondaryKey.value();
                short second = (short) (key ^ -15809);
                return builder.append(ProviderHolder9.decode("I", first, second)).append(value).toString();
            }
            case 1749: {
                Object obj = values[0];
                if (obj == this) {
                    return true;
                }
                if (obj == null || !(obj instanceof ParcelableKey)) {
                    return false;
                }
                ParcelableKey other = (ParcelableKey) obj;
                return other.versionCode == versionCode
                        && ((Boolean) NotificationDimens18.dispatchEquals(111275, other.name, name)).booleanValue();
            }
            case 3683: {
                Parcel parcel = (Parcel) values[0];
                ((Integer) values[1]).intValue();
                int headerPosition = (Integer) RingBuffer.readParcelInt(203363, parcel);
                int version = versionCode;
                EntityParcelFactory.writeToParcel(122786, parcel, 1, version);
                String value = name;
                ParcelWriter.writeOptionalString(283940, parcel, 2, value, false);
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                return null;
            }
            case 2175:
                return Integer.valueOf(versionCode);
            default:
                return super.dispatch(i, values);
        }
    }

    @Keep2
    @SafeParcelable.Constructor
    public ParcelableKey(@Keep2
                       @SafeParcelable.Param(id = 1)
                       int versionCode,
                       @Keep2
                       @Nullable
                       @SafeParcelable.Param(id = 2)
                       String name) {
        this.versionCode = versionCode;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(377775, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return (int) ((Integer) dispatch(370527)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(118570);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(222392, parcel, Integer.valueOf(i));
    }
}
