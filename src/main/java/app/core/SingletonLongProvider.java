/*
 * A stateless singleton: invoke has one case that returns the Long produced by
 * FeatureFlags3.dispatch, and any other remainder gives null.
 */
package app.core;

public final class SingletonLongProvider implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE=new SingletonLongProvider();

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private SingletonLongProvider() {
    }

    private Object provideLong(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Long)FeatureFlags3.dispatch(291666);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return provideLong(i, objArr);
    }
}
