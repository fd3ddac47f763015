/*
 * A singleton Dispatcher106 whose invoke returns the Long from FeatureFlags3.dispatch(57) when the
 * selector reduces to 1439. Any other selector returns null, and the arguments are never read.
 */
package app.core;

public final class TimeSource implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new TimeSource();

    private TimeSource() {
    }

    private Object readTimeMillis(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Long) FeatureFlags3.dispatch(57);
            default:
                return null;
        }
    }


    @Override
    public Object invoke(int selector, Object... args) {
        return readTimeMillis(selector, args);
    }
}
