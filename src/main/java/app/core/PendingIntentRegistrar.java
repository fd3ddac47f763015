/*
 * Registers a PendingIntent with a remote service on behalf of a client. Selector 1 casts the
 * first argument to the client, calls into it, builds a code string and checks it together with
 * this object through TimedRecord3.requireNonNull. It then passes the stored callback, the pending
 * intent and a CallbackWrapper around this object to the service the client returns. Every other
 * selector goes to TypedBase.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public final class PendingIntentRegistrar extends TypedBase {

    /**
     * callback and pendingIntent are fixed at construction and are passed to the service
     * unchanged.
     */
    public final ItemBundle2 callback;
    public final PendingIntent pendingIntent;

    public PendingIntentRegistrar(
        PendingIntentHandler pendingIntentHandler, ClientRegistry locationListener, ItemBundle2 callback, PendingIntent pendingIntent) {
        super(locationListener);
        this.callback = callback;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return registerPendingIntent(method, args);
    }

    private Object registerPendingIntent(int method, Object... args) {
        int selector = method % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                {
                    ServiceClient6 client = (LocationServiceClient) (KeepMarker) args[0];
                    ItemBundle2 callback = this.callback;
                    PendingIntent pendingIntent = this.pendingIntent;
                    client.dispatch(237901);
                    int key = KeyState.key();
                    short offBase = (short) ((key | 0x2bd9) & (~key | ~11225));
                    int rawKey = KeyState.key();
                    short keyA = (short) ForwardingCollection.xor(rawKey, 21471);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(cp);
                        // The offset subtracted from each code point is the key-derived base plus
                        // the character's position.
                        int offset = offBase + index;
                        int rawValue = category.byteLength(cp) - offset;
                        buffer[index] = category.toCodePoint(CacheLoadTask.add(rawValue, keyA));
                        int rotation = 1;
                        // This inner loop adds one to index by carry propagation. From 3 it goes 3
                        // to 2 with carry 2, then 2 to 0 with carry 4, then 0 to 4 with carry 0,
                        // so index ends at 4.
                        while (rotation != 0) {
                            int xorVal = index ^ rotation;
                            rotation = (index & rotation) << 1;
                            index = xorVal;
                        }
                    }
                    String code = new String(buffer, 0, index);
                    TimedRecord3.requireNonNull(345336, this, code);
                    // The wrapper holds this registrar, so the service's responses to the
                    // registration are routed back here.
                    CallbackWrapper wrapper = new CallbackWrapper(this);
                    RemoteServiceInterface service = (RemoteServiceInterface) (IInterface) client.dispatch(188026);
                    service.dispatch(181054, callback, pendingIntent, wrapper);
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }
}
