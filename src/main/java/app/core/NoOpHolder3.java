/*
 * Stateless singleton Dispatcher106 whose invoke answers one action code with a Boolean flag read
 * from FeatureFlags3 and returns null for every other code.
 */
package app.core;

public final class NoOpHolder3 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new NoOpHolder3();

    private NoOpHolder3() {
    }

    private Object queryFlag(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(191908);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher106
    public Object invoke(int option, Object... values) {
        return queryFlag(option, values);
    }
}
