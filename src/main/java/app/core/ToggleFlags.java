/*
 * A singleton whose dispatch returns the Invokable8 held by a wrapped delegate. The static
 * isEnabledAny reads a Boolean from that Invokable8, using a different pair of op codes in each of
 * its two branches.
 */
package app.core;

@Keep2
public final class ToggleFlags implements Dispatchable96<Invokable8> {
    /**
     * INSTANCE is static but not final, so it can be replaced after class initialization.
     */
    public static ToggleFlags INSTANCE = new ToggleFlags();
    @Keep2
    public final Dispatchable96<Invokable8> delegate;

    private Object getDelegateValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Invokable8) this.delegate.dispatch(316073, new Object[0]);
            default:
                return null;
        }
    }

    public ToggleFlags() {
        // The default delegate wraps a new FeatureFlags11 through PaintStyle.wrap.
        this((Dispatchable96<Invokable8>) PaintStyle.wrap(226391, new FeatureFlags11()));
    }

    @Keep2
    private ToggleFlags(Dispatchable96<Invokable8> dispatchable96) {
        // The delegate passed in is wrapped again by NotificationDrawables10.wrapValue before it
        // is stored.
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, dispatchable96);
    }

    public static Object isEnabledAny(int i, Object... objArr) {
        Object valueOf;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Each branch asks INSTANCE for the Invokable8 and unboxes its Boolean result.
                valueOf = Boolean.valueOf(((Boolean) ((Invokable8) INSTANCE.dispatch(339095, new Object[0])).dispatch(127903, new Object[0])).booleanValue());
                break;
            case 5:
                valueOf = Boolean.valueOf(((Boolean) ((Invokable8) INSTANCE.dispatch(16787, new Object[0])).dispatch(108560, new Object[0])).booleanValue());
                break;
            default:
                return null;
        }
        return valueOf;
    }

    @Override // app.core.Dispatchable96
    public Object dispatch(int op, Object... args) {
        return getDelegateValue(op, args);
    }
}
