/*
 * A singleton Dispatcher106 whose one recognized reduced code returns an Integer from
 * FeatureFlags3; every other code yields null.
 */
package app.core;

public final class ConstantSource implements app.core.Dispatcher106 {
    public static final app.core.Dispatcher106 INSTANCE = new ConstantSource();

    private ConstantSource() {}

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439: return (Integer) FeatureFlags3.dispatch(341558);
            default: return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) { return dispatchInternal(code, args); }
}
