/*
 * Binary function object that ignores both operands and yields UnitValue.INSTANCE; any other
 * selector is passed up to LambdaBase.dispatch.
 */
package app.core;

@KeepMarker4
public final class ConstantFunction extends LambdaBase implements BinaryOp {

    public static final ConstantFunction INSTANCE = new ConstantFunction();

    public ConstantFunction() {
        super(2);
    }

    private Object handle(int salt, Object... args) {
        int reduced = salt % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 2259: {
                Object o1 = args[0];
                Object o2 = args[1];
                return UnitValue.INSTANCE;
            }
            default:
                // Unmatched cases go to the parent with the already reduced value, not the
                // original salt.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return handle(salt, args);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return handle(9933, o1, o2);
    }
}
