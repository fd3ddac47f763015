/*
 * Writes a double into a Parcel at a given field position by first calling ParcelHeaders with the
 * position and a size of 8, which matches the eight bytes writeDouble adds. The instance dispatch
 * accepts one reduced selector and returns null either way.
 */
package app.core;

import android.os.Parcel;

@KeepMarker4
public final class ParcelDoubleWriter extends DispatchBase20 {

    public static Object writeDoubleTo(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                Parcel parcelObj = (Parcel) varArgs[0];
                int pos = ((Integer) varArgs[1]).intValue();
                double value = ((Double) varArgs[2]).doubleValue();
                // The header must be written before the value, so readers find the position and
                // size ahead of the eight value bytes.
                ParcelHeaders.dispatchStatic(314661, parcelObj, pos, 8);
                parcelObj.writeDouble(value);
                break;


        }
        // Every path returns null; the write is the only effect.
        return null;
    }

    @Override
    public Object dispatch(int i, Object... varArgs) {
        return handle(i, varArgs);
    }


    private Object handle(int i, Object... varArgs) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 1) {
            Throwable th = (Throwable) varArgs[0];
            Throwable th2 = (Throwable) varArgs[1];
            return null;
        }
        return null;
    }
}
