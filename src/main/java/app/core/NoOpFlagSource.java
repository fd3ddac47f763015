package app.core;

/** A {@link Dispatcher106} whose flag value is read from {@link FeatureFlags3}. */
public final class NoOpFlagSource implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new NoOpFlagSource();

    private NoOpFlagSource() {
        // Prevent instantiation
    }

    private Object queryFlag(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(326175);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return queryFlag(op, args);
    }
}
