/*
 * Exposes one shared gate whose delegate is a FeatureFlags15 wrapped twice: by PaintStyle in the
 * public constructor and by NotificationDrawables10 in the private one. isEnabled asks INSTANCE's
 * dispatch for a Dispatcher25 and unboxes that dispatcher's Boolean reply. handle's only case
 * returns the Dispatcher25 that the delegate gives for code 319910.
 */
package app.core;

@KeepMarker4
public final class FeatureGate implements Dispatchable96<Dispatcher25> {
    /**
     * Created when the class loads; it is public and not final, so isEnabled reads whatever
     * instance is stored at each call.
     */
    public static FeatureGate INSTANCE = new FeatureGate();
    @KeepMarker4
    public final Dispatchable96<Dispatcher25> delegate;

    public FeatureGate() {
        this((Dispatchable96<Dispatcher25>) PaintStyle.wrap(226391, new FeatureFlags15()));
    }

    @KeepMarker4
    private FeatureGate(Dispatchable96<Dispatcher25> delegate) {
        this.delegate = (Dispatchable96<Dispatcher25>) NotificationDrawables10.wrapValue(118949, delegate);
    }

    // Codes are reduced modulo a runtime key before a case is chosen.
    public static Object isEnabled(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // A null dispatcher, or a null or non-Boolean reply, throws here instead of
                // returning false.
                return ((Boolean) ((Dispatcher25) INSTANCE.dispatch(151082)).dispatch(143251)).booleanValue();
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Dispatcher25) this.delegate.dispatch(319910);
            default:
                // Any other code gives null, which isEnabled cannot cast and call on.
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
