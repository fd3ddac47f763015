/*
 * Singleton Dispatcher106 whose invoke answers one selector with the Boolean from
 * FeatureFlags3.dispatch and returns null for every other selector.
 */
package app.core;

@SuppressWarnings("ALL")
public final class FlagProvider3 implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new FlagProvider3();

    private FlagProvider3() {
    }

    private Object handle(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(138138);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int salt, Object... args) {
        return handle(salt, args);
    }

}
