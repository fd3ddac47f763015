/*
 * Base for a binder stub. The constructor hands InterfaceBinder a descriptor built by decodeName.
 * readFromParcel handles incoming transactions: code 1 reads a ResultPayload and code 2 a
 * ParcelData from the data parcel, and each is re-dispatched for the subclass to handle. Other
 * transaction codes report false, and other dispatch codes go to the parent.
 */
package app.core;

import android.os.Parcel;

public abstract class ParcelableListener extends InterfaceBinder implements RemoteInterface3 {
    
    public ParcelableListener() {
        super(decodeName());
    }
    
    private static String decodeName() {
        // Each code point is combined with its index and two shorts derived from RandomSource3
        // seeds to build the descriptor string.
        int i = RandomSource3.nextInt();
        short s = (short) ((i | 0xffff972d) & (~i | ~-26835));
        short s1 = (short) KeySalt.combine(RandomSource3.nextInt(), -7096);
        int[] codes = new int["".length()];
        CodePointCursor text = new CodePointCursor("");
        int count = 0;
        while (text.hasNext()) {
            int codePoint = text.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            codes[count] = codec.fromInt(IntBlend.combine(IntMix.combine(IntOps.combine(s, count), value), s1));
            count = IntMix.combine(count, 1);
        }
        return new String(codes, 0, count);
    }
    
    private Object readFromParcel(int code, Object... args) {
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                // args[0] is the transaction code, args[1] the incoming data parcel and args[2]
                // the reply parcel.
                int i = (Integer) args[0];
                Parcel parcel = (Parcel) args[1];
                Parcel parcel2 = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                boolean z = true;
                switch (i) {
                    case 1:
                        dispatch(253475, (ResultPayload) ParcelWriter2.read(parcel, ResultPayload.CREATOR));
                        break;
                    case 2:
                        dispatch(372815, (ParcelData) ParcelWriter2.read(parcel, ParcelData.CREATOR));
                        break;
                    default:
                        // Returning false tells the binder layer this transaction code was not
                        // handled.
                        z = false;
                        break;
                }
                return z;
            default:
                // The parent receives the reduced op rather than the raw code.
                return super.dispatch(op, args);
        }
    }
    
    @Override
    public Object dispatch(int code, Object... args) {
        return readFromParcel(code, args);
    }
}
