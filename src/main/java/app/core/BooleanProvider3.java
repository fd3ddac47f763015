/*
 * Singleton Dispatcher106 that answers one request, reduced code 1439, with the Boolean from
 * FeatureFlags3.dispatch(322318), and returns null for anything else.
 */
package app.core;

public final class BooleanProvider3 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanProvider3();

    private BooleanProvider3() {
    }

    private Object dispatch(int param_selector, Object... args) {
        switch (param_selector % (0x4f9f5f50 ^ KeyState.key()))
        {
            case 1439: {
                return (Boolean) FeatureFlags3.dispatch(322318);
            }

            default: return null;
        }
    }

    @Override
    public Object invoke(int request, Object... argument) {
        return dispatch(request, argument);
    }
}
