/*
 * Stateless singleton, reachable only through INSTANCE because the constructor is private, whose
 * invoke returns a Long from FeatureFlags3 for one op code and null for the rest.
 */
package app.core;

public final class LongValueProvider2 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new LongValueProvider2();

    private LongValueProvider2() {
    }

    private Object getLongValue(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Long) FeatureFlags3.dispatch(103660);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return getLongValue(op, args);
    }
}
