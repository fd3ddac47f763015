/*
 * Singleton function that ignores its input and returns UnitValue.INSTANCE for its own code,
 * passing every other code to LambdaBase.
 */
package app.core;

@KeepMarker4
public final class EmptyPayload extends LambdaBase<UnitValue> implements Dispatchable16<Object, UnitValue> {
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    public EmptyPayload() {
        super(1);
    }

    private Object unitValue(int operation, Object... args) {
        int reduced = operation % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1298:
                Object input = (Object) args[0];
                return UnitValue.INSTANCE;
            default:
                // The already reduced code, not the original operation, is what LambdaBase
                // receives.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return unitValue(operation, args);
    }
}
