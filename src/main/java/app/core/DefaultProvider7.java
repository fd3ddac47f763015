/*
 * Holds a shared Dispatchable96 provider built from a FeatureFlags6 by ProviderFactory and then
 * passed through NotificationDrawables10.wrapValue. dispatch forwards to fetchSource, and the
 * static isReady reads a Boolean from the Invokable9 that the shared instance returns.
 */
package app.core;

@KeepMarker4
public final class DefaultProvider7 implements Dispatchable96<Invokable9> {
    /**
     * Created when the class loads; isReady always goes through this instance.
     */
    public static DefaultProvider7 instance = new DefaultProvider7();
    @KeepMarker4
    public final Dispatchable96<Invokable9> provider;

    public DefaultProvider7() {
        this((Dispatchable96) ProviderFactory.create(226391, new FeatureFlags6()));
    }

    @KeepMarker4
    private DefaultProvider7(Dispatchable96<Invokable9> delegate) {
        this.provider = (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
    }

    private Object fetchSource(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Invokable9) this.provider.dispatch(262355);
            default:
                return null;
        }
    }

    public static Object isReady(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // The Boolean is unboxed and reboxed as the Object result. A null from either
                // dispatch call throws NullPointerException here.
                return ((Boolean) ((Invokable9) instance.dispatch(55157)).dispatch(143251)).booleanValue();
            default:
                return null;
        }
    }

    @Override // app.core.Dispatchable96
    public Object dispatch(int operation, Object... args) {
        return fetchSource(operation, args);
    }
}
