/*
 * Carries a PendingIntent and, for one opcode remainder, hands it to a remote service interface
 * taken from the client passed in, then records a default result. Every other opcode is delegated
 * to TypedBase.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public final class PendingIntentAction extends TypedBase {
    public final PendingIntent pendingIntent;

    public PendingIntentAction(PendingIntentHandler pendingIntentHandler, ClientRegistry registry, PendingIntent pendingIntent) {
        super(registry);
        this.pendingIntent = pendingIntent;
    }

    /**
     * Remainder 1 expects args[0] to be a LocationServiceClient. It runs one client step, requires
     * the intent to be non-null, sends it to the service interface, and records
     * ResultCodes.DEFAULT through invoke. Other cases pass the already-reduced opcode on to the
     * superclass.
     */
    private Object handle(int i, Object... args) {
        int opcode = i % (0x4f9f5f50 ^ KeyState.key());
        switch (opcode) {
            case 1: {
                ServiceClient client = (LocationServiceClient) (ApiClient) args[0];
                PendingIntent pendingIntent = this.pendingIntent;
                client.dispatch(107443);
                AttrIds12.requireNonNull(38372, pendingIntent);
                ((RemoteService) (IInterface) client.dispatch(245581)).dispatch(341828, pendingIntent);
                invoke(237901, ResultCodes.DEFAULT);
                return null;
            }
            default:
                return super.invoke(opcode, args);
        }
    }

    @Override // app.core.TypedBase
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
