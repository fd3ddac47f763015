/*
 * Holds a PendingIntent and, under selector remainder 1, sends it to a location service client. It
 * wraps itself in an EventRouter, makes the 64720 call on the helper's service, then gives the
 * CookieSigner it obtains an UpdateRequest with code 2, the intent and the router's binder.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public final class PendingIntentRequest3 extends BaseRepository {

    public final PendingIntent pendingIntent;

    public PendingIntentRequest3(final LocationClientImpl lic, final ClientRegistry iCallback, final PendingIntent pendingIntent) {
        super(iCallback);
        this.pendingIntent = pendingIntent;
    }

    private Object sendPendingIntent(int selector, Object... args) {
        final int index = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                final LocationServiceClient service = (LocationServiceClient) args[0];
                final IInterface listener = new EventRouter(this);
                final PendingIntent intent = this.pendingIntent;
                final ControllerInfo controllerInfo1 = service.helper;
                // The 64720 call comes before the CookieSigner is fetched. Other remainders go to
                // the superclass as the reduced index.
                controllerInfo1.service.dispatch(64720);
                final CookieSigner cookieSigner = (CookieSigner) controllerInfo1.service.dispatch(355153);
                cookieSigner.dispatch(216357, new UpdateRequest(2, null, null, intent, null, listener != null ? listener.asBinder() : null));
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return sendPendingIntent(selector, args);
    }
}
