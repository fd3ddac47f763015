/*
 * Parcelable creator that builds ParcelableBinder objects from a Parcel and sized ParcelableBinder
 * arrays, routing both Creator methods through one keyed dispatch. A static helper returns the
 * platform PathInterpolator on API 21 and above, and LegacyPathInterpolator below that.
 */
package app.core;

import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.PathInterpolator;

@KeepMarker4
public class InterpolatorCreator implements Parcelable.Creator {
    public static Object createInterpolator(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Path path = (Path) varArgs[0];
                // PathInterpolator exists only from API 21, so older devices get the fallback
                // class built from the same path.
                if (Build.VERSION.SDK_INT >= 21) {
                    return new PathInterpolator(path);
                }
                return new LegacyPathInterpolator(path);
            }
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) varArgs[0];
                // ParcelableBinder reads its state from the parcel in its constructor, so the
                // parcel's read position advances past that object.
                return new ParcelableBinder(parcel);
            case 2602:
                // Returns an array of nulls of the requested length; a negative size throws
                // NegativeArraySizeException.
                return new ParcelableBinder[((Integer) varArgs[0]).intValue()];
        }
        return null;
    }

    public Object invoke(int i, Object... varArgs) {
        return dispatch(i, varArgs);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object o = dispatch(316226, parcel);
        return o;
    }


    @Override
    public Object[] newArray(int size) {
        // The size is boxed to Integer before dispatch, and the returned array is cast to
        // Object[].
        Object[] newArray = (Object[]) dispatch(221311, size);
        return newArray;
    }
}
