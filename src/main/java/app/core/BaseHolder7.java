/*
 * Abstract value holder fixed to the UnitValue singleton, sharing one static InterpolatorFactory.
 * Its dispatch rejects one remainder and passes every other to the parent.
 */
package app.core;

@KeepMarker4
public abstract class BaseHolder7 extends ValueHolder9<UnitValue> {
    public static final InterpolatorFactory factory;

    static {
        factory = new InterpolatorFactory(null);
    }

    public BaseHolder7() {
        super(UnitValue.INSTANCE);
    }

    @Override
    public Object dispatch(int n, Object... a) {
        int index = n % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            // This remainder throws UnsupportedOperationException instead of reaching the parent's
            // handling.
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.dispatch(index, a);
        }
    }
}
