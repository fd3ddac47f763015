/*
 * Singleton dispatcher: invoke forwards to queryBoolean, which returns
 * FeatureFlags3.dispatch(280123) cast to Boolean when its selector leaves remainder 1439, and null
 * otherwise.
 */
package app.core;

public final class BooleanQuery implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanQuery();

    private Object queryBoolean(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(280123);
            default:
                return null;
        }
    }

    private BooleanQuery() {
    }

    @Override
    public Object invoke(int i, Object... args) {
        return queryBoolean(i, args);
    }
}
