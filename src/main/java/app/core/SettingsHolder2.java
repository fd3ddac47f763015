/*
 * Keeps one shared holder, DEFAULT, whose delegate is built from a RemoteFlags2 and yields a
 * Dispatcher36; the static checkFlags cases read Boolean flags through DEFAULT's dispatcher.
 */
package app.core;

@KeepMarker4
public final class SettingsHolder2 implements Dispatchable96<Dispatcher36> {
    /**
     * Built once in the static block; checkFlags reads through this instance only.
     */
    public static SettingsHolder2 DEFAULT;

    static {
        DEFAULT = new SettingsHolder2();
    }

    public SettingsHolder2() {
        this((Dispatchable96) ProviderSupport.wrap(226391, new RemoteFlags2()));
    }

    @KeepMarker4
    private SettingsHolder2(Dispatchable96<Dispatcher36> delegate) {
        // The field holds what wrapValue returns for the given delegate, not the argument itself.
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
    }

    public static Object checkFlags(int i, Object... args) {
        boolean valueOf;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                valueOf = ((Boolean) ((Dispatcher36) SettingsHolder2.DEFAULT.dispatch(70505)).dispatch(143251)).booleanValue();
                break;
            case 5:
                valueOf = ((Boolean) ((Dispatcher36) SettingsHolder2.DEFAULT.dispatch(16787)).dispatch(77864)).booleanValue();
                break;
            default:
                return null;
        }
        // Both cases fetch the dispatcher anew on each call and unbox its answer before boxing it
        // again.
        return Boolean.valueOf(valueOf);
    }

    private Object getDelegate(int i, Object... args) {
        Dispatcher36 dispatcher36;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                dispatcher36 = (Dispatcher36) this.delegate.dispatch(258518);
                return dispatcher36;
            default:
                return null;
        }
    }

    /**
     * Assigned only in the constructor; getDelegate asks it for the Dispatcher36 on every call.
     */
    @KeepMarker4
    public final Dispatchable96<Dispatcher36> delegate;

    @Override
    public Object dispatch(int i, Object... args) {
        return getDelegate(i, args);
    }
}
