/*
 * Singleton Dispatcher106 whose invoke forwards to a selector switch. The one handled residue
 * returns the Boolean fetched from FeatureFlags3.dispatch, and every other selector returns null.
 */
package app.core;

public final class BooleanSource implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanSource();

    private BooleanSource() {
    }

    private Object query(final int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(353095);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int arg, Object... args) {
        return query(arg, args);
    }
}
