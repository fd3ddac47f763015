/*
 * Bundles a sender, an encoded payload, a data store and a settings lookup, captured at
 * construction, so that a Runnable can later pass all four to EventSender.processRequest. Both run
 * and the public dispatch go through execute, which makes that call only when the id's remainder
 * by a KeyState-derived divisor equals 3173, and otherwise does nothing; it returns null in both
 * cases.
 */
package app.core;

public final class NotificationTask implements Runnable {

    public final EventSender sender;

    public final EncodedPayload payload;

    public final DataStore dataStore;

    public final SettingsLookup settings;

    /**
     * Stores the four references as given, without null checks; they are read only when execute
     * reaches the processRequest call.
     */
    public NotificationTask(EventSender eventSender, EncodedPayload encodedPayload, DataStore dataStore, SettingsLookup settingsLookup) {
        this.sender = eventSender;
        this.payload = encodedPayload;
        this.dataStore = dataStore;
        this.settings = settingsLookup;
    }

    private Object execute(int i, Object... objArr) {
        // The divisor is recomputed from KeyState.key() on each call, and objArr is never read;
        // the four fields go to processRequest in constructor order, after the constant 53721.
        if ((i % (0x4f9f5f50 ^ KeyState.key())) == 3173) {
            EventSender.processRequest(53721, this.sender, this.payload, this.dataStore, this.settings);
            return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    @Override // java.lang.Runnable
    public void run() {
        execute(129794, new Object[0]);
    }
}
