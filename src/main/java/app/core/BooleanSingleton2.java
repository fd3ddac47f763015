/*
 * Provides one shared dispatcher whose only recognised id returns the Boolean that
 * FeatureFlags3.dispatch yields. The private constructor keeps INSTANCE as the only instance.
 */
package app.core;

public final class BooleanSingleton2 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanSingleton2();

    private BooleanSingleton2() {}

    private Object dispatchValue(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(257100);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchValue(id, args);
    }
}
