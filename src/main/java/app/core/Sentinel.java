/*
 * Holds one shared CommandDispatcher, created in the static initializer, whose invoke forwards to
 * FeatureFlags.dispatch(245577) for a single code and returns null otherwise.
 */
package app.core;

public final class Sentinel implements CommandDispatcher {
    public static final CommandDispatcher INSTANCE;

    static {
        Sentinel instance;
        instance = new Sentinel();
        INSTANCE = instance;
    }

    private Sentinel() {
    }
    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags.dispatch(245577);
        }
        return null;
    }

    @Override // app.core.CommandDispatcher
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
