/*
 * Singleton dispatcher that takes an id modulo a value mixed from KeyState.key(). Remainder 1439
 * returns a Boolean fetched from FeatureFlags3 with a fixed id, and every other remainder gives
 * null.
 */
package app.core;

public final class BooleanFlag2 implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanFlag2();

    private BooleanFlag2() {}

    private Object queryFlag(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(218735);

            default:
        }
        
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return queryFlag(id, args);
    }
}
