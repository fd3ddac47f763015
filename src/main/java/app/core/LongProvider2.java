/*
 * A stateless singleton Dispatcher106 whose invoke returns a Long obtained from FeatureFlags3 for
 * the one matching remainder, and null for any other.
 */
package app.core;

public final class LongProvider2 implements Dispatcher106 {
    /**
     * The shared instance; the private constructor keeps other classes from creating more.
     */
    public static final Dispatcher106 INSTANCE = new LongProvider2();

    private LongProvider2() {
    }

    private Object handleLong(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Long) FeatureFlags3.dispatch(280160);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handleLong(i, args);
    }
}
