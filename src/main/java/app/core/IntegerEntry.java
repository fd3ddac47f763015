/*
 * Integer-typed ConfigValue2 built from a name and a default; its dispatch handles one op locally
 * and forwards every other reduced op code to the superclass.
 */
package app.core;

@KeepMarker4
public final class IntegerEntry extends ConfigValue2<Integer> {
    public IntegerEntry(String name, Integer defaultValue) {
        super(name, defaultValue);
    }

    private Object resolveOne(int op, Object... args) {
        ConfigReader appConfig = null;
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 5: {
                String str = (String) args[0];

                return appConfig.getInteger(this.key, defaultValue);
            }
            default:
                // The reduced code, not the original op, is forwarded.
                return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return resolveOne(op, args);
    }
}
