/*
 * Parcelable wrapper around a single IBinder. Writing puts the binder into the parcel as a strong
 * binder, and the Parcel constructor reads it back from the same position. describeContents
 * reports 0, and writeToParcel unboxes its flags argument but does not use it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBinder implements Parcelable {
    @Keep2
    public static final Parcelable.Creator<ParcelableBinder> CREATOR = new InterpolatorCreator();
    public final IBinder binder;

    public ParcelableBinder(IBinder binder) {
        // The binder passes through ServiceLocator3.checkNotNull before it is stored. The Parcel
        // constructor stores whatever readStrongBinder returns.
        this.binder = ServiceLocator3.checkNotNull(binder);
    }

    public ParcelableBinder(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }

    private Object dispatchParcel(int selector, Object... args) {
        Integer result = null;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 1655:
                result = 0;
                break;
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                parcel.writeStrongBinder(this.binder);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchParcel(selector, args);
    }

    @Override
    public int describeContents() {
        return (Integer) this.dispatchParcel(228038);
    }

    @Override
    public void writeToParcel(Parcel parcel, int mode) {
        this.dispatchParcel(372035, parcel, mode);
    }
}
