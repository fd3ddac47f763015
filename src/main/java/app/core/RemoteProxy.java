/*
 * Base binder proxy that keeps the remote IBinder and its interface descriptor. The final helpers
 * route through dispatch. obtainRequest starts a request parcel with the interface token.
 * transactForResult returns the reply, and transact checks the reply and then recycles it.
 * transactOneWay sends without a reply. Each transaction case recycles the request it is given.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // The operation is chosen by the remainder of op.
    public Object dispatch(int op, Object... args) {
        try {
            switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
                case 1: {
                    Parcel p = Parcel.obtain();
                    // The interface token lets the receiving side check that the request was meant
                    // for this descriptor.
                    p.writeInterfaceToken(descriptor);
                    return p;
                }
                case 2: {
                    int code = (Integer) args[0];
                    Parcel request = (Parcel) args[1];
                    Parcel reply = Parcel.obtain();
                    try {
                        binder.transact(code, request, reply, 0);
                        // readException rethrows an exception that the remote side wrote into the
                        // reply.
                        reply.readException();
                        return reply;
                    } catch (RuntimeException e) {
                        // On failure the reply is recycled before rethrowing because the caller
                        // never gets it; the request is recycled in every outcome.
                        reply.recycle();
                        throw e;
                    } finally {
                        request.recycle();
                    }
                }
                case 3: {
                    int code = (Integer) args[0];
                    Parcel request = (Parcel) args[1];
                    Parcel reply = Parcel.obtain();
                    try {
                        binder.transact(code, request, reply, 0);
                        reply.readException();
                    } finally {
                        request.recycle();
                        reply.recycle();
                    }
                    return null;
                }
                case 4: {
                    ((Integer) args[0]).intValue();
                    Parcel request = (Parcel) args[1];
                    // One-way calls always use transaction code 2.
                    try {
                        // No reply parcel is passed with FLAG_ONEWAY.
                        binder.transact(2, request, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        request.recycle();
                    }
                    return null;
                }
                case 1410:
                    return binder;
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from transact, such as RemoteException, escape unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes an optional Parcelable under an id. A null value writes a header with length 0 only
     * when nullable is true, and writes nothing otherwise. A non-null value records a position
     * from ParcelHelper, writes the value with the given flags, then passes that position on to
     * complete the header.
     */
    public static Object writeNullableParcelable(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 8: {
                Parcel p = (Parcel) args[0];
                int id = (Integer) args[1];
                Parcelable value = (Parcelable) args[2];
                int afterFlags = (Integer) args[3];
                boolean nullable = (Boolean) args[4];
                if (value == null) {
                    if (nullable) {
                        ParcelHeaders.dispatchStatic(314661, p, id, 0);
                    }
                } else {
                    int lengthPos = (Integer) ParcelHelper.readPosition(138133, p, id);
                    value.writeToParcel(p, afterFlags);
                    ExecutorForwarder.dispatchStatic(188015, p, lengthPos);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        // Alias for dispatch with the same op and arguments.
        return dispatch(op, args);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(70476);
    }

    public final Parcel obtainRequest() {
        return (Parcel) dispatch(191851);
    }

    /**
     * The returned reply belongs to the caller, who must recycle it; the request is recycled here.
     */
    public final Parcel transactForResult(int code, Parcel request) {
        return (Parcel) dispatch(7676, code, request);
    }

    public final void transact(int code, Parcel request) {
        dispatch(245571, code, request);
    }

    public final void transactOneWay(int code, Parcel request) {
        dispatch(46048, code, request);
    }

    // Rethrows checked exceptions from IBinder.transact without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
