/*
 * Stateless singleton: invoke returns FeatureFlags3.dispatch(96011) as a Boolean when the reduced
 * index is 1439, and null for every other index.
 */
package app.core;

public final class FlagReader implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new FlagReader();

    private FlagReader() {
    }

    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(96011);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
