/*
 * Stateless singleton that answers one operation code with a Boolean read from FeatureFlags3; any
 * other code yields null.
 */
package app.core;

public final class BooleanSingleton implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new BooleanSingleton();

    private BooleanSingleton() {
    }

    private Object readFlag(int n, Object ... objectArray) {
        // n is reduced modulo a value derived from KeyState.key(), and only the remainder selects
        // a case.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439: {
                return (Boolean)FeatureFlags3.dispatch(226388);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.readFlag(n, objectArray);
    }
}
