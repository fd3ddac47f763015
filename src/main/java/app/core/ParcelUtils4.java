/*
 * Static Parcel helpers behind one selector dispatcher. A nullable Parcelable is written and read
 * with a leading int flag, 1 for present and 0 for null. Booleans are written as 1 or 0 and read
 * back as nonzero. A binder is written from an IInterface, and hash maps are read with this
 * class's class loader. readParcelable is a typed front end to the read branch.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils4 {
    public static final ClassLoader classLoader = ParcelUtils4.class.getClassLoader();

    private ParcelUtils4() {
    }

    public static Object dispatchParcel(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 3: {
                Parcel parcel = (Parcel) args[0];
                Parcelable.Creator creator = (Parcelable.Creator) args[1];
                // Mirrors the write branch below: a 0 flag yields null without reading further,
                // and any other flag hands the rest of the parcel to the creator.
                result = parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
                break;
            }
            case 4: {
                Parcel parcel = (Parcel) args[0];
                IInterface iface = (IInterface) args[1];
                // A null interface writes a null binder instead of calling asBinder.
                parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
                break;
            }
            case 5: {
                Parcel parcel = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];
                if (parcelable == null) {
                    parcel.writeInt(0);
                    break;
                }
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
                break;
            }
            case 6:
                ((Parcel) args[0]).writeInt(((Boolean) args[1]).booleanValue() ? 1 : 0);
                break;
            case 7:
                result = ((Parcel) args[0]).readInt() != 0;
                break;
            case 8:
                result = ((Parcel) args[0]).readHashMap(classLoader);
                break;
            default:
                return null;
        }
        return result;
    }

    @Keep2
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return (T) dispatchParcel(368355, parcel, creator);
    }
}
