/*
 * Serializes a list of parcelables into a Parcel as one safe-parcel field; only a selector that
 * reduces to 1 writes anything.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a list of parcelables as a field of a safe parcel: the count, then each item (0 for a
 * null item, else 1 and the item in a length-prefixed block).
 */
public final class ParcelListWriter {
    private ParcelListWriter() {}

    public static Object writeList(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                List<? extends Parcelable> items = (List<? extends Parcelable>) args[2];
                boolean writeNull = (Boolean) args[3];
                // A null list writes just the field id when writeNull is set, and nothing
                // otherwise; an empty list still writes a count of 0.
                if (items == null) {
                    if (writeNull) {
                        parcel.writeInt(fieldId);
                    }
                    return null;
                }
                // This start position is handed on at the end, so the field is closed only after
                // every item is written.
                int start = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
                int size = items.size();
                parcel.writeInt(size);
                for (int i = 0; i < size; i++) {
                    Parcelable item = items.get(i);
                    if (item == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        int itemStart = parcel.dataPosition();
                        parcel.writeInt(1);
                        item.writeToParcel(parcel, 0);
                        int itemEnd = parcel.dataPosition();
                        // Seeks back to overwrite the placeholder with the span from itemStart to
                        // itemEnd, then returns to the end; an item writing 12 bytes gives 16,
                        // counting the 4-byte placeholder.
                        parcel.setDataPosition(itemStart);
                        parcel.writeInt(itemEnd - itemStart);
                        parcel.setDataPosition(itemEnd);
                    }
                }
                ExecutorForwarder.dispatchStatic(188015, parcel, start);
                return null;
            }
            default:
                return null;
        }
    }
}
