/*
 * Request that holds a PendingIntent. When dispatched with a location service client, it hands
 * that intent and a new CallbackWrapper around itself to the client's remote service interface.
 * Codes that match no case go to TypedBase.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public final class PendingIntentRequest2 extends TypedBase {
    public final PendingIntent pendingIntent;
    public PendingIntentRequest2(PendingIntentHandler handler, ClientRegistry registry, PendingIntent pendingIntent) {
        super(registry);
        this.pendingIntent = pendingIntent;
    }

    private Object dispatch(int id, Object... args) {
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1: {
                LocationServiceClient client = (LocationServiceClient) (ServiceHolder) args[0];
                PendingIntent pendingIntent = this.pendingIntent;
                // A client call with a fixed code runs first, and then a requireNonNull check runs
                // on this request, before any callback is built.
                client.dispatch(80584);
                TimedRecord3.requireNonNull(345336, this, StringDecoder3.decode("", (short) ShortMath2.xor(RandomSeeds.nextSeed(), 4630)));
                // The callback is built around this request and passed, with the pending intent,
                // to the interface obtained from the client.
                CallbackWrapper callback = new CallbackWrapper(this);
                ((RemoteServiceInterface) (IInterface) client.dispatch(203374)).invoke(285370, pendingIntent, callback);
                return null;
            }
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
