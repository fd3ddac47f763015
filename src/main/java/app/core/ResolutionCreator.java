/*
 * Rebuilds an UpdateRequest from a parcel that stores numbered fields up to a recorded end
 * position, and creates UpdateRequest arrays. createFromParcel and newArray pass their argument to
 * createInternal, which picks its branch from the remainder against a key-derived value. The
 * reading branch gets the end position and then reads headers until it reaches that position. It
 * stores fields 1 to 6 according to the value NamedPair4 derives from each header and hands any
 * other field to ParcelUtil2. Finally it checks the end position and builds the request. A
 * separate static max helper returns the larger of two floats.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ResolutionCreator implements Parcelable.Creator {

    private Object createInternal(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) objArr[0];
                int end = ((Integer)IterableWrapper2.readFromParcel(69068, parcel)).intValue();
                // version stays 1 when the parcel carries no field 1, and every other field stays
                // null when absent.
                int version = 1;
                ConnectionConfig2 connectionConfig2 = null;
                IBinder thirdBinder = null;
                PendingIntent pendingIntent = null;
                IBinder secondBinder = null;
                IBinder firstBinder = null;
                // The loop runs until the data position reaches end, so each branch must consume
                // its whole field or the next header is misread.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((Integer)NamedPair4.hasMatch(49886, header)) {
                        case 1:
                            version = ((Integer)TextPairBinder.dispatchStatic(168830, parcel, header)).intValue();
                            break;
                        case 2:
                            connectionConfig2 = (ConnectionConfig2) StateCreator.readOptional(257081, parcel, header, ConnectionConfig2.CREATOR);
                            break;
                        case 3:
                            // All three binder fields are read through the same call; only the
                            // header's field number decides which variable receives the result.
                            firstBinder = (IBinder) Uri.Eyz(214874, parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) StateCreator.readOptional(257081, parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = (IBinder) Uri.Eyz(214874, parcel, header);
                            break;
                        case 6:
                            thirdBinder = (IBinder) Uri.Eyz(214874, parcel, header);
                            break;
                        default:
                            ParcelUtil2.dispatchParcel(207200, parcel, header);
                            break;
                    }
                }
                // After the loop, the final data position is checked against the recorded end.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new UpdateRequest(version, connectionConfig2, firstBinder, pendingIntent, secondBinder, thirdBinder);
            case 2602:
                // The array has the requested length with every slot null.
                return new UpdateRequest[((Integer) objArr[0]).intValue()];
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return createInternal(i, objArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) createInternal(90853, Integer.valueOf(i));
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createInternal(24614, parcel);
    }

    public static Object max(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Math.max on floats returns NaN when either argument is NaN.
                return Float.valueOf(Math.max(((Float) objArr[0]).floatValue(), ((Float) objArr[1]).floatValue()));
            default:
                return null;
        }
    }
}
