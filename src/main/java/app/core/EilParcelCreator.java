/*
 * A Parcelable.Creator that rebuilds SessionToken objects. Both createFromParcel and newArray
 * route through one dispatcher, keyed by a code reduced modulo a value from KeyState.key(). The
 * static dispatchLog returns the natural logarithm of a Double.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class EilParcelCreator implements Parcelable.Creator {

    private Object dispatch(int code, Object... objects) {

        Object sessionToken = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592: {
                android.os.Parcel parcel = (android.os.Parcel) objects[0];
                // On API 21 and later the payload is read as a Parcelable with a null class
                // loader; on older releases it is read as a strong binder. Either result is
                // wrapped in a SessionToken.
                if (Build.VERSION.SDK_INT >= 21) {
                    sessionToken = parcel.readParcelable(null);
                } else {
                    sessionToken = parcel.readStrongBinder();
                }
                sessionToken = new SessionToken(sessionToken);
                break;
            }
            case 2602: {
                // Allocates a SessionToken array of the requested length, with all elements null.
                sessionToken = new SessionToken[((Integer) objects[0]).intValue()];
                break;
            }
        }
        return sessionToken;
    }

    /**
     * For its matching code it returns Math.log of the argument, so 1.0 gives 0.0. Any other code
     * returns null.
     */
    public static Object dispatchLog(int code, Object... params) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                return Math.log(((Double) params[0]).doubleValue());
            }

        }
        return null;
    }

    public Object invoke(int code, Object... objects) {
        return dispatch(code, objects);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatch(155072, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return (Object[]) dispatch(313399, Integer.valueOf(size));
    }
}
