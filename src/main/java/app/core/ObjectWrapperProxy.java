/*
 * Client-side binder proxy. The constructor hands the IBinder and a descriptor string built by
 * decodeName to RemoteProxy, and invoke maps selectors to two remote transactions. Transaction 1
 * returns a strong binder that AtomicFileIo turns into an IObjectWrapper; transaction 2 returns an
 * int. Each reply Parcel is read before it is recycled. The static lookupHandler resolves a name
 * to a ScopedName, passing a null name or a null result to ConfigRegistry2.throwFormattedError.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperProxy extends RemoteProxy implements Service2 {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, decodeName());
    }

    // Decodes the interface descriptor passed to the base proxy
    private static String decodeName() {
        int seed = KeySeed.value();
        // Both keys derive from KeySeed.value(); each code point has key plus its position
        // subtracted, then key1 added.
        short key = (short) (~23766 & seed | ~seed & 0x5cd6);
        short key1 = (short) KeyMix.mix(KeySeed.value(), 19274);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codePoints[count] = codec.fromInt(CacheLoadTask.add(codec.toInt(c) - (key + count), key1));
            // The carry loop adds one to count, which serves as both the write position and the
            // final string length.
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        return new String(codePoints, 0, count);
    }

    private Object remoteDispatch(int what, Object... arguments) {
        int dispatchKey = what % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 379:
                Parcel reply = transactForResult(1, obtainRequest());
                IObjectWrapper wrapper = (IObjectWrapper) AtomicFileIo.dispatchFileIo(341497, reply.readStrongBinder());
                // Recycling happens only after readStrongBinder, because a recycled Parcel can be
                // handed out again.
                reply.recycle();
                return wrapper;
            case 820:
                Parcel reply2 = transactForResult(2, obtainRequest());
                int readInt = reply2.readInt();
                reply2.recycle();
                return Integer.valueOf(readInt);
            default:
                return super.invoke(dispatchKey, arguments);
        }
    }

    @Override
    public Object invoke(int what, Object... arguments) {
        return remoteDispatch(what, arguments);
    }

    public static Object lookupHandler(int what, Object... arguments) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                String lookup = (String) arguments[0];
                if (lookup == null) {
                    ConfigRegistry2.throwFormattedError(164992, 2);
                }
                ScopedName scopedName = (ScopedName) BooleanBoxer.instance.dispatch(333821, (NamedFlag) ViewIds10.fromString(107438, lookup));
                if (scopedName == null) {
                    ConfigRegistry2.throwFormattedError(164992, 3);
                }
                return scopedName;
            default:
                return null;
        }
    }
}
