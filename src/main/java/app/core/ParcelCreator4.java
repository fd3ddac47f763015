/*
 * Parcelable.Creator for QueueEntry. createFromParcel and newArray call an internal dispatcher
 * with fixed codes. Its branches either construct a QueueEntry from the parcel or allocate a
 * QueueEntry array of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelCreator4 implements Parcelable.Creator {
    public static Object invokeFormat(int i, Object... args) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 2) {
            return null;
        } else {
            String name = (String) args[0];
            String format = (String) args[1];
            Object first = args[2];
            Object second = args[3];
            String prefixed = (String) SuspendCollector4.withPrefix(249408, name);
            String.format(format, first, second);
            return null;
        }
    }

    public ParcelCreator4() {
    }

    private Object createParcelable(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        if (code != 1592) {
            if (code == 2602) {
                // Allocates a QueueEntry[] even though newArray's signature returns Object[], so
                // callers receive a correctly typed array.
                return new QueueEntry[((Integer) args[0]).intValue()];
            }
            return null;
        }
        Parcel parcel = (Parcel) args[0];
        // The QueueEntry constructor reads its own fields from the parcel.
        return new QueueEntry(parcel);
    }

    public Object dispatch(int i, Object... args) {
        return createParcelable(i, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createParcelable(132050, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createParcelable(263518, Integer.valueOf(i));
    }
}
