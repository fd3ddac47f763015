/*
 * Parcelable creator that builds ExtraParcelable values from a Parcel and creates ExtraParcelable
 * arrays. Both Parcelable.Creator methods go through one index-based dispatcher. Each index is
 * first reduced modulo a divisor derived from KeyState.key(), so the large constants passed in
 * select a case only after that reduction. A static helper with its own index scheme computes a
 * size threshold.
 */
package app.core;

import android.media.MediaDescription;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class MediaDescriptionCreator implements Parcelable.Creator {
    public static Object ceilPowerOfTwo(int idx, Object... args) {
        switch (idx % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                int x = (int) args[0];
                int i = 4;
                // Tries i from 4 up to 31 and returns the first IntMath2.add(1 << i, -12) that x
                // does not exceed; once i reaches 32, x itself is returned.
                while (true) {
                    int size;
                    if (i < 32) {
                        size = IntMath2.add(1 << i, -12);
                        if (x > size) {
                            // Because (a & b) + (a | b) equals a + b, this always yields i + 1,
                            // for example 4 becomes 5 and 5 becomes 6.
                            i = (i & 1) + (i | 1);
                            continue;
                        }
                    } else {
                        size = x;
                    }
                    return size;
                }
            }
            default:
                return null;
        }
    }

    private Object dispatchCreator(int idx, Object... args) {
        Object token;
        switch (idx % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Parcel source = (Parcel) args[0];
                // Below API 21 the ExtraParcelable reads the parcel itself; from API 21 on, the
                // parcel is read as a framework MediaDescription, and that result is converted by
                // ExtraParcelable.fromDescription.
                if (Build.VERSION.SDK_INT < 21) {
                    token = new ExtraParcelable(source);
                } else {
                    token = (ExtraParcelable) ExtraParcelable.fromDescription(
                            153493, MediaDescription.CREATOR.createFromParcel(source)
                    );
                }
                return token;
            case 1592:
                // Re-enters dispatch with another index, so the case that finally runs depends on
                // how 92089 reduces.
                token = (ExtraParcelable) this.dispatch(92089, (Parcel) args[0]);
                return token;
            case 2602:
                // The size comes in boxed as args[0], and the array slots start out null.
                token = new ExtraParcelable[(int) args[0]];
                return token;
            default:
                return null;
        }
    }

    public Object dispatch(int idx, Object... args) {
        return this.dispatchCreator(idx, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.dispatchCreator(266345, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.dispatchCreator(248170, size);
    }
}
