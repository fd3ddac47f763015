/*
 * Repository step that sends a stored Location to a remote location service. Its switch handles
 * one case itself, and every other remainder goes to the base class dispatch.
 */
package app.core;

import android.location.Location;
import android.os.IInterface;

public final class LocationUpdate extends BaseRepository
{

    // Read-only Fields
    public final Location location;

    public LocationUpdate(LocationClientImpl context, ClientRegistry listener,
                          Location location)
    {
        super(listener);
        this.location = location;
    }

    // Private Methods
    private Object dispatchNotify(final int n, final Object... array) {
        final int index = n % (KeyState.key() ^ 0x4f9f5f50);
        switch (index) {
            default: {
                // The already reduced index, not the raw code, is passed to the superclass.
                return super.dispatch(index, array);
            }
            case 1: {
                final LocationServiceClient client = (LocationServiceClient) (KeepMarker) array[ 0 ];
                final Location location = this.location;
                final ServiceHelper helper = client.helper;
                // A first call is made on the helper's service before the remote interface is
                // fetched, and the location is then sent through that interface.
                helper.service.dispatch(260407);
                ((RemoteLocationService) (IInterface) helper.service.dispatch(13660)).dispatch(338981, location);
                // After sending, a further dispatch is made on this object with the shared
                // BitMatrix2 result.
                dispatch(376033, BitMatrix2.result);
                return null;
            }
        }
    }

    // Public Methods
    @Override
    public Object dispatch(final int n, final Object... array)
    {
        return this.dispatchNotify(n, array);
    }
}
