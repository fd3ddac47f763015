/*
 * Shared singleton dispatcher that reduces each opcode by a key-derived modulus. One case yields a
 * Long read through FeatureFlags3, and any other case yields null.
 */
package app.core;

public final class LongValueProvider implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new LongValueProvider();

    private LongValueProvider() {
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Long) FeatureFlags3.dispatch(364570);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
