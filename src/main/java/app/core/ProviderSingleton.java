/*
 * Shares one Dispatchable112 through a static INSTANCE. The public constructor wraps a new
 * RemoteFlags with PaintStyle.wrap, the private one passes that through
 * NotificationDrawables10.wrapValue into delegate, and instance dispatch asks delegate for the
 * Dispatchable112. Static cases 4 and 5 fetch that object from INSTANCE and ask it for a Boolean.
 */
package app.core;

@KeepMarker4
public final class ProviderSingleton implements Dispatchable96<Dispatchable112> {
    @KeepMarker4
    public final Dispatchable96<Dispatchable112> delegate;
    /**
     * Created during class initialization, so it exists before dispatchStatic runs.
     */
    public static ProviderSingleton INSTANCE = new ProviderSingleton();

    public ProviderSingleton() {
        this((Dispatchable96) PaintStyle.wrap(226391, new RemoteFlags()));
    }

    @KeepMarker4
    private ProviderSingleton(Dispatchable96<Dispatchable112> dispatchable96) {
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, dispatchable96);
    }

    // The method id is reduced by a runtime key before it selects a case
    private Object dispatchInstance(int id, Object... args) {
        Object obj2;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                obj2 = (Dispatchable112) this.delegate.dispatch(174104, new Object[0]);
                break;
            default:
                obj2 = null;
                break;
        }
        return obj2;
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object obj3;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // A result that is not a Dispatchable112 or a Boolean throws ClassCastException,
                // and a null result throws NullPointerException at the call or the unboxing.
                obj3 = Boolean.valueOf(((Boolean) ((Dispatchable112) INSTANCE.dispatch(89690, new Object[0])).dispatch(31978, new Object[0])).booleanValue());
                break;
            case 5:
                obj3 = Boolean.valueOf(((Boolean) ((Dispatchable112) INSTANCE.dispatch(24461, new Object[0])).dispatch(377150, new Object[0])).booleanValue());
                break;
            default:
                obj3 = null;
                break;
        }
        return obj3;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

}
