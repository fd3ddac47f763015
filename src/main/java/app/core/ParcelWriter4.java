/*
 * Writes a SparseArray of IBinder into a Parcel as a numbered item. A null array writes a header
 * with 0 only when writeWhenNull is set, and otherwise writes nothing. A non-null array records a
 * start position through ParcelHelper.readPosition, writes the count and then each key and binder
 * pair, and finally passes that start position to ExecutorForwarder.dispatchStatic.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.util.SparseArray;

@KeepMarker4
public class ParcelWriter4 {

    public static Object writeSparseBinders(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Parcel parcel = (Parcel) args[0];
                int whichItem = ((Integer) args[1]).intValue();
                SparseArray<IBinder> binders = (SparseArray) args[2];
                boolean writeWhenNull = ((Boolean) args[3]).booleanValue();
                    if (binders == null) {
                        if (writeWhenNull) {
                            // Passes the item number and 0 to ParcelHeaders, so the item is still
                            // present when the array is null.
                            ParcelHeaders.dispatchStatic(314661, parcel, whichItem, 0);
                        }
                    } else {
                        int startPos = ((Integer) ParcelHelper.readPosition(138133, parcel, whichItem)).intValue();
                        int count = binders.size();
                        // The count goes first so that a reader knows how many key and binder
                        // pairs follow.
                        parcel.writeInt(count);
                        int i = 0;
                        while (i < count) {
                            parcel.writeInt(binders.keyAt(i));
                            parcel.writeStrongBinder(binders.valueAt(i));
                            // This step always equals i + 1: for i = 2 it is 0 + 3, and for i = 3
                            // it is 1 + 3.
                            i = (i & 1) + (i | 1);
                        }
                        // Must run after every pair is written, because it receives the position
                        // recorded before the count.
                        ExecutorForwarder.dispatchStatic(188015, parcel, startPos);
                    }
                return null;
            default:
                return null;
        }
    }
}
