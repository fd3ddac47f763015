/*
 * Rebuilds SignedInAccount objects from a Parcel for the Parcelable framework. createFromParcel
 * and newArray both call one integer-selected dispatcher. One case reads a bounded run of tagged
 * fields and then passes the end position to ParcelReader2.verifyParcel. The other case allocates
 * an array. Fields are read in whatever order their tags appear.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@KeepMarker4
public final class MetadataCreator implements Parcelable.Creator {
    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) args[0];
                // The value returned for this parcel is used as the end position that bounds the
                // field loop below.
                int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                // Each field starts at null or zero, so a field missing from the parcel still
                // gives a valid constructor call. A repeated tag overwrites the earlier value.
                String field2 = null;
                int field1 = 0;
                long field8 = 0L;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList features = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    // Each entry begins with an int header. NamedPair4 maps it to a field number
                    // from 1 to 12, and the same header is passed on to the reader for that field.
                    int readInt = parcel.readInt();
                    switch ((Integer) NamedPair4.hasMatch(49886, readInt)) {
                        case 1:
                            field1 = (Integer) TextPairBinder.dispatchStatic(168830, parcel, readInt);
                            break;
                        case 2:
                            field2 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 3:
                            field3 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 4:
                            field4 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 5:
                            field5 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 6:
                            uri = (Uri) StateCreator.readOptional(257081, parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 8:
                            field8 = (Long) ValueBag.dispatchStatic(241744, parcel, readInt);
                            break;
                        case 9:
                            field9 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 10:
                            features = (ArrayList) ParcelState.readTypedList(92096, parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        case 12:
                            field12 = (String) DialogButtonListener.dispatchStatic(372191, parcel, readInt);
                            break;
                        // Unrecognized field numbers go to ParcelUtil2 together with their header
                        // instead of raising an error here.
                        default:
                            ParcelUtil2.dispatchParcel(207200, parcel, readInt);
                            break;
                    }
                }
                ParcelReader2.verifyParcel(260920, parcel, end);
                // The constructor's argument order differs from the field numbering: field8, the
                // long, comes after field7 and before field9.
                return new SignedInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, features, field11, field12);
            case 2602:
                // Allocates an array of the requested length with every slot null. A negative
                // length throws NegativeArraySizeException.
                return new SignedInAccount[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return dispatchInternal(185768, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The length is boxed to pass through the varargs dispatcher, and the result is cast back
        // to an array.
        return (Object[]) dispatchInternal(282703, Integer.valueOf(i));
    }
}
