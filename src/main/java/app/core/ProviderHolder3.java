/*
 * Holds a replaceable static Dispatchable108 that starts as a LongArrayAccessor. getProvider hands
 * back whichever provider is currently assigned.
 */
package app.core;

public final class ProviderHolder3 {
    private static final Dispatchable108 defaultProvider = new LongArrayAccessor();
    /**
     * Public and non-final, so any code can replace it. defaultProvider keeps the original
     * instance.
     */
    public static Dispatchable108 provider = defaultProvider;

    public static Object getProvider(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return provider;
            default:
                return null;
        }
    }
}
