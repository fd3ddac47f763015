/*
 * Parcelable creator that builds ParcelableState objects from a Parcel, with or without a class
 * loader, and allocates ParcelableState arrays for newArray. All three creator methods go through
 * one selector switch that dispatch also exposes. The one-argument createFromParcel passes a null
 * loader. A separate static helper sets a layout's start margin and falls back to the left margin
 * on older API levels.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

@Keep2
public final class ParcelCreator16 implements Parcelable.ClassLoaderCreator {
    public static Object setMarginCompat(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) args[0];
                int margin = ((Integer) args[1]).intValue();
                // setMarginStart exists from API 17. Below that, leftMargin is set instead, so on
                // those devices the margin stays on the left even in right-to-left layouts.
                if (Build.VERSION.SDK_INT >= 17) {
                    params.setMarginStart(margin);
                } else {
                    params.leftMargin = margin;
                }
                return null;
            default:
                return null;
        }
    }

    private Object create(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                return (ParcelableState) ParcelableState.readFromParcel(145809, (Parcel) args[0], null);
            case 1593:
                return (ParcelableState) ParcelableState.readFromParcel(145809, (Parcel) args[0], (ClassLoader) args[1]);
            case 2602:
                // The element type is ParcelableState, so newArray's cast to Object[] holds. A
                // negative size throws NegativeArraySizeException.
                return new ParcelableState[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int arg, Object... args) {
        return create(arg, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(178094, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return create(316227, parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) create(94690, size);
    }
}
