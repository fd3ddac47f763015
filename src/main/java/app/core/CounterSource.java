/*
 * Singleton whose matching selector returns the Integer from FeatureFlags3.dispatch; invoke
 * forwards every call to getCount, and other selectors yield null.
 */
package app.core;

public final class CounterSource implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new CounterSource();

    private CounterSource() {
    }

    private Object getCount(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1439: {
                return (Integer) FeatureFlags3.dispatch(184246);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.getCount(n, objectArray);
    }
}
