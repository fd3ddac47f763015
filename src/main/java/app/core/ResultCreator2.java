/*
 * Rebuilds ParcelableFilter2 objects from a Parcel by reading tagged fields until a stored end
 * position, and makes arrays of that type for Parcelable.Creator. A separate static path wraps a
 * callback, passes it to a service client inside a ResultPoster, and returns the value read back
 * from the wrapper, checking the callback when that value equals Rr.k.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.Rr;
import app.core.aPk;

@KeepMarker4
public final class ResultCreator2 implements Parcelable.Creator {
    private Object dispatch(int methodId, Object... args) {
        Object result;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                {
                    Parcel parcel = (Parcel) args[0];
                    // The end offset is read first; fields are read until the data position
                    // reaches it, and the position is checked against it once the loop ends.
                    int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                    int kind = 0;
                    Intent intentValue = null;
                    int rcValue = 0;
                    while (parcel.dataPosition() < end) {
                        int marker = parcel.readInt();
                        // Field ids 1 to 3 fill kind, rcValue and the optional Intent; other ids
                        // go to a helper together with their marker. Fields absent from the parcel
                        // keep their defaults of 0, 0 and null.
                        int fieldId = (Integer) NamedPair4.hasMatch(49886, marker);
                        switch (fieldId) {
                            case 1:
                                kind = (Integer) TextPairBinder.dispatchStatic(168830, parcel, marker);
                                break;
                            case 2:
                                rcValue = (Integer) TextPairBinder.dispatchStatic(168830, parcel, marker);
                                break;
                            case 3:
                                Parcelable.Creator<Intent> creator = Intent.CREATOR;
                                intentValue = (Intent) (Parcelable) StateCreator.readOptional(257081, parcel, marker, creator);
                                break;
                            default:
                                ParcelUtil2.dispatchParcel(207200, parcel, marker);
                                break;
                        }
                    }
                    ParcelReader2.verifyParcel(260920, parcel, end);
                    // The arguments go in the order kind, rcValue, Intent.
                    result = new ParcelableFilter2(kind, rcValue, intentValue);
                    break;
                }
            case 2602:
                // Returns an array of the requested length whose entries are all null, as newArray
                // expects.
                result = new ParcelableFilter2[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object runWithResult(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    ServiceClientBase client = (ServiceClientBase) args[0];
                    ValueBundle state = (ValueBundle) args[1];
                    Dispatchable124 callback = (Dispatchable124) args[2];
                    // The callback is resolved and wrapped in aPk; the client gets that wrapper
                    // inside a ResultPoster, and the wrapper is then asked for its result.
                    aPk safeContinuation = new aPk<>(ContinuationHelper.resolve(callback));
                    client.invoke(333829, state, new ResultPoster(safeContinuation));
                    Object result = safeContinuation.invoke(372190);
                    if (result == Rr.k) {
                        ElapsedTime.checkArgument(337665, callback);
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(5429, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(205963, size);
    }
}
