/*
 * Keeps a shared instance whose delegate comes from a FeatureFlags9 passed through two helper
 * calls. One selector forwards to the delegate to get an Invoker5. The static isReady helper asks
 * the shared instance for that invoker and unboxes the Boolean the invoker returns.
 */
package app.core;

@KeepMarker4
public final class ServiceProxy3 implements Dispatchable96<Invoker5> {
    /**
     * Built at class load by the public constructor. The field is public and not final, so it can
     * be reassigned.
     */
    public static ServiceProxy3 instance = new ServiceProxy3();
    @KeepMarker4
    public final Dispatchable96<Invoker5> delegate;
    public static Object isReady(int arg1, Object... v) {
        switch (arg1 % (1339464016 ^ KeyState.key())) {
            case 4:
                ServiceProxy3 instance;
                Invoker5 invoker;
                instance = ServiceProxy3.instance;
                invoker = (Invoker5) instance.getEntryPoint(193289);
                // booleanValue throws NullPointerException if the invoker returns null, and the
                // result is boxed again as the return value.
                return ((Boolean) invoker.dispatch(266035)).booleanValue();
            default:
                return null;
        }
    }
    
    @KeepMarker4
    private ServiceProxy3(final Dispatchable96<Invoker5> source) {
        delegate = (Dispatchable96) PolicyManager2.AuthenticatorHost2(118949, source);
    }
    public ServiceProxy3() {
        this((Dispatchable96) KeepMarker2.nonNull(226391, new FeatureFlags9()));
    }
    private Object dispatch(int arg1, Object... v) {
        switch (arg1 % (1339464016 ^ KeyState.key())) {
            case 1439:
                return (Invoker5) delegate.getEntryPoint(55157);

        }
        return null;
    }
    @Override
    public Object getEntryPoint(int d, Object... v) {
        return dispatch(d, v);
    }
}
