/*
 * Stateless singleton that answers a flag query by forwarding a code to FeatureFlags3 and
 * returning its Boolean. Other codes yield null.
 */
package app.core;

public final class FlagHolder implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new FlagHolder();
    private FlagHolder() {}

    private Object queryFlag(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
    case 1439: yield (Boolean) FeatureFlags3.dispatch(138230);
            default: yield null;
        };
    }

    @Override
    public Object invoke(int n, Object... a) {
        return queryFlag(n, a);
    }
}
