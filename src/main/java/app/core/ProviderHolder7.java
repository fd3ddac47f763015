/*
 * A singleton holder that builds a Dispatchable96 from a new FeatureFlags17, wrapped first by
 * PaintStyle.wrap and then by NotificationDrawables10.wrapValue. Dispatch requests are forwarded
 * to that delegate. The static isReady branch gets a Dispatcher110 from INSTANCE and returns its
 * Boolean answer unboxed.
 */
package app.core;

@KeepMarker4
public final class ProviderHolder7 implements Dispatchable96<Dispatcher110> {
    /**
     * Created when the class is initialized, so the FeatureFlags17 chain is built on first use of
     * ProviderHolder7.
     */
    public static ProviderHolder7 INSTANCE = new ProviderHolder7();

    @KeepMarker4
    public final Dispatchable96<Dispatcher110> delegate;

    public ProviderHolder7() {
        this((Dispatchable96) PaintStyle.wrap(226391, new FeatureFlags17()));
    }

    @KeepMarker4
    private ProviderHolder7(Dispatchable96<Dispatcher110> source) {
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, source);
    }

    public static Object isReady(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return ((Boolean) ((Dispatcher110) (Object) INSTANCE.dispatch(231659)).dispatch(200806)).booleanValue();
            default:
                return null;
        }
    }

    private Object getDelegate(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Dispatcher110) (Object) this.delegate.dispatch(358280);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getDelegate(i, objArr);
    }
}
