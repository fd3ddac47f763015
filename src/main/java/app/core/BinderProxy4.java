/*
 * Wraps a remote IBinder and its interface descriptor and makes Binder calls through one
 * integer-coded entry point, transactImpl, which dispatch and asBinder both reach. A caller first
 * obtains a data Parcel already stamped with the descriptor and fills it. It then hands the code
 * and parcel to one of three calls: a synchronous call that returns the reply, a synchronous call
 * that discards it, or a one-way call. Those calls recycle the data parcel themselves, so the
 * caller must not touch it afterwards. The static writeByteArrays writes a two-dimensional byte
 * array into a parcel between a recorded start position and a closing helper call.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy4 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BinderProxy4(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

/**
 * The operation is reduced modulo 0x4f9f5f50 ^ KeyState.key(), and the remainder picks the case,
 * so callers pass larger numbers such as 70476 that match a label only after reduction; unmatched
 * codes return null.
 */
private Object transactImpl(int operation, Object... args) {
        try {
            switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
                case 1: {
                    // The returned parcel belongs to the caller, who fills it and passes it back
                    // as args[1] to one of the transact cases.
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(this.descriptor);
                    return obtain;
                }
                case 2: {
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, reply, 0);
                        // readException turns an exception written by the remote side into a local
                        // throw, so a reply that gets past this line holds a normal result.
                        reply.readException();
                        return reply;
                    } catch (RuntimeException e2) {
                        reply.recycle();
                        throw e2;
                    } finally {
                        // The data parcel is recycled on every path, whether transact succeeds or
                        // throws.
                        data.recycle();
                    }
                }
                case 3: {
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply2 = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, reply2, 0);
                        reply2.readException();
                    } finally {
                        data.recycle();
                        reply2.recycle();
                    }
                    return null;
                }
                case 4: {
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                        // does not wait for the remote side.
                        this.remote.transact(code, data, null, 1);
                        return null;
                    } finally {
                        data.recycle();
                    }
                }
                case 1410:
                    return this.remote;
                default:
                    return null;
            }
        } catch (Throwable error) {
            // Any Throwable, including checked exceptions such as RemoteException, leaves
            // unchanged and unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * Generic sneaky throw: the unchecked cast lets a checked exception pass a method that
     * declares none, and the RuntimeException return type exists only so callers can write throw
     * rethrow(e); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public static Object writeByteArrays(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                Parcel out = (Parcel) args[0];
                int escapedFlag = ((Integer) args[1]).intValue();
                byte[][] payload = (byte[][]) args[2];
                boolean missingStrategy = ((Boolean) args[3]).booleanValue();
                // A null payload writes nothing unless missingStrategy is set, in which case
                // ParcelHeaders.dispatchStatic is called with a trailing 0 instead of an array
                // body.
                if (payload == null) {
                    if (missingStrategy) {
                        ParcelHeaders.dispatchStatic(314661, out, escapedFlag, 0);
                        return null;
                    }
                    return null;
                }
int start = ((Integer) ParcelHelper.readPosition(138133, out, escapedFlag)).intValue();
                int count = payload.length;
                // The element count comes first so a reader knows how many arrays follow; a null
                // element is still written, as Parcel.writeByteArray(null) stores length -1.
                out.writeInt(count);
                for (int i = 0; i < count; i = IntMath2.add(i, 1)) {
                    out.writeByteArray(payload[i]);
                }
                // Closes the section opened at start with the same call and code that
                // ParcelFinisher2.finishParcel makes.
                ExecutorForwarder.dispatchStatic(188015, out, start);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return transactImpl(operation, args);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) transactImpl(70476);
    }
}
