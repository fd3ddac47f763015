/*
 * Reads and writes nullable Parcelable values behind a leading int marker, where 0 means null and
 * 1 means writeToParcel output follows. parcelIO chooses the read or the write path by reduced
 * code. readParcelable calls it with code 84417 and casts the result.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableHelper {

    private static final ClassLoader loader = ParcelableHelper.class.getClassLoader();

    private ParcelableHelper() {
    }

    public static Object parcelIO(int code, Object... args) {
        Object result = null;
        final int op = code % (0x4f9f5f50 ^ KeyState.key());

        switch (op) {
            case 3: {
                final Parcel source = (Parcel) args[0];
                final Parcelable.Creator<?> creator = (Parcelable.Creator<?>) args[1];
                // Any nonzero marker counts as present, which matches the 1 written by the write
                // path.
                result = source.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(source);
                break;
            }
            case 4: {
                final Parcel dest = (Parcel) args[0];
                final Parcelable value = (Parcelable) args[1];
                if (value == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    // Writes with flags 0, so no special write options are set.
                    value.writeToParcel(dest, 0);
                }
                break;
            }
        }

        return result;
    }

    /**
     * Reads a parcelable from a parcel, first checking whether a value is present.
     */
    @KeepMarker4
    public static <T extends Parcelable> T readParcelable(Parcel src, Parcelable.Creator<T> creator) {
        return (T) parcelIO(84417, src, creator);
    }

}
