/*
 * A stateless singleton callback; its one handled selector returns the boolean FeatureFlags
 * yields, and other selectors give null.
 */
package app.core;

public final class EmptyCallback implements Callback {

    /**
     * The only instance, since the constructor is private.
     */
    public static final Callback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke(int i, Object... varArgs) {
        Object obj = dispatch(i, varArgs);
        return obj;
    }


    private EmptyCallback() {
    }

    private Object dispatch(int i, Object... varArgs) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 1439) {
            return (Boolean) FeatureFlags.dispatch(368440);
        }
        return null;
    }
}
