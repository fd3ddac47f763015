/*
 * Wraps a Dispatchable96 that yields Dispatchable13 providers, used mainly through the shared
 * DEFAULT_INSTANCE. Each static case first asks that instance for a provider, then asks the
 * provider for a Boolean. The no-argument constructor gets the delegate by passing a new
 * BaseProvider to ProviderFactory, and the private constructor then wraps it with
 * NotificationDrawables10.wrapValue.
 */
package app.core;

@KeepMarker4
public final class ProviderWrapper implements Dispatchable96<Dispatchable13> {
    /**
     * DEFAULT_INSTANCE is public and not final, so reassigning it changes what both static cases
     * consult.
     */
    public static ProviderWrapper DEFAULT_INSTANCE = new ProviderWrapper();
    @KeepMarker4
    public final Dispatchable96<Dispatchable13> delegate;

    public static Object dispatchStatic(int i, Object... args) {
        Boolean valueOf;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Dispatchable13 provider = (Dispatchable13) DEFAULT_INSTANCE.dispatch(66668);
                // The result is unboxed and then boxed again, so a null Boolean from the provider
                // throws NullPointerException here.
                valueOf = Boolean.valueOf(((Boolean) provider.dispatch(124066)).booleanValue());
                break;
            case 5:
                Dispatchable13 provider2 = (Dispatchable13) DEFAULT_INSTANCE.dispatch(365954);
                valueOf = Boolean.valueOf(((Boolean) provider2.dispatch(200648)).booleanValue());
                break;
            default:
                return null;
        }
        return valueOf;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                // This is the only case that forwards to the delegate. Any other reduced selector
                // returns null.
                return (Dispatchable13) this.delegate.dispatch(24461);
            default:
                return null;
        }
    }

    public ProviderWrapper() {
        this((Dispatchable96) ProviderFactory.dispatchStatic(226391, new BaseProvider()));
    }

    @KeepMarker4
    private ProviderWrapper(Dispatchable96<Dispatchable13> dispatchable96) {
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, dispatchable96);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
