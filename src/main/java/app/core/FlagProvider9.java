/*
 * Singleton dispatcher whose one case returns the Boolean from FeatureFlags3.dispatch; every other
 * reduced selector returns null. The private constructor keeps INSTANCE the only object.
 */
package app.core;

public final class FlagProvider9 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new FlagProvider9();

    private FlagProvider9() {
    }

    private Object readFlag(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(314647);
        }
        return null;
    }

    @Override
    public Object invoke(final int selector, final Object... args) {
        return readFlag(selector, args);
    }
}
