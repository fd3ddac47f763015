/*
 * Provides one shared dispatcher whose only active case returns a Boolean fetched from
 * FeatureFlags3; every other selector returns null.
 */
package app.core;

public final class Flags implements Dispatcher106 {

    public final static Dispatcher106 INSTANCE = new Flags();

    private Flags() {
    }

    private Object resolveFlag(int selector, Object[] args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(299385);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher106
    public Object invoke(int selector, Object... args) {
        return resolveFlag(selector, args);
    }
}
