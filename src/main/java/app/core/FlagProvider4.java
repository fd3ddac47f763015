/*
 * Stateless Dispatcher106 singleton whose one handled code returns the Boolean from FeatureFlags3;
 * other codes give null.
 */
package app.core;

public final class FlagProvider4 implements Dispatcher106 {
    /**
     * Single shared instance; the private constructor below stops other instances being made.
     */
    public static final Dispatcher106 INSTANCE = new FlagProvider4();

    private FlagProvider4() {}

    private Object queryFlag(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 1439: {
                return (Boolean) FeatureFlags3.dispatch(237902);
            }
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return queryFlag(code, args);
    }
}
