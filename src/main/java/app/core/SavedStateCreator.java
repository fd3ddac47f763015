/*
 * A Parcelable creator builds SavedState4 instances and arrays through a private switch that picks
 * a case from the code reduced modulo a value derived from KeyState.key(). Each of the three
 * creator methods passes its arguments to that switch. A separate static switch writes a boolean
 * as a ParcelHeaders header followed by an int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private Object dispatchCreate(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel source = (Parcel) args[0];
                // Without a class loader, the state is built with null for both extra arguments.
                return new SavedState4(source, null, null);
            case 1593:
                return new SavedState4((Parcel) args[0], (ClassLoader) args[1], null);
            case 2602:
                // Builds a typed SavedState4 array, which newArray then casts to Object[].
                return new SavedState4[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public static Object dispatchWrite(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel out = (Parcel) args[0];
                int id = ((Integer) args[1]).intValue();
                // The boolean is written as the int 1 or 0, after a header for id that is passed 4
                // as its last argument.
                int value = ((Boolean) args[2]).booleanValue() ? 1 : 0;
                ParcelHeaders.dispatchStatic(314661, out, id, 4);
                out.writeInt(value);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCreate(code, args);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(97517, source);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return dispatchCreate(59148, source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(228985, size);
    }

}
