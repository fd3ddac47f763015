/*
 * A Binder that registers itself as the local IInterface under the descriptor given to its
 * constructor. It funnels asBinder, onTransact and invoke through one code-keyed dispatch method.
 * The transaction case gives codes above 0xFFFFFF to the base Binder and checks the interface
 * token for all others. Anything still unhandled goes to a further invoke call. equalsSafe is a
 * static equality helper that tolerates null.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceBinder extends Binder implements IInterface {
    private static MarkerInterface3 instanceCache;

    protected InterfaceBinder(String str) {
        // Registering this object for the descriptor lets queryLocalInterface hand it straight to
        // in-process callers.
        attachInterface(this, str);
    }

    public Object dispatch(int code, Object... args) {
        try {
            Object result;
            int key = KeyState.key();
            switch (code % (0x4f9f5f50 ^ key)) {
                case 1410:
                    result = this;
                    break;
                case 1:
                    {
                        ((Integer) args[0]).intValue();
                        Parcel parcel = (Parcel) args[1];
                        Parcel parcel2 = (Parcel) args[2];
                        ((Integer) args[3]).intValue();
                        result = false;
                        break;
                    }
                case 9:
                    {
                        int intValue = ((Integer) args[0]).intValue();
                        Parcel parcel = (Parcel) args[1];
                        Parcel parcel2 = (Parcel) args[2];
                        int flags = ((Integer) args[3]).intValue();
                        boolean handled;
                        // Codes above 16777215 (Binder.LAST_CALL_TRANSACTION) are system
                        // transactions, so the base Binder handles them. User codes must first
                        // pass enforceInterface, which throws SecurityException if the caller
                        // wrote a different token.
                        if (intValue > 16777215) {
                            handled = super.onTransact(intValue, parcel, parcel2, flags);
                        } else {
                            parcel.enforceInterface(this.getInterfaceDescriptor());
                            handled = false;
                        }
                        // When nothing has handled the transaction, the same four arguments are
                        // sent again through invoke under another code. The reply is unboxed as a
                        // Boolean, so that case must return a Boolean or this line throws.
                        result = handled ? true
                                : ((Boolean) invoke(76741, Integer.valueOf(intValue), parcel, parcel2,
                                Integer.valueOf(flags))).booleanValue();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            // rethrow relies on generic erasure to throw any Throwable, checked or not, unchanged,
            // without wrapping or declaring it.
            throw rethrow(th);
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(51291);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int flags) {
        return (boolean) dispatch(19194, i, parcel, parcel2, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


    public static Object equalsSafe(int code, Object... args) {
        int key = KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 8:
                // Two nulls count as equal; otherwise the first argument's equals decides. For
                // example, (null, null) gives true and (null, "a") gives false.
                return args[0] == null ? args[1] == null : args[0].equals(args[1]);

        }
        return null;

    }
}
