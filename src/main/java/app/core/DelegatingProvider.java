/*
 * Holds one shared instance that wraps a BaseProvider built by ProviderFactory and forwards
 * code-selected calls to it. The static query reads a Dispatcher113 from that instance and returns
 * a single Boolean from it. The static initializer creates the instance before query can run.
 */
package app.core;

@KeepMarker4
public final class DelegatingProvider
        implements Dispatchable96<Dispatcher113> {
    @KeepMarker4
    public final Dispatchable96<Dispatcher113> delegate;
    public static DelegatingProvider INSTANCE;

    private Object wrap(int candidate, Object... args) {
        switch (candidate % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439: {
                return (Dispatcher113) this.delegate.dispatch(108875);
            }
        }
        return null;
    }

    public static Object query(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Dispatcher113 provider = (Dispatcher113) INSTANCE.dispatch(35972);
                // Unboxing throws NullPointerException if the provider answers null.
                return ((Boolean) provider.dispatch(181621)).booleanValue();
            }
        }
        return null;
    }

    @KeepMarker4
    private DelegatingProvider(Dispatchable96<Dispatcher113> delegate) {
        // The delegate is stored after it passes through NotificationDrawables10.wrapValue, not as
        // given.
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
    }

    static {
        INSTANCE = new DelegatingProvider();
    }

    @Override
    public Object dispatch(int hasResult, Object... options) {
        return this.wrap(hasResult, options);
    }

    public DelegatingProvider() {
        this((Dispatchable96) ProviderFactory.create(226391, new BaseProvider()));
    }
}
