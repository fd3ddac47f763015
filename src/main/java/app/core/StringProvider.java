/*
 * A singleton Dispatcher106 whose matching selector returns the String that FeatureFlags3.dispatch
 * gives for a fixed id. Other selectors return null.
 */
package app.core;

public final class StringProvider implements Dispatcher106 {

    /**
     * The private constructor makes this the only instance.
     */
    public static final Dispatcher106 INSTANCE = new StringProvider();

    private StringProvider() {
    }

    private java.lang.Object getLabel(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 1439: {
                    // Casts the static call's result to String, so any other type throws
                    // ClassCastException.
                    return (java.lang.Object) (java.lang.String) FeatureFlags3.dispatch(7749);
                }
                default: {
                    return null;
                }
            }
        }
    }

    @java.lang.Override
    public java.lang.Object invoke(int id, java.lang.Object... args) {
        return getLabel(id, args);
    }
}
