/*
 * Writes an IBinder into a Parcel as one field. The opcode's remainder against a KeyState-derived
 * value picks the operation, only remainder 2 does any work, and every path returns null.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Helper for writing an IBinder into a Parcel.
 */
public final class BinderParcelWriter {
    private BinderParcelWriter() {
    }

    public static Object writeBinderToParcel(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                IBinder iBinder = (IBinder) objArr[2];
                boolean booleanValue = ((Boolean) objArr[3]).booleanValue();
                // A null binder writes no binder; if the boolean argument is set, ParcelHeaders is
                // dispatched with the parcel, the int argument and zero, otherwise nothing is
                // written.
                if (iBinder == null) {
                    if (booleanValue) {
                        ParcelHeaders.dispatchStatic(314661, parcel, intValue, Integer.valueOf(0));
                        return null;
                    }
                    return null;
                }
                // The position from ParcelHelper is taken before the binder is written and handed
                // to ExecutorForwarder afterwards, so the write is bracketed by these two calls in
                // this order.
                int intValue2 = ((Integer) ParcelHelper.readPosition(138133, parcel, intValue)).intValue();
                parcel.writeStrongBinder(iBinder);
                ExecutorForwarder.dispatchStatic(188015, parcel, intValue2);
                return null;
        }
        return null;
    }

}
