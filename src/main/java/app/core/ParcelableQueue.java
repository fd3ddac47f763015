/*
 * Writes a Parcelable preceded by its byte length, and hands out new ArrayDeque instances through
 * dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;

@Keep2
public class ParcelableQueue implements TypedDispatchable {
    public final ObjectConstructors source;

    public ParcelableQueue(ObjectConstructors source) { this.source = source; }

    public static Object writeParcelableWithLength(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) __args[0];
                Parcelable p = (Parcelable) __args[1];
                int flags = (Integer) __args[2];
                // Suppose pos = 0. The placeholder takes 4 bytes (pos2 = 4), and a 20-byte payload
                // leaves pos3 = 24. The length 20 is then written back at 0, and the position
                // returns to 24 so that later writes follow the payload.
                int pos = parcel.dataPosition();
                // Placeholder, overwritten below with the payload length
                parcel.writeInt(1);
                int pos2 = parcel.dataPosition();
                ((Parcelable) p).writeToParcel((Parcel) parcel, (int) flags);
                int pos3 = parcel.dataPosition();
                parcel.setDataPosition((int) pos);
                parcel.writeInt((int) (pos3 - pos2));
                parcel.setDataPosition((int) pos3);
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatchLocal(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3023:
                // Each call returns a new, empty deque.
                return new ArrayDeque<>();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _op, Object... __args) {
        return dispatchLocal(_op, __args);
    }
}
