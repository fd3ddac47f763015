/*
 * Shared singleton dispatcher that reduces each opcode by a key-derived modulus. One case yields a
 * Boolean read through FeatureFlags3, and every other case yields null.
 */
package app.core;

public final class BooleanValueProvider implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new BooleanValueProvider();

    private BooleanValueProvider() {
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(257102);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
