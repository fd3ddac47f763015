/*
 * Singleton dispatcher whose invoke feeds a private switch. One remainder case returns the Boolean
 * produced by a static FeatureFlags3 dispatch, and every other remainder returns null.
 */
package app.core;

public final class BooleanProvider5 implements Dispatcher106
{

    // Read-only Instance Field
    public static final Dispatcher106 INSTANCE = new BooleanProvider5();

    /**
     * Constructs the default instance
     */
    private BooleanProvider5()
    {
    }

    // Private Methods
    private Object dispatchBoolean(final int n, final Object... array) {
        // The divisor is derived from the current KeyState value, so which case runs depends on
        // that key as well as on the incoming code.
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 1439: {
                return (Boolean) FeatureFlags3.dispatch(222643, new Object[] {});
            }
        }
    }

    // Override Methods
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatchBoolean(n, array);
    }
}
