/*
 * Stateless Dispatcher106 whose invoke returns FeatureFlags3's Double for the op that reduces to
 * 1439, and null otherwise.
 */
package app.core;

public final class SingletonProvider implements Dispatcher106 {

    /**
     * The single shared instance. The private constructor keeps others from being made.
     */
    public static final Dispatcher106 INSTANCE = new SingletonProvider();

    private Object getDouble(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Double) FeatureFlags3.dispatch(118988);
        }
        return null;
    }

    private SingletonProvider() {
    }

    @Override
    public Object invoke(int op, Object... args) {
        return getDouble(op, args);
    }
}
