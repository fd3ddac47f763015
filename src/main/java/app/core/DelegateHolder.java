/*
 * Gives shared access to a Dispatcher obtained through a wrapped delegate. The default constructor
 * wraps a new FeatureFlags with PaintStyle, and the private constructor wraps that again with
 * NotificationDrawables. The static isEnabled reads a boolean through INSTANCE, and dispatch
 * forwards to loadValue, which asks the delegate for the Dispatcher.
 */
package app.core;

@Retained
public final class DelegateHolder implements Dispatchable<Dispatcher> {

    @Retained
    public final Dispatchable<Dispatcher> delegate;

    public static Object isEnabled(int i, Object... objArr) {
        // The case is i modulo a value mixed from KeyState.key(). Only one remainder yields a
        // result, and every other remainder returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return ((Boolean) ((Dispatcher) INSTANCE.dispatch(51320)).dispatch(327427)).booleanValue();
            default:
                return null;
        }
    }

    private Object loadValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Dispatcher) this.delegate.dispatch(120386);
            default:
                return null;
        }
    }

    public DelegateHolder() {
        this((Dispatchable<Dispatcher>) PaintStyle.wrap(226391, new FeatureFlags()));
    }

    public static DelegateHolder INSTANCE = new DelegateHolder();

    @Retained
    private DelegateHolder(Dispatchable<Dispatcher> provider) {
        this.delegate = (Dispatchable<Dispatcher>) NotificationDrawables.wrapValue(118949, provider);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return loadValue(i, objArr);
    }
}
