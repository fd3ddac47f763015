/*
 * Provides a shared Dispatchable96 whose delegate comes from a ServiceFactory, wrapped first by
 * PaintStyle.wrap and then by NotificationDrawables10.wrapValue. A matching dispatch key fetches a
 * Dispatcher5 from that delegate. checkFlags asks INSTANCE for such a dispatcher and reads a
 * Boolean from it, using one key pair per case.
 */
package app.core;

@KeepMarker4
public final class SharedService implements Dispatchable96<Dispatcher5> {
    /**
     * Used by checkFlags; it is public and not final, so it can be reassigned.
     */
    public static SharedService INSTANCE = new SharedService();
    @KeepMarker4
    public final Dispatchable96<Dispatcher5> delegate;

    public SharedService() {
        this((Dispatchable96) PaintStyle.wrap(226391, new ServiceFactory()));
    }

    @KeepMarker4
    private SharedService(Dispatchable96<Dispatcher5> delegate) {
        super();
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
    }

    private Object fetchDelegate(int key, Object... args) {
        switch(key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Dispatcher5)(Object)this.delegate.dispatch(304562);
            default:
                return null;
        }
    }

    public static Object checkFlags(int key, Object... args) {
        switch(key % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // If INSTANCE.dispatch returns null for this key, the Dispatcher5 call throws
                // NullPointerException.
                Boolean flag= ((Boolean)((Dispatcher5)(Object)SharedService.INSTANCE.dispatch(247007)).dispatch(173947)).booleanValue();
                return flag;
            case 5:
                flag= ((Boolean)((Dispatcher5)(Object) SharedService.INSTANCE.dispatch(339095)).dispatch(150767)).booleanValue();
                return flag;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return fetchDelegate(key, args);
    }
}
