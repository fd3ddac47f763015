/*
 * Gives one boolean lookup through the Dispatcher106 interface: invoke forwards every op to
 * getBooleanValue, which fetches the value from FeatureFlags3 for its one matched case and returns
 * null for any other op.
 */
package app.core;

public final class BooleanFlagHolder3 implements Dispatcher106
{
    public static final Dispatcher106 INSTANCE = new BooleanFlagHolder3();

    private BooleanFlagHolder3()
    {
    }

    private Boolean getBooleanValue(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1439: {
                Boolean value = (Boolean)FeatureFlags3.dispatch(249438);
                return value;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object ... args) {
        return this.getBooleanValue(op, args);
    }
}
