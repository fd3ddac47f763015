/*
 * Singleton Dispatcher106 whose invoke passes one selector on to a static feature-flag check and
 * returns its Boolean, returning null for any other remainder.
 */
package app.core;

public final class NoopListener
        implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new NoopListener();

    private NoopListener() {
    }

    private Object dispatchCheck(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) (Object) FeatureFlags3.dispatch(379957);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCheck(i, objArr);
    }
}
