/*
 * A Binder-side IGmsServiceBroker that decodes incoming transactions itself. onTransact sends each
 * call to dispatchTransaction. There, system-range codes go to Binder, and the interface token is
 * enforced. The callback binder is then resolved. Code 46 passes its request parcel to Ezs and
 * replies with no exception. Every other code has its payload read and is then rejected with
 * UnsupportedOperationException.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

@KeepMarker4
public abstract class GmsServiceBrokerStub extends Binder implements IGmsServiceBroker {
    public GmsServiceBrokerStub() {
        // Registers this object under a descriptor decoded at construction. A same-process
        // queryLocalInterface with that descriptor then returns this stub rather than a proxy.
        attachInterface(this, StringDecoder4.decode("",
                (short) (KeyState.key() ^ 0x5605), (short) KeyMixer3.mix(KeyState.key(), 10065)));
    }

    private Object dispatchTransaction(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    // 16777215 is 0x00FFFFFF, Binder's LAST_CALL_TRANSACTION. Higher codes are
                    // system transactions that the base class handles.
                    if (code > 16777215) {
                        return Boolean.valueOf(super.onTransact(code, data, reply, flags));
                    }
                    // The interface token is rebuilt one code point at a time. Each code point is
                    // mapped to a value, shifted by seed, its index and offset, and then mapped
                    // back.
                    short seed = (short) KeyMixer.mix(KeyState4.key(), 11597);
                    short offset = (short) (KeyState4.key() ^ 0x24f7);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        chars[length] = mapper.fromValue(IntSum.add(IntSum.add(seed + length, value), offset));
                        length++;
                    }
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // so no payload is read for a mismatched interface.
                    data.enforceInterface(new String(chars, 0, length));
                    // The callback binder comes first in every accepted transaction, before any
                    // code-specific fields.
                    IBinder binder = data.readStrongBinder();
                    IGmsCallbacks callbacks;
                    if (binder == null) {
                        callbacks = null;
                    } else {
                        IInterface local = binder.queryLocalInterface(StringDecoder6.decode("",
                                (short) (KeyState4.key() ^ 0xd83), (short) KeyMixer.mix(KeyState4.key(), 32544)));
                        // A same-process IGmsCallbacks is used directly, and a remote binder is
                        // wrapped in a proxy. A null binder leaves callbacks null, and that null
                        // is still passed on.
                        callbacks = local instanceof IGmsCallbacks ? (IGmsCallbacks) local : new GmsCallbacksProxy(binder);
                    }
                    if (code == 46) {
                        // A leading int flag marks whether a ServiceRequestParcel follows, and
                        // zero means null. Both values go to Ezs under a fixed code, so the
                        // handling is whatever branch that code reaches.
                        Ezs(349844, callbacks,
                                data.readInt() != 0 ? (ServiceRequestParcel) ServiceRequestParcel.CREATOR.createFromParcel(data) : null);
                        // The reply header is written only after Ezs returns. If Ezs throws, the
                        // exception leaves through the catch below instead.
                        reply.writeNoException();
                        return Boolean.TRUE;
                    }
                    if (code == 47) {
                        // The optional validation parcel is consumed and discarded before the call
                        // fails.
                        if (data.readInt() != 0) {
                            ValidationRequestParcel.CREATOR.createFromParcel(data);
                        }
                        throw new UnsupportedOperationException();
                    }
                    // Every other transaction is read to its end and then rejected.
                    data.readInt();
                    if (code != 4) {
                        data.readString();
                    }
                    boolean hasBundle;
                    // These are the per-code layouts. Each branch reads the fields that come
                    // before the optional bundle flag. For example, code 10 ends after its string
                    // array with no bundle, and unlisted codes read nothing more.
                    switch (code) {
                        case 1:
                            data.readString();
                            data.createStringArray();
                            data.readString();
                            hasBundle = data.readInt() != 0;
                            break;
                        case 9:
                            data.readString();
                            data.createStringArray();
                            data.readString();
                            data.readStrongBinder();
                            data.readString();
                            hasBundle = data.readInt() != 0;
                            break;
                        case 10:
                            data.readString();
                            data.createStringArray();
                            hasBundle = false;
                            break;
                        case 19:
                            data.readStrongBinder();
                            hasBundle = data.readInt() != 0;
                            break;
                        case 20:
                        case 30:
                            data.createStringArray();
                            data.readString();
                            hasBundle = data.readInt() != 0;
                            break;
                        case 34:
                            data.readString();
                            hasBundle = false;
                            break;
                        case 2:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 23:
                        case 25:
                        case 27:
                        case 37:
                        case 38:
                        case 41:
                        case 43:
                            hasBundle = data.readInt() != 0;
                            break;
                        default:
                            hasBundle = false;
                            break;
                    }
                    if (hasBundle) {
                        // The bundle is parsed only to consume it, and the result is dropped.
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    throw new UnsupportedOperationException();
                }
                case 1410:
                    // This branch makes asBinder return the stub itself when its code lands here.
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The catch also sees the UnsupportedOperationException thrown above and rethrows it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object Ezs(int i, Object... args) {
        // External callers of Ezs reach the same dispatcher that onTransact uses.
        return dispatchTransaction(i, args);
    }

    @Override
    @KeepForSdk
    @KeepMarker4
    public IBinder asBinder() {
        return (IBinder) dispatchTransaction(266163, new Object[0]);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The arguments are boxed for the varargs call. A null result from the dispatcher would
        // throw NullPointerException on unboxing.
        return ((Boolean) dispatchTransaction(211038, Integer.valueOf(i), parcel, parcel2, Integer.valueOf(i2))).booleanValue();
    }

    // Rethrows checked exceptions from super.onTransact without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable escape. The method never returns normally.
        throw (T) thrown;
    }
}
