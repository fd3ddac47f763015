/*
 * Rebuilds MediaRating objects from a Parcel and allocates MediaRating arrays for Android's
 * Parcelable machinery. Both Creator methods pass a method number to one dispatcher. The
 * dispatcher picks a branch from the remainder of that number modulo a value derived from
 * KeyState.key(), and any remainder without a branch yields null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class IntFloatPairCreator implements Parcelable.Creator  {
    public IntFloatPairCreator() {
        super();
    }

    private Object dispatchCreate(int method, Object... args) {
        switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1592: {
                Parcel parcel = (Parcel) args[0];

                // Parcel reads are positional: the int comes first and then the float, so whatever
                // writes a MediaRating must use the same order.
                int type = parcel.readInt();
                float value = parcel.readFloat();
                return new MediaRating(type, value);
            }

            case 2602: {
                return new MediaRating[((Integer) args[0]).intValue()];
            }
            default:
                return null;
        }
    }

    public Object invoke(int method, Object... args) {
        return dispatchCreate(method, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchCreate(247160, parcel);
    }


    @Override
    public final Object[] newArray(int size) {
        // The cast expects an array from the dispatcher; a null result passes through unchanged.
        return (Object[]) dispatchCreate(355606, size);
    }

}
