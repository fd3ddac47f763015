/*
 * A repository that registers a new EventRouter bound to itself with a listener service reached
 * through a LocationServiceClient's helper; other selectors go to BaseRepository.
 */
package app.core;

import android.os.IInterface;

public final class ListenerRegistrar extends BaseRepository {
    public ListenerRegistrar(LocationClientImpl locationClientImpl, ClientRegistry clientRegistry) {
        super(clientRegistry);
    }

    private Object handleRegister(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                {
                    LocationServiceClient locationServiceClient = (LocationServiceClient) (KeepMarker) args[0];
                    EventRouter eventRouter = new EventRouter(this);
                    ServiceHelper helper = locationServiceClient.helper;
                    // This first service call comes before the one whose result is cast to
                    // ListenerService and receives the router.
                    helper.service.dispatch(172156);
                    ((ListenerService) (IInterface) helper.service.dispatch(228532)).dispatch(24260, eventRouter);
                    return null;
                }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleRegister(i, args);
    }
}
