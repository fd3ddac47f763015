/*
 * Abstract task that gives its int to DispatchBase14 and reports remote-call outcomes to its
 * TaskSource2 callback. Case 5 dispatches a ConnectionManager4 with selector 203362. A
 * DeadObjectException is converted by RemoteCallError, reported, then rethrown. A RemoteException
 * is converted and reported only. A RuntimeException is passed on unchanged. Case 4 wraps a
 * BitMatrix2 in an ApiErrorException for the callback, and case 7 passes a RuntimeException to it.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

@KeepMarker4
public abstract class RemoteCallTask2<T> extends DispatchBase14 {
    @KeepMarker4
    public final TaskSource2<T> callback;

    @KeepMarker4
    public RemoteCallTask2(int i, TaskSource2<T> callback) {
        super(i);
        this.callback = callback;
    }

    private Object dispatchRemote(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                BitMatrix2 bitMatrix2 = (BitMatrix2) args[0];
                ((Boolean) this.callback.dispatch(188016, new ApiErrorException(bitMatrix2))).booleanValue();
                return null;
            case 5:
                ConnectionManager4 connectionManager4 = (ConnectionManager4) args[0];
                try {
                    // lets the checked catch clauses below compile
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    dispatch(203362, connectionManager4);
                } catch (DeadObjectException e) {
                    dispatch(23026, (BitMatrix2) RemoteCallError.dispatchError(57569, e));
                    // Thrown from inside a catch clause, so the sibling RemoteException clause
                    // does not catch it again; the caller still sees the dead binder.
                    throw e;
                } catch (RemoteException e) {
                    dispatch(199528, (BitMatrix2) RemoteCallError.dispatchError(57569, e));
                } catch (RuntimeException e) {
                    dispatch(349174, e);
                }
                return null;
            case 6:
                ListenerRegistry4 listenerHolder = (ListenerRegistry4) args[0];
                ((Boolean) args[1]).booleanValue();
                return null;
            case 7:
                ((Boolean) this.callback.dispatch(237897, (RuntimeException) args[0])).booleanValue();
                return null;
            default:
                return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrow without being wrapped. Its RuntimeException
            // return type only lets this throw statement compile.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchRemote(i, args);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
