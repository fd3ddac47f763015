/*
 * Parcelable.ClassLoaderCreator that rebuilds TextSavedState objects. The one-argument
 * createFromParcel passes a null class loader, the two-argument form passes the caller's loader,
 * and newArray allocates a TextSavedState array; all three go through handle, whose case is chosen
 * by the selector modulo a key-derived value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class LoaderCreator implements Parcelable.ClassLoaderCreator {

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                return new TextSavedState((Parcel) args[0], (ClassLoader) null);
            case 1593:
                return new TextSavedState((Parcel) args[0], (ClassLoader) args[1]);
            case 2602:
                // args[0] boxes the requested length; a negative value makes the allocation throw
                // NegativeArraySizeException.
                return new TextSavedState[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(201116, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return handle(116703, parcel, classLoader);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(136897, Integer.valueOf(i));
    }
}
