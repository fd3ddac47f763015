/*
 * A queued call that carries an interval and a PendingIntent to a connected client. When handled
 * with reduced selector 1, it prepares the client, requires a non-null intent and a non-negative
 * interval, then forwards interval, true and intent to the client's remote interface. Finally it
 * reports BitMatrix2.DEFAULT as the outcome; every other selector goes to TypedBase.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public final class PendingIntentTask extends TypedBase {
    public final long interval;
    public final PendingIntent intent;
    
    public PendingIntentTask(PendingIntentHandler handler, ClientRegistry token, long interval, PendingIntent pendingIntent) {
        super(token);
        this.interval = interval;
        this.intent = pendingIntent;
    }
    
    private Object handle(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1: {
                // args[0] must be a LocationServiceClient; any other client type fails this cast
                // with ClassCastException before any call is made.
                ServiceClient to = (LocationServiceClient) (ApiClient) args[0];
                long interval = this.interval;
                PendingIntent pendingIntent = this.intent;
                to.dispatch(103606);
                Object checkedIntent = AttrIds12.requireNonNull(38372, pendingIntent);
                // Zero is accepted as a valid interval; only negative values fail, and the result
                // goes to ArgumentCheck together with the message.
                boolean validInterval = interval >= 0L;
                String message = StringDecoder3.decode("", (short) BitMixer.xor(KeyState.key(), 10124));
                ArgumentCheck.dispatch(257080, validInterval, message);
                ((RemoteServiceInterface) (IInterface) to.dispatch(72916)).dispatch(196706, interval, true, pendingIntent);
                // The default status is reported only after the remote call returns, so an
                // exception in any earlier step skips it.
                dispatch(222553, BitMatrix2.DEFAULT);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }
    
    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
