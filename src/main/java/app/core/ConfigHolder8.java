/*
 * Singleton dispatcher that hands every call to a wrapped delegate. isEnabled reaches the delegate
 * through INSTANCE.dispatch and getDelegateValue, then makes a second dispatch on the resulting
 * Dispatcher136 and reads that result as a boolean.
 */
package app.core;

@KeepMarker4
public final class ConfigHolder8 implements Dispatchable96<Dispatcher136> {
    /**
     * Not final, so the shared instance can be reassigned; isEnabled reads whatever it holds at
     * call time.
     */
    public static ConfigHolder8 INSTANCE = new ConfigHolder8();


    @KeepMarker4
    public final Dispatchable96<Dispatcher136> delegate;

    @KeepMarker4
    private ConfigHolder8(Dispatchable96<Dispatcher136> delegate) { this.delegate = (Dispatchable96<Dispatcher136>) NotificationDrawables10.wrapValue(118949, delegate);}
    public ConfigHolder8() { this((Dispatchable96<Dispatcher136>) PaintStyle.wrap(226391, new FeatureFlag())); }

    private Object getDelegateValue(int op, Object... args) {
        // The opcode is reduced modulo a key-derived value, and only one reduced value is handled;
        // every other value returns null.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {

            case 1439: return (Dispatcher136) delegate.dispatch(212474);

        }
        return null;


    }

    public static Object isEnabled(int op, Object... args) {

        switch (op % (0x4f9f5f50 ^ KeyState.key())) {

            // Unboxes to boolean, so a null from either dispatch throws here instead of returning
            // null.
            case 4: return (boolean) ((Dispatcher136)INSTANCE.dispatch(120386)).dispatch(223828);

        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) { return getDelegateValue(op, args); }
}
