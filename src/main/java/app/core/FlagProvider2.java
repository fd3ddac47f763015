/*
 * Singleton that answers one reduced opcode by reading a Boolean from FeatureFlags3; every other
 * opcode returns null. The private constructor leaves INSTANCE as the only object.
 */
package app.core;

public final class FlagProvider2 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new FlagProvider2();

    private FlagProvider2() {
    }

    private Object queryFlag(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(138169);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return queryFlag(opcode, args);
    }
}
