/*
 * Holds one shared instance whose invoke reduces its code by a key-derived modulus and, for one
 * case, returns a Boolean read from FeatureFlags3; every other code returns null.
 */
package app.core;

public final class Features implements Dispatcher106 {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final Dispatcher106 INSTANCE = new Features();

    private Features() {
    }

    private Object hasFeature(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Boolean) FeatureFlags3.dispatch(92102);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return hasFeature(code, args);
    }
}
