/*
 * Singleton Dispatcher106 whose invoke returns a String obtained from FeatureFlags3 for one
 * reduced code and null for every other code; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.core;

public final class ConstantStringProvider implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new ConstantStringProvider();

    private ConstantStringProvider() {
    }

    private Object dispatchString(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439: {
                return (String) FeatureFlags3.dispatch(99825);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchString(code, args);
    }
}
