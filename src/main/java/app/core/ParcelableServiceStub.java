/*
 * A binder stub whose constructor hands RemoteBinder an interface descriptor built by decodeName.
 * Transactions arrive through invoke as a code, a data parcel, a reply parcel and flags. Each
 * known transaction code reads its Parcelable arguments from the data parcel in a fixed order and
 * passes them to invoke with its own operation code. It then writes a no-exception header into
 * reply, and the result reports whether the code was handled.
 */
package app.core;

import android.os.Parcel;

public abstract class ParcelableServiceStub extends RemoteBinder implements RemoteInterface {

    public ParcelableServiceStub() {
        super(decodeName());
    }

    // Decodes the interface descriptor passed to the binder.
    private static String decodeName() {
        short key = (short) (RandomSource.nextInt() ^ 0x5d19);
        int[] data = new int["".length()];

        CharCursor cc = new CharCursor("");
        int count = 0;
        while (cc.hasNext()) {
            int codePoint = cc.nextChar();
            CodePointCategory cpc = CodePointCategory.of(codePoint);
            // Each character is lowered by twice the key plus its position before the category
            // turns it back into a code point.
            data[count] = cpc.toCodePoint(cpc.byteLength(codePoint)
                    - (key + key + count));
            count++;
        }
        return new String(data, 0, count);
    }

    private Object onTransact3(int fun, Object... __) {
        int index = fun % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1: {
                // The arguments arrive in a fixed order: transaction code, incoming data parcel,
                // reply parcel, then flags.
                int code = (Integer) __[0];
                Parcel parcel = (Parcel) __[1];
                Parcel reply = (Parcel) __[2];
                ((Integer) __[3]).intValue();
                boolean handled;
                // Within each case the parcelables are read in the order the sender wrote them.
                // Reading them in another order would hand the wrong bytes to each CREATOR.
                switch (code) {
                    case 3: {
                        this.invoke(268966,
                                ParcelUtils5.readParcelable(parcel, ResolvableStatus.CREATOR),
                                ParcelUtils5.readParcelable(parcel, ParcelableFilter2.CREATOR));
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case 4: {
                        this.invoke(2514,
                                ParcelUtils5.readParcelable(parcel, BitMatrix2.CREATOR));
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case 6: {
                        this.invoke(70849,
                                ParcelUtils5.readParcelable(parcel, BitMatrix2.CREATOR));
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case 7: {
                        this.invoke(279462,
                                ParcelUtils5.readParcelable(parcel, BitMatrix2.CREATOR),
                                ParcelUtils5.readParcelable(parcel, SignedInAccount.CREATOR));
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    case 8: {
                        this.invoke(263270,
                                ParcelUtils5.readParcelable(parcel, ParcelablePayload.CREATOR));
                        reply.writeNoException();
                        handled = true;
                        break;
                    }
                    default:
                        // An unknown transaction code leaves reply untouched and returns false.
                        handled = false;
                }
                return handled;
            }
        }
        // Any operation remainder other than 1 goes to the superclass's invoke.
        return super.invoke(index, __);
    }

    @Override
    public Object invoke(int fun, Object... __) {
        return onTransact3(fun, __);
    }
}
