/*
 * Acts as the client side of a binder interface. Each dispatch case packs its arguments into a
 * Parcel, sends it as a single transaction, and reads either an int or a Bundle from the reply.
 * Every case first gets a fresh data Parcel through a call back into this same dispatch method. It
 * then writes a leading int followed by strings, a string list or bundles. Finally it passes that
 * Parcel, with a transaction code, to another self-dispatch that returns the reply. The reply is
 * recycled once its value has been read. Command codes are reduced modulo a divisor derived from
 * KeyState.key().
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

//RPC
public final class LocationServiceProxy extends RemoteProxy2 implements Dispatcher81 {

    /**
     * The interface descriptor is decoded here and passed to the parent together with the binder.
     */
    public LocationServiceProxy(IBinder iBinder) {
        super(iBinder,
        ContinuationState2.decodeString("",
                        (short) (RandomSource.nextInt() ^ 17346)));
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        int reduced = cmd % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            // Sends transaction 5 with leading int 3 and two strings, and returns the int read
            // from the reply. args[0] is only unboxed, so it must be a non-null Integer even
            // though its value is not sent.
            case 204: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                // The fields must be written in exactly the order the remote side reads them, or
                // every later field is misread.
                Parcel data = (Parcel) dispatch(180340);
                data.writeInt(3);
                data.writeString(first);
                data.writeString(second);
                Parcel reply = (Parcel) dispatch(107438, 5, data);
                int readInt = reply.readInt();
                // Recycling returns the reply Parcel to its pool, so its value must be read before
                // this call.
                reply.recycle();
                return readInt;
            }
            // Sends transaction 902 with leading int 9, two strings and one bundle. Returns a
            // Bundle parsed from the reply with Bundle.CREATOR.
            case 385: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                Parcel data = (Parcel) dispatch(95926);
                data.writeInt(9);
                data.writeString(first);
                data.writeString(second);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(310799, 902, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 7 with leading int 5, a string, a string list, two more strings
            // and a null string slot. The reply is read as a Bundle.
            case 417: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                List list = (List) args[2];
                String second = (String) args[3];
                String third = (String) args[4];
                // read but not sent; null goes in its place
                String fourth = (String) args[5];
                Parcel data = (Parcel) dispatch(161155);
                data.writeInt(5);
                data.writeString(first);
                data.writeStringList(list);
                data.writeString(second);
                data.writeString(third);
                data.writeString(null);
                Parcel reply = (Parcel) dispatch(122786, 7, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 10 with leading int 7, two strings and a bundle. Unlike the cases
            // that return a Bundle, this one returns a plain int from the reply.
            case 465: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                Parcel data = (Parcel) dispatch(211036);
                data.writeInt(7);
                data.writeString(first);
                data.writeString(second);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(283940, 10, data);
                int readInt = reply.readInt();
                reply.recycle();
                return readInt;
            }
            // Only this case and the 1291 case send the caller's args[0] as the leading int rather
            // than a fixed value. Sends transaction 8 with four strings and a bundle, and returns
            // a Bundle.
            case 809: {
                int version = (Integer) args[0];
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                String fourth = (String) args[4];
                Bundle bundle = (Bundle) args[5];
                Parcel data = (Parcel) dispatch(303124);
                data.writeInt(version);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                data.writeString(fourth);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(280103, 8, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 9 with leading int 6, three strings and a bundle. The reply holds
            // a Bundle.
            case 852: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                Bundle bundle = (Bundle) args[4];
                Parcel data = (Parcel) dispatch(260917);
                data.writeInt(6);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(379865, 9, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 3 with leading int 3, three strings and a null in the fourth
            // string slot. The reply holds a Bundle.
            case 895: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                // read but not sent; null goes in its place
                String fourth = (String) args[4];
                Parcel data = (Parcel) dispatch(92089);
                data.writeInt(3);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                data.writeString(null);
                Parcel reply = (Parcel) dispatch(23024, 3, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 1 with the caller's int and two strings, and returns an int. It
            // uses the same helper code, 107438, as the transaction-5 case.
            case 1291: {
                int version = (Integer) args[0];
                String first = (String) args[1];
                String second = (String) args[2];
                Parcel data = (Parcel) dispatch(141970);
                data.writeInt(version);
                data.writeString(first);
                data.writeString(second);
                Parcel reply = (Parcel) dispatch(107438, 1, data);
                int readInt = reply.readInt();
                reply.recycle();
                return readInt;
            }
            // Sends transaction 12 with leading int 9, two strings and a bundle. This is the same
            // payload shape as the 902 case, under a different transaction code.
            case 1450: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                Parcel data = (Parcel) dispatch(237895);
                data.writeInt(9);
                data.writeString(first);
                data.writeString(second);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(226385, 12, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 4 with leading int 3 and three strings, with no bundle. The reply
            // holds a Bundle.
            case 2219: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                Parcel data = (Parcel) dispatch(57556);
                data.writeInt(3);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                Parcel reply = (Parcel) dispatch(226385, 4, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 901 with leading int 10, two strings and two bundles. The bundles
            // are written in argument order, so args[3] comes before args[4] on the wire.
            case 2398: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                Bundle secondBundle = (Bundle) args[4];
                Parcel data = (Parcel) dispatch(353005);
                data.writeInt(10);
                data.writeString(first);
                data.writeString(second);
                ParcelableHelper.parcelIO(168832, data, bundle);
                ParcelableHelper.parcelIO(168832, data, secondBundle);
                Parcel reply = (Parcel) dispatch(306962, 901, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 2 with leading int 3, two strings and a bundle. The reply holds a
            // Bundle.
            case 2446: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                Parcel data = (Parcel) dispatch(287776);
                data.writeInt(3);
                data.writeString(first);
                data.writeString(second);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(191852, 2, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 11 with leading int 9, three strings and a bundle, and returns a
            // Bundle.
            case 3580: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                Bundle bundle = (Bundle) args[4];
                Parcel data = (Parcel) dispatch(161155);
                data.writeInt(9);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(337658, 11, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
            // Sends transaction 801 with leading int 8, three strings and a bundle, and returns a
            // Bundle.
            case 3798: {
                ((Integer) args[0]).intValue();
                String first = (String) args[1];
                String second = (String) args[2];
                String third = (String) args[3];
                Bundle bundle = (Bundle) args[4];
                Parcel data = (Parcel) dispatch(226384);
                data.writeInt(8);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                ParcelableHelper.parcelIO(168832, data, bundle);
                Parcel reply = (Parcel) dispatch(218711, 801, data);
                Bundle response = (Bundle) ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return response;
            }
        }
        // Any remainder without a case here goes to the parent's dispatch with the reduced value,
        // not the original cmd.
        return super.dispatch(reduced, args);
    }
}
