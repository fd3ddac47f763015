/*
 * Keeps an UpdateRequest2, a CollectionOps2 source and a Looper for a request sent to a
 * LocationServiceClient. One reduced code passes the client a config built from the holder, the
 * source wrapped through LoadRequest with the looper resolved by AnimationConstants.orMainLooper
 * and the simple name of CollectionOps2, and an EventRouter bound to this object as callback.
 * Other codes go to BaseRepository.
 */
package app.core;

import android.os.Looper;

public final class ThreadBoundRequest extends BaseRepository {
    public final UpdateRequest2 holder;
    public final CollectionOps2 source;
    public final Looper looper;

    public ThreadBoundRequest(ClientContext client, ClientRegistry registry, UpdateRequest2 holder, CollectionOps2 source, Looper looper) {
        super(registry);
        this.holder = holder;
        this.source = source;
        this.looper = looper;
    }

    private Object dispatchRequest(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1: {
                LocationServiceClient proxy = (LocationServiceClient) args[0];
                // The router holds this object, so results come back through it.
                EventRouter callback = new EventRouter(this);
                proxy.dispatch(76743, ConnectionConfig2.fromHeader(holder), (CallbackHolder) LoadRequest.wrapResult(23025, source, (Looper) AnimationConstants.orMainLooper(176504, looper), CollectionOps2.class.getSimpleName()), callback);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchRequest(code, args);
    }
}
