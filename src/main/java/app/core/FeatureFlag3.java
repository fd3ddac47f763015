/*
 * Stateless singleton that answers one opcode remainder with a Boolean read from FeatureFlags3 and
 * returns null for every other opcode.
 */
package app.core;

public final class FeatureFlag3 implements Dispatcher106 {
    /**
     * The private constructor leaves this instance as the only one.
     */
    public static final Dispatcher106 INSTANCE = new FeatureFlag3();

    private FeatureFlag3() {
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(103694);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher106
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
