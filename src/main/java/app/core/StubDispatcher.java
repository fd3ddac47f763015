/*
 * A single shared Dispatcher106 that answers one selector remainder with a Boolean from
 * FeatureFlags3 and returns null for every other remainder.
 */
package app.core;

public final class StubDispatcher implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new StubDispatcher();

    private StubDispatcher() {
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1439: {
                return (Boolean)FeatureFlags3.dispatch(322344);
            }
        }
        return null;
    }
}
