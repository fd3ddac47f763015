/*
 * Holds a shared instance whose provider wraps a FeatureFlags2. Keyed dispatch hands out the
 * provider's Invoker7, and a static query reads a Boolean from that Invoker7 through the shared
 * instance.
 */
package app.core;

@Keep2 public final class ProviderHolder10 implements Dispatchable96<Invoker7> {

    public static ProviderHolder10 instance = new ProviderHolder10();

    @Keep2 public final Dispatchable96<Invoker7> provider;

    public ProviderHolder10() {
        this((Dispatchable96)PaintStyle.wrap(226391, new FeatureFlags2()));
    }

    @Keep2 private ProviderHolder10(Dispatchable96<Invoker7> provider) {
        // The stored provider is the value returned by wrapValue, not the argument passed in.
        this.provider = (Dispatchable96)NotificationDrawables10.wrapValue(118949, provider);
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 1439:
                return (Invoker7) (Object) provider.dispatch(147245);
            default:
                return null;
        }
    }

    public static Object isEnabled(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 4:
                // This reads through the static instance field, which is public and not final, so
                // it uses whatever object the field refers to when the call is made.
                return ((Boolean) ((Invoker7) (Object) instance.dispatch(39809)).invoke(55000)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
