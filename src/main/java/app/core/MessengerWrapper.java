/*
 * Wraps a messaging endpoint so it can be sent inside a Parcel. On Lollipop and later it holds a
 * platform Messenger; on earlier versions it holds a DispatchBinder built from the given binder or
 * handler. Each constructor sets exactly one of the two fields, and the branches in
 * dispatchInternal test messenger first and fall back to binderWrapper. equals, hashCode and
 * writeToParcel each pass a fixed code to dispatchInternal, whose branch is chosen by the
 * remainder against a key-derived value. Equality and the hash are built from IBinder values
 * returned by dispatch calls.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class MessengerWrapper implements Parcelable {

    public MessengerWrapper(IBinder target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messenger = new Messenger(target);
        } else {
            binderWrapper = new MessageBinderProxy(target);
        }
    }

    @KeepMarker4
    @KeepForSdk
    public MessengerWrapper(Handler target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messenger = new Messenger(target);
        } else {
            binderWrapper = new HandlerDispatchBinder(target);
        }
    }

    public static Object readSendingUid(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                Message message = (Message) objArr[0];
                // Before Lollipop there is no sendingUid on the platform Message, so the value is
                // read from arg2, and older senders must put it there.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? message.sendingUid : message.arg2;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return ((Integer)dispatchInternal(274082, new Object[0])).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean)dispatchInternal(170577, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer)dispatchInternal(171003, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchInternal(207044, new Object[]{out, Integer.valueOf(flags)});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Any throwable from a branch, including a RemoteException from send, leaves through
        // rethrow unchanged and unwrapped.
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    return messenger != null ? messenger.getBinder() : binderWrapper.asBinder();
                case 2:
                    Message message = (Message) objArr[0];
                    if (messenger != null) {
                        messenger.send(message);
                        return null;
                    } else {
                        binderWrapper.dispatch(161842, message);
                        return null;
                    }
                case 1655:
                    // Zero means the contents need no special handling, such as file descriptors.
                    return Integer.valueOf(0);
                case 1749:
                    boolean equal = false;
                    // A null argument compares unequal. An argument that is not a MessengerWrapper
                    // raises ClassCastException, which is caught and reported as unequal.
                    if (objArr[0] != null) {
                        try {
                            equal = ((IBinder) dispatch(234058, new Object[0])).equals((IBinder) ((MessengerWrapper) objArr[0]).dispatch(199525, new Object[0]));
                        } catch (ClassCastException e) {
                            return Boolean.valueOf(equal);
                        }
                    }
                    return Boolean.valueOf(equal);
                case 2175:
                    return Integer.valueOf(((IBinder)dispatch(3838, new Object[0])).hashCode());
                case 3683:
                    ((Parcel) objArr[0]).writeStrongBinder(messenger != null ? messenger.getBinder() : binderWrapper.asBinder());
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the original throwable
        // escapes unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    @KeepMarker4
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = (Parcelable.Creator) new BinderCreator();

    /**
     * Only one of these two fields is non-null in an instance, chosen by SDK level in the
     * constructor.
     */
    public DispatchBinder binderWrapper;
    public Messenger messenger;
}
