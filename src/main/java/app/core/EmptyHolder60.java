/*
 * Singleton Dispatcher106 whose invoke reduces the code modulo a value derived from
 * KeyState.key(); remainder 1439 returns a Boolean fetched from FeatureFlags3 and every other
 * remainder returns null.
 */
package app.core;

public final class EmptyHolder60 implements Dispatcher106 {
    public static final Dispatcher106 instance = new EmptyHolder60();

    /**
     * Private, so the static instance is the only object of this class.
     */
    private EmptyHolder60() {

    }

    private Object readFlag(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(234082);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return readFlag(i, args);
    }
}
