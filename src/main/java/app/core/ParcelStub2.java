/*
 * Abstract binder stub whose constructor passes a decoded string to InterfaceBinder. Case 1 reads
 * a transaction code, a request Parcel, a reply Parcel and an Integer. For code 1 it reads a
 * PairParcelable from the request, re-dispatches it with selector 323067 and returns true; any
 * other code returns false.
 */
package app.core;

import android.os.Parcel;

public abstract class ParcelStub2 extends InterfaceBinder implements ResultCallbackProxy {

    public ParcelStub2() {
        super(StringDecoder1.decode("",
                (short) KeyMask.apply(SeedSource.value(), -2307),
                (short) (SeedSource.value() ^ 0xffffc61f)));
    }

    private Object dispatchParcel(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
        case 1:
            int transactionCode = (Integer) args[0];
            Parcel parcel = (Parcel) args[1];
            Parcel reply = (Parcel) args[2];
            ((Integer) args[3]).intValue();
            boolean handled = true;
            // only transaction code 1 is handled here
            if (transactionCode == 1) {
                dispatch(323067, (PairParcelable) ParcelWriter2.readParcelable(parcel, PairParcelable.CREATOR));
            } else {
                handled = false;
            }
            return handled;
        default:
            // The reduced code, not the original selector, is what the superclass receives.
            return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchParcel(i, args);
    }
}
