/*
 * Extends SessionController for API 23 and later. The overridden dispatch passes every call to
 * dispatchRemote, which handles one reduced op itself and hands every other op to the superclass's
 * dispatch.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(23)
public class RemoteBinderCompat extends SessionController {
    public RemoteBinderCompat(Context context, SessionToken token) throws RemoteException {
        super(context, token);
    }

    private Object dispatchRemote(int op, Object... args) {
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {

            case 1699:
                // Wraps the session info from MediaControllers for the current controller in a
                // PlaybackTransportWrapper, or returns null when there is none.
                Object sessionInfo = MediaControllers.dispatch(145810, controller);
                return sessionInfo != null
                        ? new
                        PlaybackTransportWrapper(sessionInfo) : null;

            // The superclass receives the already reduced op, not the original one.
            default: return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchRemote(op, args);
    }
}
