/*
 * Holds Android color resource ids and a static writer. The writer serializes a SparseLongArray
 * into a Parcel as its size followed by key/value pairs, framed by header calls before and after
 * the payload.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseLongArray;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
final public class ParcelUtil {

    public static final int secondaryTextColor = R.color.secondary_text_default_material_light;

    public static final int rippleColor = R.color.ripple_material_light;

    private ParcelUtil() {
    }

    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;

    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;

    public static Object writeSparseArray(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int index = 0;

                Parcel parcel = (Parcel) args[0];

                int fieldId = (Integer) args[1];

                SparseLongArray array = (SparseLongArray) args[2];

                boolean writeNull = (Boolean) args[3];
                // A null array writes a header with fieldId and 0 only when writeNull is true, and
                // otherwise writes nothing.
                if (array != null) {
                    // The position returned before the payload is passed to ExecutorForwarder
                    // after it, so the payload sits between the two calls.
                    int start = ((Integer) ParcelHelper.readPosition(138133, parcel, fieldId)).intValue();
                    int size = array.size();
                    // Layout example: {3→10, 7→20} writes int 2, int 3, long 10, int 7, long 20.
                    parcel.writeInt(size);
                    while (index < size) {
                        parcel.writeInt(array.keyAt(index));
                        parcel.writeLong(array.valueAt(index));
                        index++;
                    }
                    ExecutorForwarder.dispatchStatic(188015, parcel, start);
                } else if (writeNull) {
                    ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                }
            }
        }
        // Always returns null, because the result goes into the Parcel.
        return null;
    }
}
