/*
 * Wraps a binder and its interface descriptor, and runs parcel transactions through one method
 * that picks its action from a selector. A caller first obtains a data parcel that already carries
 * the descriptor token and writes its arguments into it. It then hands a transaction code and that
 * parcel to the transact branch, which always recycles the data parcel and returns a reply that
 * the caller owns and must recycle. Checked exceptions pass out unchanged through rethrow.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public  class  RemoteProxy2 implements android.os.IInterface
{
    public final android.os.IBinder binder;
    public final String descriptor;
    protected RemoteProxy2(android.os.IBinder paramIBinder, String paramString)
    {
        this.binder = paramIBinder;
        this.descriptor = paramString;
    }

    public static Object dispatchFloor(int paramInt, Object... paramVarArgs)
    {
        float value;
        // Math.floor yields a double that is narrowed back to float and boxed, so 2.7f gives 2.0f
        // and -2.3f gives -3.0f.
        switch(paramInt % (0x4f9f5f50 ^  KeyState.key())) {
            case 4:
                value = ((Float) paramVarArgs[0]).floatValue();
                return (float)Math.floor(value);
            default:
                return null;
        }
    }

    private Object dispatchTransaction(int paramInt, Object... paramVarArgs)
    {
        try {
            Parcel data, reply;
            switch (paramInt % (0x4f9f5f50 ^  KeyState.key())) {
                case 1:
                    data = Parcel.obtain();
                    data.writeInterfaceToken(descriptor);
                    return data;

                case (1410):
                    return binder;
                case (2):
                    int code = (Integer) paramVarArgs[0];
                    data = (Parcel) paramVarArgs[1];

                    reply = Parcel.obtain();
                    try {
                        binder.transact(code, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply; a runtime
                        // exception here recycles the reply before it propagates.
                        reply.readException();
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        data.recycle();
                    }
                    return reply;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return null;
    }

    public Object dispatch(int deadLine, Object... protect)
    {
        return dispatchTransaction(deadLine, protect);
    }

    @Override
    public android.os.IBinder asBinder()
    {
        // No arguments are passed, so the selector must reach a branch that reads none.
        return (IBinder) dispatchTransaction(131868);
    }

    // Rethrows any throwable, including checked ones such as RemoteException, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
