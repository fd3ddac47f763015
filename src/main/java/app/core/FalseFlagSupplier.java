/*
 * Singleton Dispatcher106 whose invoke returns the Boolean from FeatureFlags3.dispatch(199552)
 * when the selector reaches case 1439, and null otherwise. The private constructor makes INSTANCE
 * the sole instance.
 */
package app.core;

public final class FalseFlagSupplier implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new FalseFlagSupplier();

    private FalseFlagSupplier() {
    }

    private Object getFlag(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(199552);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int k, Object... args) {
        return getFlag(k, args);
    }
}
